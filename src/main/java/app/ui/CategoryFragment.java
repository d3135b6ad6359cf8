package app.ui;

import app.api.RequestInterceptor;
import app.binding.CategoryBinding;
import app.callback.ApiCallback;
import app.gallery.CategoryAdapter;
import app.util.NetworkUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.network.ApiInterface;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows one category as a grid plus a full list that can be collapsed. Like HomeFragment, it
 * builds its own API client when its view is created.
 */
public class CategoryFragment extends Fragment {

    public String category;
    public CategoryBinding binding;
    public ApiInterface api;
    public CategoryAdapter primaryAdapter, secondaryAdapter;
    /**
     * Fixed at 1, so only the first page is ever requested.
     */
    public final int page = 1;
    public final ArrayList primaryItems = new ArrayList<>();
    public final ArrayList secondaryItems = new ArrayList<>();


    /**
     * The category travels in the fragment arguments so that it survives when the framework
     * recreates the fragment.
     */
    public static CategoryFragment newInstance(String category) {
        CategoryFragment catagoryFragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        catagoryFragment.setArguments(args);
        return catagoryFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, category stays null and is passed as null to both adapters and both
        // requests.
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492932, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131296364;
        Group content = (Group) ViewBindings.findChildViewById(view, 2131296364);
        if (content != null) {
            missingId = 2131296401;
            Button retry = (Button) ViewBindings.findChildViewById(view, 2131296401);
            if (retry != null) {
                missingId = 2131296590;
                ImageView btnMore = (ImageView) ViewBindings.findChildViewById(view, 2131296590);
                if (btnMore != null) {
                    missingId = 2131296614;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131296614) != null) {
                        missingId = 2131296616;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296616) != null) {
                            missingId = 2131296711;
                            LinearLayout relNoInternet = (LinearLayout) ViewBindings.findChildViewById(view, 2131296711);
                            if (relNoInternet != null) {
                                missingId = 2131296747;
                                ProgressBar progressGrid = (ProgressBar) ViewBindings.findChildViewById(view, 2131296747);
                                if (progressGrid != null) {
                                    missingId = 2131296766;
                                    RecyclerView recViewGrid = (RecyclerView) ViewBindings.findChildViewById(view, 2131296766);
                                    if (recViewGrid != null) {
                                        missingId = 2131296767;
                                        RecyclerView recViewAll = (RecyclerView) ViewBindings.findChildViewById(view, 2131296767);
                                        if (recViewAll != null) {
                                            missingId = 2131296933;
                                            TextView btnMore2 = (TextView) ViewBindings.findChildViewById(view, 2131296933);
                                            if (btnMore2 != null) {
                                                // The layout's top-level view must be a
                                                // ConstraintLayout, otherwise this cast throws.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // binding has to exist before loadCategories and the
                                                // click listeners use it.
                                                binding = new CategoryBinding(root, content, retry, btnMore, relNoInternet,
                                                        progressGrid, recViewGrid, recViewAll, btnMore2);

                                                // Initialize Retrofit
                                                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                                                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                                                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                                builder.connectTimeout(60, TimeUnit.SECONDS);
                                                builder.readTimeout(60, TimeUnit.SECONDS);
                                                builder.addInterceptor(interceptor);
                                                builder.addInterceptor(new RequestInterceptor());
                                                OkHttpClient client = builder.build();

                                                api = new Retrofit.Builder()
                                                        .baseUrl(System.getProperty("api.url", "https://api.example/"))
                                                        .client(client)
                                                        .addConverterFactory(GsonConverterFactory.create())
                                                        .build()
                                                        .create(ApiInterface.class);

                                                // Initialize adapters
                                                primaryAdapter = new CategoryAdapter(primaryItems, getContext(), category, 0);
                                                // Both adapters share the category. Only the mode
                                                // argument, 0 or 1, tells them apart.
                                                secondaryAdapter = new CategoryAdapter(secondaryItems, getContext(), category, 1);

                                                ((RecyclerView) binding.recViewGrid).setAdapter(primaryAdapter);
                                                ((RecyclerView) binding.recViewAll).setAdapter(secondaryAdapter);

                                                ((ProgressBar) binding.progressGrid).setVisibility(View.VISIBLE);
                                                ((Group) binding.content).setVisibility(View.GONE);
                                                // Fetch data
                                                loadCategories();

                                                ((ImageView) binding.btnMore).setOnClickListener(new CategoryClickListener(CategoryFragment.this, 1));
                                                ((TextView) binding.btnMore2).setOnClickListener(new CategoryClickListener(CategoryFragment.this, 2));
                                                ((Button) binding.retry).setOnClickListener(new CategoryClickListener(CategoryFragment.this, 0));
                                                // The listeners are now wired: btnMore forwards to
                                                // btnMore2 (action 1), btnMore2 toggles the full
                                                // list (2), and retry reloads (0).
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Uses requireContext, which throws IllegalStateException if the fragment is no longer
     * attached, for example on a late retry click. Online, it shows progress and content and sends
     * two page requests. Offline, it hides both and shows the offline panel.
     */
    public final void loadCategories() {
        if (NetworkUtils.isConnected(requireContext())) {
            ((ProgressBar) binding.progressGrid).setVisibility(View.VISIBLE);
            ((Group) binding.content).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.relNoInternet).setVisibility(View.GONE);
            // String.valueOf(page) is always "1". The two requests differ only in their second
            // argument.
            api.getCategoryByPage(category, "yes", String.valueOf(page)).enqueue(new ApiCallback(9, CategoryFragment.this));
            api.getCategoryByPage(category, "no", String.valueOf(page)).enqueue(new ApiCallback(9, CategoryFragment.this));
        } else {
            ((ProgressBar) binding.progressGrid).setVisibility(View.GONE);
            ((Group) binding.content).setVisibility(View.GONE);
            ((LinearLayout) binding.relNoInternet).setVisibility(View.VISIBLE);
        }
    }
}

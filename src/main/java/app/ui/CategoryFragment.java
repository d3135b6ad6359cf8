/*
 * Shows one category's items in two lists, using the category name stored by newInstance and read
 * back in onCreate. onCreateView checks every required view, builds the binding, a Retrofit client
 * and two adapters, enters the loading state and calls loadCategories, which must run only after
 * binding and api exist. loadCategories asks for page 1 of the category twice, with "yes" and with
 * "no", and hands both responses to ApiCallback instances holding this fragment; without a
 * connection it shows the offline panel instead. CategoryClickListener calls back into
 * loadCategories for retry and toggles the full list.
 */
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

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.network.ApiInterface;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CategoryFragment extends Fragment {

    /**
     * Null when the fragment has no arguments or no "category" key; the value is passed unchanged
     * to both adapters and every request.
     */
    public String category;
    public CategoryBinding binding;
    public ApiInterface api;
    public CategoryAdapter primaryAdapter, secondaryAdapter;
    /**
     * Fixed at 1, so each request, retries included, asks for the same first page as the string
     * "1".
     */
    public final int page = 1;
    /**
     * Handed to primaryAdapter and secondaryAdapter in onCreateView; this class never fills or
     * clears them itself.
     */
    public final ArrayList primaryItems = new ArrayList<>();
    public final ArrayList secondaryItems = new ArrayList<>();


    /**
     * Stores the category under the "category" key that onCreate reads back; arguments are kept
     * when the framework re-creates the fragment, so the value survives that.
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
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.content;
        Group content = ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            missingId = R.id.retry;
            Button retry = ViewBindings.findChildViewById(view, R.id.retry);
            if (retry != null) {
                missingId = R.id.imgMore;
                ImageView btnMore = ViewBindings.findChildViewById(view, R.id.imgMore);
                if (btnMore != null) {
                    missingId = R.id.relInternet;
                    // relInternet and linearInternet are only checked for presence; the binding
                    // does not keep them.
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.relInternet) != null) {
                        missingId = R.id.linearInternet;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearInternet) != null) {
                            missingId = R.id.relNoInternet;
                            LinearLayout relNoInternet = ViewBindings.findChildViewById(view, R.id.relNoInternet);
                            if (relNoInternet != null) {
                                missingId = R.id.progress;
                                ProgressBar progressGrid = ViewBindings.findChildViewById(view, R.id.progress);
                                if (progressGrid != null) {
                                    missingId = R.id.recViewTop;
                                    RecyclerView recViewGrid = ViewBindings.findChildViewById(view, R.id.recViewTop);
                                    if (recViewGrid != null) {
                                        missingId = R.id.recViewList;
                                        RecyclerView recViewAll = ViewBindings.findChildViewById(view, R.id.recViewList);
                                        if (recViewAll != null) {
                                            missingId = R.id.txtMore;
                                            TextView btnMore2 = ViewBindings.findChildViewById(view, R.id.txtMore);
                                            if (btnMore2 != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new CategoryBinding(root, content, retry, btnMore, relNoInternet,
                                                        progressGrid, recViewGrid, recViewAll, btnMore2);

                                                // Initialize Retrofit
                                                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                                                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                                                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                                builder.connectTimeout(60, TimeUnit.SECONDS);
                                                builder.readTimeout(60, TimeUnit.SECONDS);
                                                builder.addInterceptor(interceptor);
                                                // Application interceptors run in the order added,
                                                // so the logger sees each request before
                                                // RequestInterceptor and each response after it.
                                                builder.addInterceptor(new RequestInterceptor());
                                                OkHttpClient client = builder.build();

                                                // The base URL comes from the api.url system
                                                // property when set; Retrofit rejects a base URL
                                                // whose path does not end in a slash, throwing
                                                // during build.
                                                api = new Retrofit.Builder()
                                                        .baseUrl(System.getProperty("api.url", "https://api.example/"))
                                                        .client(client)
                                                        .addConverterFactory(GsonConverterFactory.create())
                                                        .build()
                                                        .create(ApiInterface.class);

                                                // Initialize adapters
                                                primaryAdapter = new CategoryAdapter(primaryItems, getContext(), category, 0);
                                                // Both adapters get the same context and category
                                                // and differ only in the final argument: 0 for the
                                                // grid fed by recViewTop, 1 for the full list.
                                                secondaryAdapter = new CategoryAdapter(secondaryItems, getContext(), category, 1);

                                                binding.recViewGrid.setAdapter(primaryAdapter);
                                                binding.recViewAll.setAdapter(secondaryAdapter);

                                                binding.progressGrid.setVisibility(View.VISIBLE);
                                                binding.content.setVisibility(View.GONE);
                                                // Fetch data
                                                loadCategories();

                                                // The arrow image gets action 1, which clicks the
                                                // text button; the text button gets 2, the toggle;
                                                // retry gets 0, the reload.
                                                binding.btnMore.setOnClickListener(new CategoryClickListener(CategoryFragment.this, 1));
                                                binding.btnMore2.setOnClickListener(new CategoryClickListener(CategoryFragment.this, 2));
                                                binding.retry.setOnClickListener(new CategoryClickListener(CategoryFragment.this, 0));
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
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void loadCategories() {
        // requireContext throws IllegalStateException if the fragment is not attached, and binding
        // and api must already be built by onCreateView.
        if (NetworkUtils.isConnected(requireContext())) {
            binding.progressGrid.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.VISIBLE);
            binding.relNoInternet.setVisibility(View.GONE);
            // Both requests are enqueued at once and may complete in either order; every online
            // call, including each retry, sends two more.
            api.getCategoryByPage(category, "yes", String.valueOf(page)).enqueue(new ApiCallback(9, CategoryFragment.this));
            api.getCategoryByPage(category, "no", String.valueOf(page)).enqueue(new ApiCallback(9, CategoryFragment.this));
        } else {
            // Unlike HomeFragment, the offline branch also hides the progress bar.
            binding.progressGrid.setVisibility(View.GONE);
            binding.content.setVisibility(View.GONE);
            binding.relNoInternet.setVisibility(View.VISIBLE);
        }
    }
}

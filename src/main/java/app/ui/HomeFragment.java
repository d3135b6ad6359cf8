/*
 * Fills the home tab with a horizontal grid and a category list from two category requests.
 * onCreateView checks that every required view exists, copies seven of them into a HomeViews
 * holder, builds a Retrofit client configured like CategoryFragment's, creates the two adapters,
 * shows the progress bar with content hidden, calls loadCategories and wires the retry button to
 * it. Each request's callback is a separate CategoryCallback holding this fragment. The fragment
 * takes no arguments, so nothing here depends on a category name.
 */
package app.ui;

import app.api.RequestInterceptor;
import app.gallery.ActionClickListener;
import app.gallery.CategoryAdapter;
import app.gallery.GridAdapter;
import app.home.CategoryCallback;
import app.util.NetworkUtils;
import app.views.HomeViews;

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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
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

/**
 * Unlike CategoryFragment, it has no newInstance or onCreate and passes an empty category string
 * to its list adapter.
 */
public class HomeFragment extends Fragment {

    /**
     * Null until onCreateView reaches the end of its lookup chain; loadCategories dereferences it,
     * so it must not run earlier.
     */
    public HomeViews binding;
    public ApiInterface api;
    /**
     * listItems backs listAdapter and gridItems backs gridAdapter; this class only passes them to
     * the adapters' constructors.
     */
    public final ArrayList listItems = new ArrayList<>();
    public final ArrayList gridItems = new ArrayList<>();
    public CategoryAdapter listAdapter;
    public GridAdapter gridAdapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.content;
        Group content = ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            missingId = R.id.retry;
            Button retry = ViewBindings.findChildViewById(view, R.id.retry);
            if (retry != null) {
                missingId = R.id.guidelineStart;
                // The two guidelines, imgMore, linearInternet and txtMore are checked only for
                // presence and are not kept in the holder.
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineStart) != null) {
                    missingId = R.id.guidelineEnd;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineEnd) != null) {
                        missingId = R.id.imgMore;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgMore) != null) {
                            missingId = R.id.relInternet;
                            CardView relInternet = ViewBindings.findChildViewById(view, R.id.relInternet);
                            if (relInternet != null) {
                                missingId = R.id.linearInternet;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearInternet) != null) {
                                    missingId = R.id.relNoInternet;
                                    LinearLayout relNoInternet = ViewBindings.findChildViewById(view, R.id.relNoInternet);
                                    if (relNoInternet != null) {
                                        missingId = R.id.progress;
                                        ProgressBar progressCategory = ViewBindings.findChildViewById(view, R.id.progress);
                                        if (progressCategory != null) {
                                            missingId = R.id.recViewTop;
                                            RecyclerView recViewHorizontal = ViewBindings.findChildViewById(view, R.id.recViewTop);
                                            if (recViewHorizontal != null) {
                                                missingId = R.id.recViewList;
                                                RecyclerView recViewCategory = ViewBindings.findChildViewById(view, R.id.recViewList);
                                                if (recViewCategory != null) {
                                                    missingId = R.id.txtMore;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txtMore) != null) {
                                                        // The layout root must be a NestedScrollView for
                                                        // this cast to succeed.
                                                        NestedScrollView root = (NestedScrollView) view;
                                                        // Only the seven views used below are assigned; the
                                                        // holder is stored in binding before loadCategories
                                                        // reads it.
                                                        HomeViews views = new HomeViews();
                                                        views.content = content;
                                                        views.retry = retry;
                                                        views.relInternet = relInternet;
                                                        views.relNoInternet = relNoInternet;
                                                        views.progressCategory = progressCategory;
                                                        views.recViewHorizontal = recViewHorizontal;
                                                        views.recViewCategory = recViewCategory;
                                                        binding = views;

                                                        // Initialize Retrofit
                                                        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                                                        // Same client setup as CategoryFragment: full body
                                                        // logging, 60-second connect and read timeouts, and
                                                        // the logger added ahead of RequestInterceptor so it
                                                        // sees requests before that interceptor runs.
                                                        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


                                                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                                        builder.connectTimeout(60, TimeUnit.SECONDS);
                                                        builder.readTimeout(60, TimeUnit.SECONDS);
                                                        builder.addInterceptor(interceptor);
                                                        builder.addInterceptor(new RequestInterceptor());
                                                        OkHttpClient client = builder.build();

                                                        // api.url overrides the base URL when set as a
                                                        // system property; the value must end in a slash for
                                                        // Retrofit's builder to accept it.
                                                        api = new Retrofit.Builder()
                                                                .baseUrl(System.getProperty("api.url", "https://api.example/"))
                                                                .client(client)
                                                                .addConverterFactory(GsonConverterFactory.create())
                                                                .build()
                                                                .create(ApiInterface.class);

                                                        // Initialize adapters
                                                        gridAdapter = new GridAdapter(gridItems, getContext());
                                                        // Passes an empty category string and the same final
                                                        // argument, 1, that CategoryFragment gives its
                                                        // full-list adapter.
                                                        listAdapter = new CategoryAdapter(listItems, getContext(), "", 1);

                                                        binding.recViewHorizontal.setAdapter(gridAdapter);
                                                        binding.recViewCategory.setAdapter(listAdapter);

                                                        // This class never sets progressCategory back to
                                                        // GONE, not even in loadCategories.
                                                        binding.progressCategory.setVisibility(View.VISIBLE);
                                                        binding.content.setVisibility(View.GONE);
                                                        // Fetch data
                                                        loadCategories();

                                                        // Retry uses a lambda rather than
                                                        // CategoryClickListener, whose fragment field
                                                        // expects a CategoryFragment.
                                                        binding.retry.setOnClickListener(v -> loadCategories());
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
            }
        }
        // getResourceName gives the full package:type/entry name of the first missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs during view creation, after the progress bar has been shown and the content
     * hidden. Online, it shows the content and card, hides the offline panel and sends two
     * independent requests, whose callbacks may finish in either order. Offline, it shows only the
     * offline panel and leaves the progress bar visible. Retry runs it again.
     */
    public final void loadCategories() {
        // getContext returns null once the fragment is detached, and that null is passed straight
        // to NetworkUtils.isConnected.
        if (NetworkUtils.isConnected(getContext())) {
            binding.content.setVisibility(View.VISIBLE);
            binding.relInternet.setVisibility(View.VISIBLE);
            binding.relNoInternet.setVisibility(View.GONE);
            // The "Images" request with "yes" and the "All" request with "no" each get their own
            // CategoryCallback; pressing retry twice while online queues four more requests, two
            // per press.
            api.getAllCategory("Images", "yes").enqueue(new CategoryCallback(HomeFragment.this));
            api.getAllCategory("All", "no").enqueue(new CategoryCallback(HomeFragment.this));
        } else {
            // Offline also hides the card relInternet, which the online branch shows.
            binding.relNoInternet.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
            binding.relInternet.setVisibility(View.GONE);
        }
    }


}

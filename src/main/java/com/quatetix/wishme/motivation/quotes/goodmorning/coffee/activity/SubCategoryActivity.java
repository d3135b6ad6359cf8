/*
 * Fetches the subcategories of the "category" extra, using the "type" extra, then loads pages of
 * images for the subcategory selected in SubcategoryAdapter into a two-column grid.
 * EndlessScrollListener asks for the next page while the grid scrolls. Picking another subcategory
 * clears the images and starts again at page 1. page, totalCount and loading are the shared paging
 * state: loadImages sets loading, each answer clears it, and totalCount stops further requests
 * once every image is shown.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.EndlessScrollListener;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeDatum;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeModel;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.network.ApiInterface;

import app.gallery.ActionClickListener;
import app.gallery.HomeAdapter;
import app.gallery.SubcategoryAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The subcategories of the category in the "category" extra, and page by page the images of the
 * selected one (the first until another is picked).
 */
public class SubCategoryActivity extends AppCompatActivity {
    public ApiInterface api;
    public String category;
    public String type;
    /**
     * subcategories is filled once, from the first request; images grows page by page and is
     * cleared on each new selection.
     */
    public final ArrayList<HomeDatum> subcategories = new ArrayList<>();
    public final ArrayList<HomeDatum> images = new ArrayList<>();
    public SubcategoryAdapter subcategoryAdapter;
    public HomeAdapter homeAdapter;
    /**
     * One-based page number, sent as a string. Only the scroll listener increments it, and a
     * subcategory change resets it.
     */
    public int page = 1;
    /**
     * The server's total for the selected subcategory. It is 0 until the first page arrives, so
     * scrolling asks for nothing more before then.
     */
    public int totalCount;
    /**
     * Stops the scroll listener from starting a second request while one is pending; the
     * subcategory click path does not check it.
     */
    public boolean loading;

    public static void handleClick(SubCategoryActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        category = getIntent().getStringExtra("category");
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tvName)).setText(category);
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener(6, this));

        // Reads the base URL from the api.url system property and falls back to the built-in
        // default.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);

        // Clears the grid before the new first page arrives, so the old subcategory's images are
        // not left under the new selection. A page of the old subcategory still on its way is
        // dropped by the check in loadImages.
        subcategoryAdapter = new SubcategoryAdapter(subcategories, this, position -> {
            images.clear();
            homeAdapter.notifyDataSetChanged();
            page = 1;
            loadImages();
        });
        ((RecyclerView) findViewById(R.id.rvSubCategory)).setAdapter(subcategoryAdapter);

        RecyclerView rvImages = findViewById(R.id.rvImages);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvImages.setLayoutManager(gridLayoutManager);
        homeAdapter = new HomeAdapter(images, this);
        rvImages.setAdapter(homeAdapter);
        rvImages.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void loadMoreItems() {
                // For example, if totalCount is 45 and two pages of 20 are shown, page goes from 2
                // to 3 and is requested; once 45 images are shown, scrolling stops asking.
                if (!loading && images.size() < totalCount) {
                    page++;
                    loadImages();
                }
            }
        });

        api.getSubCategory(category, type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                HomeModel model = response.body() == null ? null : new Gson().fromJson(response.body(), HomeModel.class);
                // An empty answer loads no images, because loadImages reads subcategories at the
                // selected position and would have nothing to read.
                if (model != null && model.data != null && !model.data.isEmpty()) {
                    subcategories.addAll(model.data);
                    subcategoryAdapter.notifyDataSetChanged();
                    loadImages();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(SubCategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Appends the selected subcategory's images of the current page. */
    public void loadImages() {
        loading = true;
        // The selection is captured now so that the answer can be checked against the selection
        // that holds when it arrives.
        HomeDatum selected = subcategories.get(subcategoryAdapter.selectedPosition);
        api.subcategoryToData(category, selected.subcategory, type, String.valueOf(page)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // loading is cleared even for a page that is dropped or has no data, so a later
                // scroll can ask again.
                loading = false;
                HomeModel model = response.body() == null ? null : new Gson().fromJson(response.body(), HomeModel.class);
                // A page of a subcategory that is no longer selected is dropped.
                if (model != null && model.data != null && selected == subcategories.get(subcategoryAdapter.selectedPosition)) {
                    // Each accepted page replaces totalCount, so the latest server count decides
                    // when paging stops.
                    totalCount = model.totalCount;
                    images.addAll(model.data);
                    homeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loading = false;
                Toast.makeText(SubCategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

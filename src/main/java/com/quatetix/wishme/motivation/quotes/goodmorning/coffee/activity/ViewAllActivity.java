/*
 * Shows every image of the "category" extra in a two-column grid, one API page at a time. onCreate
 * requests page 1. While the grid scrolls, EndlessScrollListener calls loadMoreItems, which
 * advances page and calls loadImages until images.size reaches totalCount. loading keeps a second
 * request from starting while one is pending, and each answer or failure clears it.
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** All images of the category in the "category" extra, page by page as the grid scrolls. */
public class ViewAllActivity extends AppCompatActivity {
    public ApiInterface api;
    public String category;
    public final ArrayList<HomeDatum> images = new ArrayList<>();
    public HomeAdapter homeAdapter;
    /**
     * One-based page number, sent to getImagesByCat as a string; only loadMoreItems increments it.
     */
    public int page = 1;
    /**
     * 0 until the first answer arrives, so no further page is asked for before page 1 comes back.
     */
    public int totalCount;
    public boolean loading;

    /**
     * Finishes this screen, returning to whichever screen opened it.
     */
    public static void handleClick(ViewAllActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        category = getIntent().getStringExtra("category");
        ((TextView) findViewById(R.id.tvName)).setText(category);
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener(7, this));

        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);

        RecyclerView rvImages = findViewById(R.id.rvImages);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvImages.setLayoutManager(gridLayoutManager);
        homeAdapter = new HomeAdapter(images, this);
        rvImages.setAdapter(homeAdapter);
        rvImages.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void loadMoreItems() {
                // For example, with totalCount 30, 20 images shown and no request pending, page
                // becomes 2 and is loaded; at 30 images nothing more is requested.
                if (!loading && images.size() < totalCount) {
                    page++;
                    loadImages();
                }
            }
        });
        // The first page is requested here; later pages come only from scrolling.
        loadImages();
    }

    /** Appends the images of the current page. */
    public void loadImages() {
        loading = true;
        api.getImagesByCat(category, String.valueOf(page)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                loading = false;
                // A response without a body, as with an error status, leaves the grid unchanged.
                HomeModel model = response.body() == null ? null : new Gson().fromJson(response.body(), HomeModel.class);
                if (model != null && model.data != null) {
                    // Each answer replaces totalCount, so the latest server count decides when
                    // scrolling stops asking.
                    totalCount = model.totalCount;
                    images.addAll(model.data);
                    homeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loading = false;
                Toast.makeText(ViewAllActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

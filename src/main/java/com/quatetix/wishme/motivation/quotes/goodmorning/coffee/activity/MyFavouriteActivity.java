/*
 * Lists the saved favourites in a two-column grid. onCreate starts the Mobile Ads SDK, loads a
 * banner, sets up the action bar and then calls showListData once. showListData reads the list
 * from PreferenceManager and hands that same list object to MyFavouriteAdapter, so removals the
 * adapter makes change it directly. loadRewardedAd keeps at most one rewarded ad in rewardedAd.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MyFavouriteActivity extends AppCompatActivity {
    MyFavouriteAdapter adapter;
    RecyclerView recyclerView;
    TextView tvNoData;
    MyFavoriteItem myFavoriteItem;
    private RewardedAd rewardedAd;

    List<MyFavoriteItem> myFavoriteItemList = new ArrayList<>();

    /**
     * This is the method reference passed to MobileAds.initialize; it hands the status to
     * handleResult, whose body is empty.
     */
    public static void forwardResult(InitializationStatus result) {
       handleResult(result);
    }
    private static void handleResult(InitializationStatus result) {

    }


    private void loadRewardedAd() {
        // A load starts only when no ad is held. A success stores the ad, and a failure resets the
        // field to null so that a later call can try again.
        if (rewardedAd == null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    this,
                    getString(R.string.reward_add_id),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d("ContentValues", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            Log.d("ContentValues", "onAdFailedToLoad" + adError.getMessage());
                            rewardedAd = null;
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourite);
        recyclerView = findViewById(R.id.recyclerview);
        tvNoData = findViewById(R.id.tvNoData);
        // Initialization is asynchronous; the banner request below is made without waiting for
        // forwardResult.
        MobileAds.initialize(this, MyFavouriteActivity::forwardResult);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().setTitle(getString(R.string.tab_favorites));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showListData();
    }

    // loading function to get list data from preference and show it in recyclerview
    @Keep
    private void showListData() {
        // The list is read only here, from onCreate; onResume does not reload it.
        myFavoriteItemList = PreferenceManager.getArrayList(MyFavouriteActivity.this);
        // Both views are hidden first, so exactly one of them ends up visible, whichever branch
        // runs.
        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (myFavoriteItemList.isEmpty()) {
            // show TextView if favorites is empty
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            // show RecyclerView if favorites has items
            recyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives this list itself rather than a copy, so its removals show up in
            // myFavoriteItemList.
            adapter = new MyFavouriteAdapter(this, myFavoriteItemList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes the screen; returning false tells the support library that the up action
        // was not handled further.
        finish();
        return false;
    }
}

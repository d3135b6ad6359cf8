/*
 * Shows twelve category tiles and, on a tap, opens GoodMorningActivity with that category's id and
 * name, putting a rewarded ad in front when one is loaded. onCreate sets the layout, then initUI
 * finds the views, starts a banner load and preloads the rewarded ad, then addListner wires the
 * tiles; that order matters because the lookups need the layout and the listeners need the found
 * views. The rewardedAd field is the shared state: tapping reads it, and the load and full-screen
 * callbacks set or clear it.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

public class CategoryActivity
extends AppCompatActivity
implements View.OnClickListener {
    private AdView mAdView;
    private FrameLayout frameBaby;
    private FrameLayout frameCartoon;
    private FrameLayout frameCoffe;
    private FrameLayout frameFlowers;
    private FrameLayout frameGoodAfterNoon;
    private FrameLayout frameGoodEvening;
    private FrameLayout frameGoodMorning;
    private FrameLayout frameGoodNight;
    private FrameLayout frameGodPlayer;
    private FrameLayout frameHindiQuotes;
    private FrameLayout frameNature;
    private FrameLayout frameRomantic;
    private CategoryActivity mContext;
    /**
     * Null until a load succeeds and again after a show ends or fails; while null, taps navigate
     * without an ad.
     */
    private RewardedAd rewardedAd;
    /**
     * Log tag for every Log.d call here.
     */
    private String TAG = "TEST_Main";

    /**
     * Static entry that reaches the private logRewardEarned for a given activity; the show call in
     * this class calls logRewardEarned directly.
     */
    public static void onRewardEarned(CategoryActivity categoryActivity, RewardItem rewardItem) {
        categoryActivity.logRewardEarned(rewardItem);
    }

    private void initUI() {
        this.mAdView = this.findViewById(R.id.adView);
        this.frameGoodMorning = this.findViewById(R.id.frameGoodMorning);
        this.frameCoffe = this.findViewById(R.id.frameCoffe);
        this.frameFlowers = this.findViewById(R.id.frameFlowers);
        this.frameRomantic = this.findViewById(R.id.frameRomantic);
        this.frameCartoon = this.findViewById(R.id.frameCartoon);
        this.frameNature = this.findViewById(R.id.frameNature);
        this.frameBaby = this.findViewById(R.id.frameBaby);
        this.frameGodPlayer = this.findViewById(R.id.frameGodPlayer);
        this.frameGoodAfterNoon = this.findViewById(R.id.frameGoodAfterNoon);
        this.frameGoodEvening = this.findViewById(R.id.frameGoodEvening);
        this.frameGoodNight = this.findViewById(R.id.frameGoodNight);
        this.frameHindiQuotes = this.findViewById(R.id.frameHindiQuotes);
        // Starts the rewarded load early so an ad may be ready by the first tap.
        this.loadRewardedAd();
        AdRequest requestSpec = new AdRequest.Builder().build();
        this.mAdView.loadAd(requestSpec);
        // Only onAdLoaded does anything, calling the superclass; banner failures and clicks are
        // ignored.
        this.mAdView.setAdListener(new AdListener(){

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Only logs; the reward amount and type are not read.
     */
    private void logRewardEarned(RewardItem reward) {
        Log.d(this.TAG, "The user earned the reward.");
    }

    private void loadRewardedAd() {
        // Skips loading when an ad is already held. A load still in flight is not tracked, so a
        // second call before its callback starts another request and the last callback to arrive
        // sets the field.
        if (this.rewardedAd == null) {
            AdRequest requestSpec = new AdRequest.Builder().build();
            RewardedAd.load(this, this.getString(R.string.reward_add_id), requestSpec, new RewardedAdLoadCallback(){

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(CategoryActivity.this.TAG, "onAdFailedToLoad" + error.getMessage());
                    // Leaving the field null makes later taps navigate straight away.
                    CategoryActivity.this.rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    CategoryActivity.this.rewardedAd = ad;
                    Log.d(CategoryActivity.this.TAG, "onAdLoaded");
                }
            });
        }
    }

    /**
     * Every path ends in one openActivity call: at once when no ad is held, or from the dismissal
     * or show-failure callback, so the user reaches the category whether or not the ad plays.
     */
    private void showRewardedVideo(Class activityClass, String categoryId, String categoryName) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd == null) {
            Log.d(this.TAG, "The rewarded ad wasn't ready yet.");
            this.openActivity(activityClass, categoryId, categoryName);
            return;
        }
        FullScreenContentCallback callback = new FullScreenContentCallback(){

            @Override
            public void onAdDismissedFullScreenContent() {
                // A RewardedAd can be shown only once, so the field is cleared, the category
                // opened, and a fresh load started for the next tap.
                CategoryActivity.this.rewardedAd = null;
                Log.d(CategoryActivity.this.TAG, "onAdDismissedFullScreenContent");
                CategoryActivity.this.openActivity(activityClass, categoryId, categoryName);
                CategoryActivity.this.loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError failure) {
                Log.d(CategoryActivity.this.TAG, "onAdFailedToShowFullScreenContent");
                // No new load starts here, so after a show failure the field stays null and taps
                // skip the ad until the activity is created again.
                CategoryActivity.this.rewardedAd = null;
                CategoryActivity.this.openActivity(activityClass, categoryId, categoryName);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(CategoryActivity.this.TAG, "onAdShowedFullScreenContent");
            }
        };
        // The callback is attached before show so dismissal and failure events reach it.
        rewardedAd.setFullScreenContentCallback(callback);
        // Navigation does not wait on the reward; earning it only writes a log line.
        this.rewardedAd.show(this, rewardItem -> this.logRewardEarned(rewardItem));
    }

    /**
     * All twelve tiles share this activity as listener; onClick tells them apart by view id.
     */
    private void addListner() {
        this.frameGoodMorning.setOnClickListener(this);
        this.frameCoffe.setOnClickListener(this);
        this.frameFlowers.setOnClickListener(this);
        this.frameRomantic.setOnClickListener(this);
        this.frameCartoon.setOnClickListener(this);
        this.frameNature.setOnClickListener(this);
        this.frameBaby.setOnClickListener(this);
        this.frameGodPlayer.setOnClickListener(this);
        this.frameGoodAfterNoon.setOnClickListener(this);
        this.frameGoodEvening.setOnClickListener(this);
        this.frameGoodNight.setOnClickListener(this);
        this.frameHindiQuotes.setOnClickListener(this);
    }

    private void openActivity(Class activityClass, String categoryId, String categoryName) {
        // Both extras are strings under the keys categoryId and categoryName.
        this.startActivity(new Intent(this, activityClass).putExtra("categoryId", categoryId).putExtra("categoryName", categoryName));
    }

    @Override
    public void onBackPressed() {
        // super runs first and by default finishes this activity; MainActivity is then started and
        // finishAffinity also closes the activities beneath this one in the task that share its
        // affinity.
        super.onBackPressed();
        Intent intent = new Intent(this.mContext, MainActivity.class);
        this.startActivity(intent);
        this.finishAffinity();
    }

    @Override
    public void onClick(View view) {
        String categoryId;
        String categoryName;
        // Example: a tap on frameCoffe sets id "13" and name "Coffee", then shows the ad before
        // opening GoodMorningActivity with those extras.
        switch (view.getId()) {
            // Any other view returns here, so both locals are always assigned before the call
            // below.
            default: {
                return;
            }
            case R.id.frameRomantic: {
                categoryId = "8";
                categoryName = "Romantic";
                break;
            }
            case R.id.frameNature: {
                categoryId = "9";
                categoryName = "Nature";
                break;
            }
            case R.id.frameHindiQuotes: {
                categoryId = "21";
                categoryName = "Hindi Quotes";
                break;
            }
            case R.id.frameGoodNight: {
                categoryId = "16";
                categoryName = "Good Night";
                break;
            }
            case R.id.frameGoodMorning: {
                categoryId = "10";
                categoryName = "Good Morning";
                break;
            }
            case R.id.frameGoodEvening: {
                categoryId = "20";
                categoryName = "Good Evening";
                break;
            }
            case R.id.frameGoodAfterNoon: {
                categoryId = "19";
                categoryName = "Good Afternoon";
                break;
            }
            case R.id.frameGodPlayer: {
                categoryId = "11";
                categoryName = "God Prayer";
                break;
            }
            case R.id.frameFlowers: {
                categoryId = "12";
                categoryName = "Flower";
                break;
            }
            case R.id.frameCoffe: {
                categoryId = "13";
                categoryName = "Coffee";
                break;
            }
            case R.id.frameCartoon: {
                categoryId = "14";
                categoryName = "Cartoon";
                break;
            }
            case R.id.frameBaby: {
                categoryId = "15";
                categoryName = "Baby";
                break;
            }
        }
        // Every category opens the same activity class; only the extras differ.
        this.showRewardedVideo(GoodMorningActivity.class, categoryId, categoryName);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_category);
        this.mContext = this;
        this.initUI();
        this.addListner();
    }
}

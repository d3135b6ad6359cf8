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

/**
 * Tapping a tile opens GoodMorningActivity for that category. A loaded rewarded ad is shown first.
 */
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
    private RewardedAd rewardedAd;
    private String TAG = "TEST_Main";

    /**
     * Forwards to logRewardEarned, which only writes a debug line.
     */
    public static void onRewardEarned(CategoryActivity categoryActivity, RewardItem rewardItem) {
        categoryActivity.logRewardEarned(rewardItem);
    }

    /**
     * Must run before addListner, which dereferences every frame assigned here.
     */
    private void initUI() {
        this.mAdView = (AdView)this.findViewById(2131296347);
        this.frameGoodMorning = (FrameLayout)this.findViewById(2131296540);
        this.frameCoffe = (FrameLayout)this.findViewById(2131296535);
        this.frameFlowers = (FrameLayout)this.findViewById(2131296536);
        this.frameRomantic = (FrameLayout)this.findViewById(2131296544);
        this.frameCartoon = (FrameLayout)this.findViewById(2131296534);
        this.frameNature = (FrameLayout)this.findViewById(2131296543);
        this.frameBaby = (FrameLayout)this.findViewById(2131296533);
        this.frameGodPlayer = (FrameLayout)this.findViewById(2131296537);
        this.frameGoodAfterNoon = (FrameLayout)this.findViewById(2131296538);
        this.frameGoodEvening = (FrameLayout)this.findViewById(2131296539);
        this.frameGoodNight = (FrameLayout)this.findViewById(2131296541);
        this.frameHindiQuotes = (FrameLayout)this.findViewById(2131296542);
        // Loading starts when the screen is built, so an ad may already be ready by the first tap.
        this.loadRewardedAd();
        AdRequest requestSpec = new AdRequest.Builder().build();
        this.mAdView.loadAd(requestSpec);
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

    private void logRewardEarned(RewardItem reward) {
        Log.d(this.TAG, "The user earned the reward.");
    }

    /**
     * The guard does not cover a load still in flight, so a second call before it finishes starts
     * another request.
     */
    private void loadRewardedAd() {
        if (this.rewardedAd == null) {
            AdRequest requestSpec = new AdRequest.Builder().build();
            RewardedAd.load(this, this.getString(2131951870), requestSpec, new RewardedAdLoadCallback(){

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(CategoryActivity.this.TAG, "onAdFailedToLoad" + error.getMessage());
                    // Keeps showRewardedVideo on its no-ad path, which opens the category
                    // directly.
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
     * The category always opens: at once when no ad is held, after dismissal, or after a failed
     * show.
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
                // Cleared before the reload below, because loadRewardedAd does nothing while an ad
                // is held.
                CategoryActivity.this.rewardedAd = null;
                Log.d(CategoryActivity.this.TAG, "onAdDismissedFullScreenContent");
                CategoryActivity.this.openActivity(activityClass, categoryId, categoryName);
                CategoryActivity.this.loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError failure) {
                Log.d(CategoryActivity.this.TAG, "onAdFailedToShowFullScreenContent");
                // No reload follows, so later taps skip the ad until this screen is created again.
                CategoryActivity.this.rewardedAd = null;
                CategoryActivity.this.openActivity(activityClass, categoryId, categoryName);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(CategoryActivity.this.TAG, "onAdShowedFullScreenContent");
            }
        };
        rewardedAd.setFullScreenContentCallback(callback);
        this.rewardedAd.show(this, rewardItem -> this.logRewardEarned(rewardItem));
    }

    /**
     * Requires initUI first. A frame missing from the layout would throw here.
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
        // Both values travel as string extras under the keys categoryId and categoryName.
        this.startActivity(new Intent(this, activityClass).putExtra("categoryId", categoryId).putExtra("categoryName", categoryName));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // mContext is assigned in onCreate, so this relies on onCreate having run.
        Intent intent = new Intent(this.mContext, MainActivity.class);
        this.startActivity(intent);
        // Finishes this activity and the ones below it that share its affinity, so back always
        // lands on the new MainActivity.
        this.finishAffinity();
    }

    @Override
    public void onClick(View view) {
        String categoryId;
        String categoryName;
        switch (view.getId()) {
            // Unknown view ids return early, so only the twelve tiles open a category.
            default: {
                return;
            }
            case 2131296544: {
                categoryId = "8";
                categoryName = "Romantic";
                break;
            }
            case 2131296543: {
                categoryId = "9";
                categoryName = "Nature";
                break;
            }
            case 2131296542: {
                categoryId = "21";
                categoryName = "Hindi Quotes";
                break;
            }
            case 2131296541: {
                categoryId = "16";
                categoryName = "Good Night";
                break;
            }
            case 2131296540: {
                categoryId = "10";
                categoryName = "Good Morning";
                break;
            }
            case 2131296539: {
                categoryId = "20";
                categoryName = "Good Evening";
                break;
            }
            case 2131296538: {
                categoryId = "19";
                categoryName = "Good Afternoon";
                break;
            }
            case 2131296537: {
                categoryId = "11";
                categoryName = "God Prayer";
                break;
            }
            case 2131296536: {
                categoryId = "12";
                categoryName = "Flower";
                break;
            }
            case 2131296535: {
                categoryId = "13";
                categoryName = "Coffee";
                break;
            }
            case 2131296534: {
                categoryId = "14";
                categoryName = "Cartoon";
                break;
            }
            case 2131296533: {
                categoryId = "15";
                categoryName = "Baby";
                break;
            }
        }
        // Every tile opens the same activity. Only the category id and name differ.
        this.showRewardedVideo(GoodMorningActivity.class, categoryId, categoryName);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131492893);
        this.mContext = this;
        // Must come before addListner, which uses the frames that initUI assigns.
        this.initUI();
        this.addListner();
    }
}

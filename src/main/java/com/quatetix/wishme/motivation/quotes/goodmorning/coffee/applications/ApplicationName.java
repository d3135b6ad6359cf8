/*
 * Runs process-wide setup before any activity starts. onCreate registers this object for activity
 * lifecycle events, creates the app-open ad manager, initializes Mobile Ads and starts three
 * interstitial loads, each with its own callback object. The lifecycle callbacks keep
 * currentActivity pointing at the most recently created, started or resumed activity. The static
 * ad fields are shared across the process, but nothing in this class assigns them.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialLoadCallback;
import app.gallery.AdLoadListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

public class ApplicationName extends Application implements Application.ActivityLifecycleCallbacks {
    public static InterstitialAd sdkInstance;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd appOpenAd;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Registered first, so activities launched after this point are tracked in
        // currentActivity.
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager(this);
        MobileAds.initialize(this, initializationStatus -> { });
        // Each load gets its own AdRequest built from defaults. Results arrive asynchronously
        // through the listener passed with it.
        AdRequest autoLogApp = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.app_open_ad_id), autoLogApp, new AdLoadListener(2));
        MobileAds.initialize(this, initializationStatus -> { });
        // These two slots are refilled only when their ad is dismissed, so each loads first here.
        InterstitialAd.load(this, getString(R.string.fullscreen_ad_id), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
        InterstitialAd.load(this, getString(R.string.feedback_text), new AdRequest.Builder().build(), new AdLoadListener(1));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clear only when the destroyed activity is the tracked one. A newer activity may already
        // have replaced it, and that reference must survive.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

package app.ads;

import adsdk.AdRequestSpec;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import checks.Guard;

import client.FlagStore;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.utils.MyApplication;
import com.google.android.gms.internal.ads.C4_2;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.t4_2;

import java.util.Date;

import loader.AppOpenLoadTask;

/**
 * Holds at most one app-open ad and tracks its load time.
 */
public final class AppOpenAdManager {
    public t4_2 ad;
    public final MyApplication app;
    public final ConsentManager consentManager;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdManager(MyApplication myApplication) {
        this.app = myApplication;
        Context applicationContext = myApplication.getApplicationContext();
        // ConsentManager is created lazily and shared by every manager.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        this.consentManager = ConsentManager.instance;
        this.ad = null;
        this.isLoading = false;
        this.isShowing = false;
        this.loadTime = 0L;
    }

    public final void loadAd(Context context) {
        // Only one load runs at a time; the load callback clears isLoading.
        if (this.isLoading) {
            return;
        }
        // A loaded ad is considered fresh for four hours.
        if (this.ad != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        this.isLoading = true;
        com.google.android.material.datepicker.h_2 builder = new com.google.android.material.datepicker.h_2(2);
        AdRequestSpec request = new AdRequestSpec(builder);
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(1, this);
        Guard.checkNotNull(context, "Context cannot be null.");
        Guard.checkMainThread("#008 Must be called on the main UI thread.");
        V5_2.a(context);
        // Two flags choose between loading on a background executor and loading directly here.
        if (((Boolean) p6_2.d.r()).booleanValue()) {
            if (((Boolean) FlagStore.instance.flags.read(V5_2.h9)).booleanValue()) {
                bc.b.execute(new AppOpenLoadTask(context, request, appOpenLoadCallback));
                return;
            }
        }
        new C4_2(context, "ca-app-pub-0000000000000000/0000000000", request.internalRequest, 3, appOpenLoadCallback).c();
    }

    public final void showAd(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        // With a missing or expired ad, tell the caller at once, then reload for the current
        // activity if consent allows.
        if (this.ad == null || new Date().getTime() - this.loadTime >= 14400000) {
            onShowAdCompleteListener.onShowAdComplete();
            if (this.consentManager.canRequestAds()) {
                loadAd(this.app.currentActivity);
                return;
            }
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        t4_2 loadedAd = this.ad;
        AppOpenShowCallback appOpenShowCallback = new AppOpenShowCallback(this, onShowAdCompleteListener, activity);
        // The callback is set before showing, so dismissal and failure reach this manager.
        loadedAd.b.m = appOpenShowCallback;
        // Set before show, so a re-entrant showAd returns early.
        this.isShowing = true;
        loadedAd.b(activity);
    }
}

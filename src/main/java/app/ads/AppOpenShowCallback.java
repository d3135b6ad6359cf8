/*
 * Reacts to the full-screen events of one app open ad shown by AppOpenAdManager.showAd. A
 * dismissal and a failed show both clear the manager's ad and isShowing, notify the listener, and
 * then reload if consent allows, so the manager is ready for the next showAd. The activity given
 * here is the context for that reload.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener onComplete;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, OnShowAdCompleteListener onShowAdCompleteListener, Activity activity) {
        this.manager = appOpenAdManager;
        this.onComplete = onShowAdCompleteListener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // With the ad dropped, showAd will not show it again and loadAd will not treat it as
        // fresh.
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // isShowing is already cleared, so a listener that calls showAd again is not turned away
        // as already showing.
        this.onComplete.onShowAdComplete();
        // As after a failed show, the next ad is loaded only when consent allows requesting ads.
        if (appOpenAdManager.consentManager.canRequestAds()) {
            appOpenAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        this.onComplete.onShowAdComplete();
        if (appOpenAdManager.consentManager.canRequestAds()) {
            appOpenAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only logs, because showAd set isShowing before it called show.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}

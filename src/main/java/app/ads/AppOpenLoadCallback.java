/*
 * Passes an app open ad load result into the AppOpenAdManager given as owner; a successful load
 * stores the ad and starts its freshness clock from the current time.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Both kinds report to AppOpenAdManager; kind 0 leaves its isLoading flag alone.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * This is 0 or any other value; AppOpenAdManager.loadAd passes 1.
     */
    public final int kind;
    /**
     * Every branch casts this to AppOpenAdManager, so it must be one.
     */
    public final Object owner;

    public AppOpenLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void ignoreLoadFailure(LoadAdError error) {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                // Clearing the flag lets the next loadAd call send a new request; without it,
                // loadAd would keep returning early.
                appOpenAdManager.isLoading = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
                return;
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                AppOpenAdManager appOpenManager = (AppOpenAdManager) this.owner;
                appOpenManager.ad = ad;
                appOpenManager.loadTime = new Date().getTime();
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.ad = ad;
                appOpenAdManager.isLoading = false;
                // loadTime marks the start of the window that both loadAd and showAd compare
                // against the current time.
                appOpenAdManager.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
                return;
        }
    }
}

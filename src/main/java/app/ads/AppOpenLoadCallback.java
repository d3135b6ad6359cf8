package app.ads;

import adload.AdLoadListener;

import adsdk.LoadFault;

import android.util.Log;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.utils.AppOpenManager;
import com.google.android.gms.internal.ads.t4_2;

import java.util.Date;

/**
 * Kind 0 reports to AppOpenManager; any other kind reports to AppOpenAdManager.
 */
public final class AppOpenLoadCallback extends AdLoadListener {
    public final int kind;
    public final Object owner;

    public AppOpenLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void ignoreLoadFailure(LoadFault error) {
    }

    @Override
    public final void onAdFailedToLoad(LoadFault error) {
        switch (this.kind) {
            case 0:
                // Kind 0 leaves its owner unchanged on failure.
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                // Clearing isLoading lets the next loadAd call try again.
                appOpenAdManager.isLoading = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        int kind = this.kind;
        t4_2 ad = (t4_2) obj;
        switch (kind) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                appOpenManager.appOpenAd = ad;
                appOpenManager.loadTime = new Date().getTime();
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.ad = ad;
                appOpenAdManager.isLoading = false;
                // Starts the four-hour freshness window that loadAd and showAd check.
                appOpenAdManager.loadTime = new Date().getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
                return;
        }
    }
}

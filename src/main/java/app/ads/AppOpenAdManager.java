/*
 * Keeps at most one app open ad and runs its load and show cycle. loadAd requests an ad with an
 * AppOpenLoadCallback of kind 1, which stores the ad and its load time here and clears isLoading.
 * showAd gives a stored, fresh ad an AppOpenShowCallback, which clears ad and isShowing on
 * dismissal or failure and then loads the next one. The public fields are the state that these
 * callbacks share with the manager.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import java.util.Date;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    public final ApplicationName app;
    public final ConsentManager consentManager;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdManager(ApplicationName myApplication) {
        this.app = myApplication;
        Context applicationContext = myApplication.getApplicationContext();
        // Every manager shares the one ConsentManager held in the static field, which is created
        // here from the application context the first time it is needed.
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
        // While a request is in flight, further calls do nothing until the load callback clears
        // isLoading.
        if (this.isLoading) {
            return;
        }
        // A loaded ad is considered fresh for four hours.
        if (this.ad != null && new Date().getTime() - this.loadTime < 14400000) {
            return;
        }
        // The flag is set before the request so that calls made while it runs return early; the
        // load callback resets it whether the load succeeds or fails.
        this.isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(1, this);
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", request, appOpenLoadCallback);
    }

    public final void showAd(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        // An ad that is absent or stale is never shown. The listener is told at once that showing
        // is complete, and a new load starts only if consent allows requesting ads.
        if (this.ad == null || new Date().getTime() - this.loadTime >= 14400000) {
            onShowAdCompleteListener.onShowAdComplete();
            if (this.consentManager.canRequestAds()) {
                loadAd(this.app.currentActivity);
                return;
            }
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAd loadedAd = this.ad;
        AppOpenShowCallback appOpenShowCallback = new AppOpenShowCallback(this, onShowAdCompleteListener, activity);
        loadedAd.setFullScreenContentCallback(appOpenShowCallback);
        // The flag is set before show so that a showAd call arriving during the ad returns early;
        // AppOpenShowCallback clears it.
        this.isShowing = true;
        loadedAd.show(activity);
    }
}

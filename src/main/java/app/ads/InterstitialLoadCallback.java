/*
 * Stores a newly loaded interstitial in the static field of ApplicationName and gives it a kind 1
 * FullScreenCallback, so that its dismissal starts the next load. A failed load is dropped, and
 * nothing here retries it.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ApplicationName app;

    public InterstitialLoadCallback(ApplicationName myApplication) {
        this.app = myApplication;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        ApplicationName.interstitialAd = ad;
        ApplicationName myApplication = this.app;
        // This throws if app is null, before the callback is attached.
        myApplication.getClass();
        ApplicationName.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(1, myApplication));
    }
}

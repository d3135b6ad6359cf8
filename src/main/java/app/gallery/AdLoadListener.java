/*
 * Serves as the callback for InterstitialAd.load. On success it stores the ad in one of two static
 * fields on ApplicationName; on failure it logs the message and sets that same field to null.
 * Other code, such as ShareDownloadClickListener, checks those fields for null before showing an
 * ad, so a failed load leaves no ad to show.
 */
package app.gallery;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

// Keeps the loaded ad in the static slot chosen by the variant, or clears it on failure.
public final class AdLoadListener extends InterstitialAdLoadCallback {
    /**
     * Variant 1 alone uses ApplicationName.appOpenAd. Variant 0 and every other value share
     * ApplicationName.sdkInstance.
     */
    public final int variant;

    public AdLoadListener(int variant) {
        this.variant = variant;
    }

    /**
     * The slot is nulled so that a null check elsewhere finds no ad ready. The error message is
     * logged under the tag "ContentValues".
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                Log.i("ContentValues", loadAdError.getMessage());
                ApplicationName.sdkInstance = null;
                break;
            case 1:
                Log.i("ContentValues", loadAdError.getMessage());
                ApplicationName.appOpenAd = null;
                break;
            default:
                Log.i("ContentValues", loadAdError.getMessage());
                ApplicationName.sdkInstance = null;
                break;
        }
    }

    /**
     * The new ad overwrites the slot, so any ad already stored there is dropped.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.variant) {
            case 0:
                ApplicationName.sdkInstance = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
            case 1:
                ApplicationName.appOpenAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                ApplicationName.sdkInstance = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}

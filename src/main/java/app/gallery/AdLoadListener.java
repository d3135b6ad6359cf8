package app.gallery;

import android.util.Log;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.utils.MyApplication;

// Keeps the loaded ad in the static slot chosen by the variant, or clears it on failure.
public final class AdLoadListener extends h2.a_2 {
    /**
     * Variant 1 alone uses MyApplication.appOpenAd. Variant 0 and every other value share
     * ApplicationName.sdkInstance.
     */
    public final int variant;

    public AdLoadListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onAdFailedToLoad(f2.k_2 loadAdError) {
        switch (this.variant) {
            case 0:
                Log.i("ContentValues", loadAdError.b);
                // Clearing the slot on failure leaves no stale ad for readers of this field.
                ApplicationName.sdkInstance = null;
                break;
            case 1:
                Log.i("ContentValues", loadAdError.b);
                MyApplication.appOpenAd = null;
                break;
            default:
                Log.i("ContentValues", loadAdError.b);
                ApplicationName.sdkInstance = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (this.variant) {
            case 0:
                // Every branch casts to p2.a_2, so any other loaded type throws
                // ClassCastException.
                p2.a_2 appOpenAd2 = (p2.a_2) ad;
                ApplicationName.sdkInstance = appOpenAd2;
                Log.i("ContentValues", "onAdLoaded");
                break;
            case 1:
                p2.a_2 appOpenAd = (p2.a_2) ad;
                MyApplication.appOpenAd = appOpenAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                p2.a_2 interstitialAd = (p2.a_2) ad;
                ApplicationName.sdkInstance = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}

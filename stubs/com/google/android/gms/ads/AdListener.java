/*
 * Stand-in for Google Mobile Ads' AdListener: a banner's events. The stand-in AdView reports
 * onAdLoaded only.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad reports when
 * shown.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

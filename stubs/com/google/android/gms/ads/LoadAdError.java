/*
 * Stand-in for Google Mobile Ads' LoadAdError: why an ad failed to load. The stand-in answers
 * every load with an ad, so only the app's handlers name it.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

/*
 * Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served):
 * the SDK is not rebuilt; initialising reports completion on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Test hook: the application context of the last initialisation that completed. */
    public static Context initializedApp;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            initializedApp = app;
            listener.onInitializationComplete(new InitializationStatus() {
            });
        });
    }
}

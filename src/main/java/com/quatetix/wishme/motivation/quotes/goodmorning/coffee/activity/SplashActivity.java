/*
 * Runs the consent flow before anything else. Both its success and its error results go to the
 * navigator's handleResult. onConsentFinished then either opens MainActivity at once, or
 * initialises Mobile Ads, starts loading the app-open ad and, AD_WAIT_MS later, asks
 * AppOpenAdManager to show it, with openMain passed as what follows.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import app.ads.AppOpenAdManager;
import app.ads.SplashNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import support.HostRef;

/**
 * The launcher: gathers consent, shows the app-open ad when ads may be requested, then opens
 * MainActivity.
 */
public class SplashActivity extends AppCompatActivity {
    /** How long the app-open ad may take to load before it is shown, or skipped if not loaded. */
    public static final long AD_WAIT_MS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashNavigator navigator = new SplashNavigator(new HostRef(this));
        // The form is loaded only after the consent info update succeeds; if the update fails, its
        // error goes straight to the navigator.
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, navigator::handleResult),
                navigator::handleResult);
    }

    /**
     * A consent error is only logged and does not stop the flow; canRequestAds alone decides
     * whether ads are loaded.
     */
    public static void onConsentFinished(SplashActivity activity, FormError error) {
        if (error != null) {
            Log.w("SplashActivity", "Consent: " + error.getMessage());
        }
        AppOpenAdManager manager = ((ApplicationName) activity.getApplication()).appOpenAdManager;
        if (!manager.consentManager.canRequestAds()) {
            activity.openMain();
            return;
        }
        MobileAds.initialize(activity, initializationStatus -> { });
        manager.loadAd(activity);
        // The ad is shown after a fixed delay even if it loaded sooner. openMain is passed as what
        // runs after the ad.
        new Handler(Looper.getMainLooper()).postDelayed(() -> manager.showAd(activity, activity::openMain), AD_WAIT_MS);
    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

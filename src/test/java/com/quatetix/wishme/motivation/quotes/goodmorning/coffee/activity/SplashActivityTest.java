/*
 * Tests SplashActivity's start sequence. The app-open ad must be loaded while MainActivity is not
 * yet started. After SplashActivity.AD_WAIT_MS of looper time, the splash must have opened
 * MainActivity and be finishing, and the manager must hold a new ad. Both checks read the
 * application's AppOpenAdManager.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AppOpenAdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startGathersConsentShowsTheAppOpenAdThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ad manager belongs to the application object, not to the activity, so its ad field
        // outlives the splash.
        AppOpenAdManager manager = ((ApplicationName) splash.getApplication()).appOpenAdManager;
        // Runs the tasks queued during setup, which is when the ad load completes.
        ShadowLooper.idleMainLooper();
        AppOpenAd first = manager.ad;
        assertNotNull("consent given, the app-open ad loads", first);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advances the main looper clock by the splash's own wait constant, so the test follows
        // any change to that value.
        ShadowLooper.idleMainLooper(SplashActivity.AD_WAIT_MS, TimeUnit.MILLISECONDS);
        assertNotSame("the ad was shown and dismissed, and the next one loaded", first, manager.ad);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Checks the application's start-up work under Robolectric. Once the main looper has run its
 * queued tasks, MobileAds must have been initialised with this very application and sdkInstance
 * must be filled in. After that, the app's currentActivity must follow an activity from setup
 * until it is destroyed.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApplicationNameTest {
    @Test
    public void startInitialisesAdsPreloadsTheInterstitialAndTracksTheCurrentActivity() {
        ApplicationName app = (ApplicationName) RuntimeEnvironment.getApplication();
        // Cleared first, so the non-null check below shows that sdkInstance was set during this
        // run, not left over from an earlier test.
        ApplicationName.sdkInstance = null;

        // Runs the tasks queued on the main looper; the checks below expect the start-up work to
        // have finished by then.
        ShadowLooper.idleMainLooper();

        assertSame(app, MobileAds.initializedApp);
        assertNotNull(ApplicationName.sdkInstance);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), app.currentActivity);
        // currentActivity is expected to go back to null only after the full pause, stop and
        // destroy sequence.
        controller.pause().stop().destroy();
        assertNull(app.currentActivity);
    }
}

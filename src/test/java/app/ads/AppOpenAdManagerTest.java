/*
 * Checks AppOpenAdManager's cycle under Robolectric: it loads an ad and shows it, then tells the
 * caller's callback on dismissal or a failed show, and loads a replacement. Load and dismissal
 * results arrive as main-looper tasks, so tests idle the looper to deliver them. The tests also
 * check that only one load runs at once, that an ad older than four hours is replaced rather than
 * shown, and that nothing loads without consent.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms, the age at which a loaded ad counts as stale.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

    private ApplicationName app;
    private Activity activity;
    private AppOpenAdManager manager;
    /**
     * Counts callback calls from showAd; every test expects exactly one per show.
     */
    private int completions;

    @Before
    public void setUp() {
        // Drops any ConsentManager left by an earlier test so each manager starts with fresh
        // consent state.
        ConsentManager.instance = null;
        app = (ApplicationName) RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new AppOpenAdManager(app);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void restoreConsent() {
        // Requests consent info again, so the reset done by the no-consent test does not carry
        // into later tests.
        UserMessagingPlatform.getConsentInformation(app).requestConsentInfoUpdate(activity,
                new ConsentRequestParameters.Builder().build(), () -> { }, error -> { });
        ShadowLooper.idleMainLooper();
    }

    private void show() {
        manager.showAd(activity, () -> completions++);
    }

    @Test
    public void loadedAdIsShownWithItsCallbackAndDismissalTellsTheCallerAndLoadsAnother() {
        manager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        AppOpenAd first = manager.ad;
        assertNotNull(first);
        assertFalse(manager.isLoading);

        show();
        // The dismissal is still queued, so the callback has not run until the looper is idled.
        assertTrue(manager.isShowing);
        assertEquals(0, completions);
        ShadowLooper.idleMainLooper();

        assertFalse(manager.isShowing);
        assertEquals(1, completions);
        assertNotNull(manager.ad);
        assertNotSame(first, manager.ad);
    }

    @Test
    public void failedShowClearsTheAdTellsTheCallerAndLoadsAnother() {
        manager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        AppOpenAd first = manager.ad;

        // Makes the next show fail with this error instead of displaying.
        AppOpenAd.nextShowError = new AdError(0, "no window", "test");
        show();
        ShadowLooper.idleMainLooper();

        assertEquals(1, completions);
        assertFalse(manager.isShowing);
        assertNotNull(manager.ad);
        assertNotSame(first, manager.ad);
    }

    @Test
    public void onlyOneLoadRunsAtATime() {
        manager.loadAd(activity);
        manager.loadAd(activity);

        // Runs only the first queued task, the first load's result; if the second call had started
        // a load, idling would deliver another ad and assertSame would fail.
        shadowOf(Looper.getMainLooper()).runOneTask();
        AppOpenAd first = manager.ad;
        assertNotNull(first);
        ShadowLooper.idleMainLooper();

        assertSame(first, manager.ad);
    }

    @Test
    public void anAdStaysFreshForFourHoursThenIsReplacedInsteadOfShown() {
        manager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        AppOpenAd first = manager.ad;

        // One minute short of four hours old, so the ad is still fresh and loadAd starts nothing.
        manager.loadTime = System.currentTimeMillis() - FOUR_HOURS + 60_000;
        manager.loadAd(activity);
        assertFalse(manager.isLoading);

        // One second past four hours: showAd tells the caller at once, shows nothing and starts
        // loading a replacement.
        manager.loadTime = System.currentTimeMillis() - FOUR_HOURS - 1_000;
        show();
        assertEquals(1, completions);
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        ShadowLooper.idleMainLooper();

        assertNotSame(first, manager.ad);
    }

    @Test
    public void withoutConsentAMissingAdIsNotReloaded() {
        // With consent reset and no ad loaded, showAd only reports completion and starts no load.
        UserMessagingPlatform.getConsentInformation(app).reset();

        show();

        assertEquals(1, completions);
        assertFalse(manager.isLoading);
    }
}

/*
 * Checks that closing the application's interstitial ad leads to a new one. After the show ends,
 * ApplicationName.interstitialAd holds a different instance.
 */
package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoadCallbackTest {
    @Test
    public void closingTheInterstitialLoadsTheNextOne() {
        // Clearing the slot and idling the main looper lets the application's load fill it again.
        ApplicationName.interstitialAd = null;
        ShadowLooper.idleMainLooper();
        InterstitialAd first = ApplicationName.interstitialAd;
        assertNotNull(first);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Showing and then idling delivers the close event, whose handling loads the replacement.
        first.show(activity);
        ShadowLooper.idleMainLooper();

        assertNotNull(ApplicationName.interstitialAd);
        assertNotSame(first, ApplicationName.interstitialAd);
    }
}

/*
 * Checks that each category tile in CategoryActivity starts GoodMorningActivity with its id and
 * name as extras, first after a loaded rewarded ad and then directly. It also checks that back
 * starts MainActivity and finishes the screen.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /**
     * Asserts the target class and both string extras of a started intent.
     */
    private static void assertOpened(Intent intent, String categoryId, String categoryName) {
        assertEquals(GoodMorningActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(categoryId, intent.getStringExtra("categoryId"));
        assertEquals(categoryName, intent.getStringExtra("categoryName"));
    }

    @Test
    public void aTileOpensItsCategoryAfterTheHeldRewardedAdAndDirectlyWhenNoneIsHeld() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // setup() has let the rewarded ad load: the category opens once the ad is dismissed.
        activity.findViewById(R.id.frameCoffe).performClick();
        // Nothing is started while the ad is up.
        assertNull(shadow.getNextStartedActivity());
        // Runs the next queued main-looper task, after which the category intent has been started.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertOpened(shadow.getNextStartedActivity(), "13", "Coffee");

        // The next ad is still loading: the category opens at once.
        activity.findViewById(R.id.frameHindiQuotes).performClick();
        assertOpened(shadow.getNextStartedActivity(), "21", "Hindi Quotes");
    }

    @Test
    public void backGoesToMainActivity() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Back both starts MainActivity and finishes this activity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

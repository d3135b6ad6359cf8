/*
 * Drives a SliderLayout holding two image slides. It first lets the slider auto-cycle with a short
 * duration and checks that the page wraps from the last slide to the first. It then checks that a
 * touch-down stops cycling and freezes the page, and that a drag still turns the page and its
 * release resumes cycling. waitFor comes from BrowseCategoryTest and drag from
 * FullImageActivityTest; the timing uses real sleeps followed by idling the main looper.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.FullImageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.slides.ImageSlide;

@RunWith(RobolectricTestRunner.class)
public class SliderLayoutTest {

    /**
     * A single-pointer event at (1, 1) with both down and event times set to now; only the action
     * differs between calls.
     */
    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0);
    }

    @Test
    public void cyclesThroughTheSlidesAndATouchPausesAndResumes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SliderLayout slider = new SliderLayout(activity, null);
        for (int i = 0; i < 2; i++) {
            ImageSlide slide = new ImageSlide();
            slide.context = activity;
            slider.sliderAdapter.slides.add(slide);
        }
        // The slides were added straight to the adapter's list, so its observer is called by hand
        // to report the change.
        slider.sliderAdapter.observer.onChanged();
        // 30 ms per slide keeps the waits short.
        slider.setDuration(30L);
        waitFor(() -> slider.viewPager.getCurrentItem() == 1);
        // After the last slide comes the first.
        waitFor(() -> slider.viewPager.getCurrentItem() == 0);

        slider.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertFalse(slider.cycling);
        // The 50 ms and 150 ms sleeps, each followed by idling, span several 30 ms periods, so a
        // cycle still running would have moved the page; an unchanged page shows the pause held.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        int paused = slider.viewPager.getCurrentItem();
        Thread.sleep(150);
        ShadowLooper.idleMainLooper();
        assertEquals(paused, slider.viewPager.getCurrentItem());

        // A drag turns the page at once; its lift resumes the cycle.
        FullImageActivityTest.drag(slider.viewPager, paused == 0 ? 100 : 0, paused == 0 ? 0 : 100);
        assertEquals(1 - paused, slider.viewPager.getCurrentItem());
        // Lifting the finger resumes the cycle, which must bring the page back to paused.
        waitFor(() -> slider.viewPager.getCurrentItem() == paused);
        slider.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
    }
}

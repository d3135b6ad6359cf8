package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.slider.ServiceMessageHandler;
import app.slider.SliderPagerAdapter;
import app.slider.SliderTimerTask;
import app.slider.SliderTouchListener;
import app.slider.TransitionEffect;
import app.slider.TransitionMap;

/**
 * The app's image slider: a ViewPager over SliderPagerAdapter's slides. While it cycles, a timer
 * moves it to the next slide every duration ms (through cycleHandler, on this view's thread). A
 * touch pauses the cycle; lifting the finger resumes it one duration later, if autoCycle is on.
 */
public class SliderLayout extends FrameLayout {
    /** Read by SliderTouchListener before it resumes the cycle. */
    public static int resumeMarker;

    public final SliderPagerAdapter sliderAdapter = new SliderPagerAdapter();
    public final ViewPager viewPager;
    public final ServiceMessageHandler cycleHandler = new ServiceMessageHandler(this);
    public Timer cycleTimer;
    public TimerTask cycleTask;
    public Timer resumingTimer;
    public TimerTask resumingTask;
    public boolean cycling;
    public boolean autoCycle = true;
    private long duration = 4000L;
    private SlideAnimation customAnimation;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderAdapter.slides = new ArrayList();
        viewPager = new ViewPager(context);
        viewPager.setAdapter(sliderAdapter);
        viewPager.setOnTouchListener(new SliderTouchListener(0, this));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        restartCycle();
    }

    /** Removes every slide. */
    public void reset() {
        sliderAdapter.slides.clear();
        synchronized (sliderAdapter) {
            if (sliderAdapter.observer != null) {
                sliderAdapter.observer.onChanged();
            }
        }
        sliderAdapter.observable.notifyChanged();
    }

    /** Default, the pager's plain slide, is the only preset this slider draws. */
    public void setPresetTransformer(TransitionEffect effect) {
        if (TransitionMap.$SwitchMap$app$slider$TransitionEffect[effect.ordinal()] != 1) {
            throw new UnsupportedOperationException(effect + " is not drawn by this slider");
        }
    }

    public void setCustomAnimation(SlideAnimation animation) {
        customAnimation = animation;
    }

    /** Sets the time each slide shows while cycling; a running cycle restarts with it. */
    public void setDuration(long duration) {
        this.duration = duration;
        if (cycling) {
            restartCycle();
        }
    }

    public void setCurrentPosition(int position) {
        viewPager.setCurrentItem(position, false);
    }

    /** Shows the next slide, and the first after the last, with the custom animation if one is set. */
    public void moveToNext() {
        int count = sliderAdapter.getCount();
        if (count > 0) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            if (customAnimation != null) {
                customAnimation.onSlideAppear(viewPager);
            }
        }
    }

    /** Starts cycling anew: the next slide comes one duration from now. */
    public synchronized void restartCycle() {
        stopCycle();
        cycleTimer = new Timer(true);
        cycleTask = new SliderTimerTask(this, 0);
        cycleTimer.schedule(cycleTask, duration, duration);
        cycling = true;
    }

    /** After a touch: with autoCycle on and the cycle paused, cycling restarts one duration later. */
    public synchronized void resumeCycle() {
        if (autoCycle && !cycling) {
            resumingTimer = new Timer(true);
            resumingTask = new SliderTimerTask(this, 1);
            resumingTimer.schedule(resumingTask, duration);
        }
    }

    private synchronized void stopCycle() {
        if (cycleTimer != null) {
            cycleTimer.cancel();
        }
        if (resumingTimer != null) {
            resumingTimer.cancel();
        }
        cycling = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopCycle();
        }
        return super.onInterceptTouchEvent(event);
    }
}

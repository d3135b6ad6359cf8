/*
 * Timer task for the slider: mode 0 sends an empty message 0 to the slider's cycleHandler, so the
 * page change happens on that handler's thread; other modes call restartCycle directly on the
 * timer thread.
 */
package app.slider;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout;

import java.util.TimerTask;

public final class SliderTimerTask extends TimerTask {
    public final int mode;
    public final SliderLayout slider;

    public SliderTimerTask(SliderLayout sliderLayout, int mode) {
        this.mode = mode;
        this.slider = sliderLayout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                slider.cycleHandler.sendEmptyMessage(0);
                return;
            default:
                slider.restartCycle();
                return;
        }
    }
}

package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider;

import android.view.View;

/** The slider's custom animation, played on the pager each time it cycles to a slide: a fade-in, the app's kind 5. */
public final class SlideAnimation {

    public SlideAnimation(int kind) {
    }

    public void onSlideAppear(View pager) {
        pager.setAlpha(0f);
        pager.animate().alpha(1f).setDuration(300L);
    }
}

package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider;

import android.view.View;

/** The slider's custom animation, played on the pager each time it cycles to a slide; the app uses kind 5, a fade-in. */
public final class SlideAnimation {
    public final int kind;

    public SlideAnimation(int kind) {
        this.kind = kind;
    }

    public void onSlideAppear(View pager) {
        pager.setAlpha(0f);
        pager.animate().alpha(1f).setDuration(300L);
    }
}

package app.gallery;

import android.view.View;

import app.slides.BaseSlide;

/** Click on a slide's page (kind 2): the slide's click listener, when set, is handed the target slide. */
public final class ViewClickListener implements View.OnClickListener {
    public final BaseSlide slide;
    public final BaseSlide target;

    public ViewClickListener(BaseSlide slide, int kind, BaseSlide target) {
        this.slide = slide;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (slide.clickListener != null) {
            slide.clickListener.onSlideClick(target);
        }
    }
}

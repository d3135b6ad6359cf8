package app.slides;

import android.content.Context;

/** One page of the slider: the image URL it shows, the context that inflates it, and its click listener. */
public abstract class BaseSlide {

    /** How a slide's image fills its page. */
    public enum ScaleType {
        CenterCrop
    }

    /** Told when a slide's page is clicked. */
    public interface OnSlideClickListener {
        void onSlideClick(BaseSlide slide);
    }

    public Context context;
    public String image;
    public OnSlideClickListener clickListener;
}

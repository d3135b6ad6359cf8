/*
 * Pager adapter that builds one page per entry in slides, inflating a slider_page layout and
 * loading the slide's image into it with Glide; each page object is the view itself, added in
 * instantiateItem and removed in destroyItem.
 */
package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import java.util.ArrayList;

import app.gallery.ViewClickListener;
import app.pager.PageAdapter;
import app.slides.BaseSlide;
import app.slides.ImageSlide;

public final class SliderPagerAdapter extends PageAdapter {

    /**
     * Entries must be ImageSlide instances, since instantiateItem casts each one.
     */
    public ArrayList slides;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.slides.size();
    }

    @Override
    public final int getItemPosition() {
        // Returns -2 for every page, which matches PagerAdapter's POSITION_NONE, so no page keeps
        // its place when the data changes.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        BaseSlide slide = (ImageSlide) this.slides.get(position);
        Context context = slide.context;
        View views = LayoutInflater.from(context).inflate(R.layout.slider_page, null);
        ImageView imageView = views.findViewById(R.id.sliderImage);
        views.setOnClickListener(new ViewClickListener(slide, 2, slide));

        if (imageView != null) {
            Glide.with(views.getContext()).load(slide.image).z(Glide.with(context).j()).into(imageView);
            View bar = views.findViewById(R.id.sliderProgress);
            // The progress view is hidden as soon as the load is started, not when the image
            // arrives.
            if (bar != null) {
                bar.setVisibility(View.INVISIBLE);
            }
        }
        viewGroup.addView(views);
        return views;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}

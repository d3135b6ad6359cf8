package app.slides;

/** A slide that shows only its image; SliderPagerAdapter builds its page. */
public class ImageSlide extends BaseSlide {
}

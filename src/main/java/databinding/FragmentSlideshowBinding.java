package databinding;

/**
 * View binding of fragment_slideshow: the fragment looks its view up itself, so this holds nothing.
 */
public final class FragmentSlideshowBinding {
}

package databinding;

/**
 * View binding of fragment_gallery: the fragment looks its view up itself, so this holds nothing.
 */
public final class FragmentGalleryBinding {
}

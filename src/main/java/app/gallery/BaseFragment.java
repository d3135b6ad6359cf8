package app.gallery;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Every subclass reaches the FragmentPagerAdapter constructor with null.
 */
public abstract class BaseFragment extends FragmentPagerAdapter {
    protected BaseFragment() {
        super(null);
    }
}

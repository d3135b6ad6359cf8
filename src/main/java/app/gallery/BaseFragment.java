package app.gallery;

import androidx.fragment.app.e0_2;

/**
 * Every subclass reaches the e0_2 constructor with null.
 */
public abstract class BaseFragment extends e0_2 {
    protected BaseFragment() {
        super(null);
    }
}

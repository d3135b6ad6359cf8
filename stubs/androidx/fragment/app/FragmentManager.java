/*
 * Stand-in for AndroidX FragmentManager (androidx.fragment): keeps an activity's fragments, puts
 * each one's view into its container and moves them with the activity's lifecycle.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Adds fragment with its view going into container, or re-attaches it. */
    void add(Fragment fragment, ViewGroup container, String tag) {
        if (!fragments.contains(fragment)) {
            if (fragment.host != null) {
                throw new IllegalStateException("Fragment already added: " + fragment);
            }
            fragment.host = host;
            fragment.container = container;
            fragment.tag = tag;
            fragments.add(fragment);
        }
        fragment.detached = false;
        fragment.moveTo(state);
    }

    /** Takes away fragment's view; the fragment itself stays, CREATED, until attached again. */
    void detach(Fragment fragment) {
        fragment.detached = true;
        fragment.moveTo(state);
    }

    void dispatch(Lifecycle.State newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(newState);
        }
        if (newState == Lifecycle.State.DESTROYED) {
            fragments.clear();
        }
    }
}

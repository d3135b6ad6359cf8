/*
 * Stand-in for AndroidX Fragment (androidx.fragment): a part of an activity's screen with its own
 * arguments, view model store and view lifecycle. Its FragmentManager moves it through the
 * lifecycle and puts its view into a container.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Unlike AndroidX Fragment, this stub is not a LifecycleOwner; only its view has a lifecycle.
 */
public class Fragment implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Bundle arguments;
    FragmentActivity host;
    ViewGroup container;
    String tag;
    boolean detached;
    private boolean createCalled;
    private View view;
    private ViewLifecycleOwner viewLifecycleOwner;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public View getView() {
        return view;
    }

    /** The lifecycle of the fragment's view, from onCreateView to onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
    }

    /**
     * Moves this fragment towards target (a detached one stays CREATED); its view exists while it
     * is attached and at least STARTED.
     */
    final void moveTo(Lifecycle.State target) {
        if (target.isAtLeast(Lifecycle.State.CREATED) && !createCalled) {
            onCreate(null);
            createCalled = true;
        }
        Lifecycle.State viewTarget = detached ? Lifecycle.State.DESTROYED : target;
        // The view is created only on reaching STARTED here; AndroidX creates it while moving up
        // from CREATED, before STARTED.
        if (viewTarget.isAtLeast(Lifecycle.State.STARTED) && viewLifecycleOwner == null) {
            createView();
        }
        if (viewLifecycleOwner != null && viewTarget == Lifecycle.State.DESTROYED) {
            destroyView();
        }
        if (target == Lifecycle.State.DESTROYED) {
            host = null;
        } else if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.setCurrentState(target);
        }
    }

    private void createView() {
        viewLifecycleOwner = new ViewLifecycleOwner();
        // savedInstanceState is always null here, and onViewCreated, onStart and onResume are
        // never called, unlike AndroidX.
        View created = onCreateView(LayoutInflater.from(host), container, null);
        if (created == null) {
            viewLifecycleOwner = null;
            return;
        }
        view = created;
        viewLifecycleOwner.registry.setCurrentState(Lifecycle.State.CREATED);
        container.addView(created);
    }

    private void destroyView() {
        viewLifecycleOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroyView();
        container.removeView(view);
        view = null;
        viewLifecycleOwner = null;
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}

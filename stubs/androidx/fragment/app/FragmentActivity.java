/*
 * Stand-in for AndroidX FragmentActivity (androidx.fragment): an activity with a lifecycle, a view
 * model store and a FragmentManager that follows its lifecycle.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        move(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        move(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        move(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        move(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        move(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        move(Lifecycle.State.DESTROYED);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    private void move(Lifecycle.State state) {
        fragmentManager.dispatch(state);
        lifecycle.setCurrentState(state);
    }
}

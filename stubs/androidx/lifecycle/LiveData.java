/*
 * Stand-in for AndroidX LiveData (androidx.lifecycle:lifecycle-livedata-core): holds a value and
 * delivers each new one, on the main thread, to the observers whose owner is at least STARTED; an
 * observer whose owner starts later gets the latest value then, and is dropped when its owner is
 * destroyed.
 */
package androidx.lifecycle;

import android.os.Looper;

import java.util.LinkedHashMap;

public abstract class LiveData<T> {
    private final LinkedHashMap<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();
    private T value;
    private int version;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
    }

    protected void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        this.value = value;
        version++;
        for (Binding binding : new java.util.ArrayList<>(bindings.values())) {
            binding.deliver();
        }
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
            } else {
                deliver();
            }
        }

        void deliver() {
            if (lastVersion < version && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}

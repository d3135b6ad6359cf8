/*
 * Stand-in for AndroidX LifecycleEventObserver (androidx.lifecycle:lifecycle-common): told of each
 * event of its owner's lifecycle.
 */
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}

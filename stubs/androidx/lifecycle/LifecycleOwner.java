/*
 * Stand-in for AndroidX LifecycleOwner (androidx.lifecycle:lifecycle-common).
 */
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

/*
 * Stand-in for AndroidX LifecycleObserver (androidx.lifecycle:lifecycle-common).
 */
package androidx.lifecycle;

public interface LifecycleObserver {
}

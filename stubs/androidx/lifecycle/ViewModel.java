/*
 * Stand-in for AndroidX ViewModel (androidx.lifecycle:lifecycle-viewmodel): state kept in a
 * ViewModelStore.
 */
package androidx.lifecycle;

public abstract class ViewModel {
}

/*
 * Stand-in for AndroidX ViewModel (androidx.lifecycle:lifecycle-viewmodel): state kept in a
 * ViewModelStore, told when the store is cleared.
 */
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}

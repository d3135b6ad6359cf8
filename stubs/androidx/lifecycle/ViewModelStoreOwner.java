/*
 * Stand-in for AndroidX ViewModelStoreOwner (androidx.lifecycle:lifecycle-viewmodel).
 */
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}

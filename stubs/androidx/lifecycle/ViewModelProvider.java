/*
 * Stand-in for AndroidX ViewModelProvider (androidx.lifecycle:lifecycle-viewmodel): returns the
 * owner's view model of a class, creating it with its no-argument constructor the first time.
 */
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (modelClass.isInstance(model)) {
            return modelClass.cast(model);
        }
        T created;
        try {
            created = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, created);
        return created;
    }
}

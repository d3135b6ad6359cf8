/*
 * Stand-in for AndroidX ViewModelStore (androidx.lifecycle:lifecycle-viewmodel): the view models of
 * one owner, by key.
 */
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, ViewModel> models = new HashMap<>();

    ViewModel get(String key) {
        return models.get(key);
    }

    void put(String key, ViewModel model) {
        models.put(key, model);
    }
}

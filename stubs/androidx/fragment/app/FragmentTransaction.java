/*
 * Stand-in for AndroidX FragmentTransaction (androidx.fragment): fragments to add, carried out
 * together by commitNow.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> operations = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds fragment with its view going into the host's view of that id. */
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        operations.add(() -> {
            ViewGroup container = manager.host.findViewById(containerViewId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(containerViewId) + " for fragment " + fragment);
            }
            manager.add(fragment, container, null);
        });
        return this;
    }

    public void commitNow() {
        for (Runnable operation : operations) {
            operation.run();
        }
        operations.clear();
    }
}

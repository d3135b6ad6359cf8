// Stand-in for the obfuscated AndroidX ViewCompat: a its per-view table.
package T;

import java.util.WeakHashMap;

public final class b0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private b0_2() {
    }
}

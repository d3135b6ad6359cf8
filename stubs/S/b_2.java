// Stand-in for the obfuscated AndroidX ObjectsCompat: a compares two objects that may be null.
package S;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

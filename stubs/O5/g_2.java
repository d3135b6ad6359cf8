// Stand-in for the obfuscated Kotlin Intrinsics: f checks a parameter is not null.
package O5;

public final class g_2 {
    private g_2() {
    }

    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

// Stand-in for an obfuscated library preconditions class: y checks a state, t reports a failure.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    public static void y(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void t(String format, Object... args) {
        throw new IllegalStateException(String.format(format, args));
    }
}

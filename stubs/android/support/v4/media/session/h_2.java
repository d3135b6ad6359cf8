// Stand-in for an obfuscated support-library helper: f checks for null, i wraps a failure as a result, j readies a bundle for parcelables.
package android.support.v4.media.session;

import android.os.Bundle;

import kotlin.ResultKt;

public final class h_2 {
    private h_2() {
    }

    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static Object i(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void j(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(h_2.class.getClassLoader());
        }
    }
}

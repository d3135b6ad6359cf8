// Stand-in for the obfuscated Mobile Ads logger: b debug, i warning with a cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class jc {
    private jc() {
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void i(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}

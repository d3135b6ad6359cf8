// Stand-in for an obfuscated Mobile Ads helper: g keeps the first error raised on a codec thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class UB {
    private UB() {
    }

    public static void g(AtomicReference pending, RuntimeException error) {
        pending.compareAndSet(null, error);
    }
}

// Stand-in for the obfuscated Mobile Ads asynchronous codec input queue: a the codec, d its pending error, e its flush signal; g the spare requests, h the lock for secure input.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class pE {
    public static final ArrayDeque g = new ArrayDeque();
    public static final Object h = new Object();

    public MediaCodec a;
    public final AtomicReference d = new AtomicReference();
    public final Signal e = new Signal();

    /** Opened by c() once the queue has been flushed. */
    public static final class Signal {
        public final ConditionVariable flushed = new ConditionVariable();

        public void c() {
            this.flushed.open();
        }
    }
}

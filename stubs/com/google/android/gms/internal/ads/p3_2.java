// Stand-in for the obfuscated Mobile Ads touch signals: b the collector a(event) hands each touch to.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class p3_2 {
    public final Collector b = new Collector();

    /** Keeps the last touch it was given. */
    public static final class Collector {
        public MotionEvent last;

        public void a(MotionEvent event) {
            this.last = MotionEvent.obtain(event);
        }
    }
}

package app.ads;

import com.google.android.gms.internal.ads.p3_2;

/** An ad view whose touches are collected as touch signals, when it has any. */
public class AdTouchTarget {
    public p3_2 touchSignals;
}

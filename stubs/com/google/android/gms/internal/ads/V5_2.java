// Stand-in for the obfuscated Mobile Ads flags: o9 with its default value b.
package com.google.android.gms.internal.ads;

public class V5_2 {
    public static final V5_2 o9 = new V5_2(Boolean.FALSE);

    public final Object b;

    public V5_2(Object defaultValue) {
        this.b = defaultValue;
    }
}

// Stand-in for an obfuscated Mobile Ads overlay event: a its code, b its ad id.
package com.google.android.gms.internal.ads;

public class ft {
    public final int a;
    public final String b;

    public ft(int code, String adId) {
        this.a = code;
        this.b = adId;
    }
}

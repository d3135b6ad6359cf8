// Stand-in for an obfuscated Mobile Ads overlay event: a its code, b its ad id.
package com.google.android.gms.internal.ads;

public class ft {
    public int a;
    public String b;
}

// Stand-in for the obfuscated Firestore GeoPoint: m latitude, n longitude.
package com.google.firebase.firestore;

public class p_2 {
    public final double m;
    public final double n;

    public p_2(double latitude, double longitude) {
        this.m = latitude;
        this.n = longitude;
    }
}

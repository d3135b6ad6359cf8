// Stand-in for the obfuscated Firestore GeoPoint: m latitude, n longitude.
package com.google.firebase.firestore;

public class p_2 {
    public double m;
    public double n;
}

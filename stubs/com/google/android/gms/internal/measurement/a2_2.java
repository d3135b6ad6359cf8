// Stand-in for an obfuscated Play services result sink that the font callback hands a result to.
package com.google.android.gms.internal.measurement;

public interface a2_2 {
    void h(Object result);
}

// Stand-in for an obfuscated Play services LRU cache used by the font loader: c gets, e puts.
package com.google.android.gms.internal.ads;

import android.util.LruCache;

public class N0_2 extends LruCache {
    public N0_2(int maxSize) {
        super(maxSize);
    }

    public Object c(Object key) {
        return get(key);
    }

    public void e(Object key, Object value) {
        put(key, value);
    }
}

// Stand-in for the obfuscated Mobile Ads codec input request: a buffer index, b size, c crypto info, d presentation time, e flags.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class oE {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}

// Stand-in for an obfuscated Mobile Ads latency listener.
package com.google.android.gms.internal.ads;

public interface Fs {
    void n(int event, long startMillis);

    void t(String detail, int event, long startMillis);
}

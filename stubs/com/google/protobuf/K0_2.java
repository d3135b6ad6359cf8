// Stand-in for the obfuscated protobuf Timestamp message (as com.facebook.ads.a_2 builds it): B() a builder, w sets seconds, x nanos.
package com.google.protobuf;

public class K0_2 {
    public long seconds;
    public int nanos;

    public static F_2 B() {
        return new F_2(new K0_2());
    }

    public static void w(K0_2 timestamp, long seconds) {
        timestamp.seconds = seconds;
    }

    public static void x(K0_2 timestamp, int nanos) {
        timestamp.nanos = nanos;
    }
}

// Stand-in for an obfuscated protobuf-lite message builder (the Firestore value builders in com.facebook.ads.a_2 use it): n is the message being built, d() readies it for a change, b() returns it.
package com.google.protobuf;

public class F_2 {
    public final Object n;

    public F_2(Object message) {
        this.n = message;
    }

    public void d() {
    }

    public Object b() {
        return this.n;
    }
}

package app.firestore.model;

/**
 * A Firestore field value as com.facebook.ads.a_2 writes it: one value of one kind, the kind being
 * the value's field number (1 boolean, 2 integer, 3 double, 5 reference, 6 map, 8 geo point,
 * 9 array, 10 timestamp, 11 null, 17 string, 18 bytes). T() starts a builder; the static setters
 * set one kind.
 */
public final class J0_2 {
    public int kind;
    public Object value;

    public void set(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static f5.H0_2 T() {
        return new f5.H0_2(new J0_2());
    }

    public static void A(J0_2 target, h5.c_2 point) {
        target.set(8, point);
    }

    public static void D(J0_2 target, com.google.protobuf.s0_2 nullValue) {
        target.set(11, nullValue);
    }

    public static void E(J0_2 target, boolean value) {
        target.set(1, value);
    }

    public static void F(J0_2 target, long value) {
        target.set(2, value);
    }

    public static void w(J0_2 target, com.google.protobuf.K0_2 timestamp) {
        target.set(10, timestamp);
    }

    public static void y(J0_2 target, Object bytes) {
        target.set(18, bytes);
    }

    public static void z(J0_2 target, String reference) {
        target.set(5, reference);
    }
}

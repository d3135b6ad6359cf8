// Stand-in for the obfuscated Firestore class mapper: h gives data as plain Java maps, lists and values; here it must already be plain.
package L4;

public final class k_2 {
    private k_2() {
    }

    public static Object h(Object data, j_2 path) {
        return data;
    }
}

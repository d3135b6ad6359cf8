// Stand-in for the obfuscated Firestore class-mapper error path: d is the root.
package L4;

public final class j_2 {
    public static final j_2 d = new j_2();

    private j_2() {
    }
}

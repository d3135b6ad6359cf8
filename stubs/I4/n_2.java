// Stand-in for the obfuscated Firestore server-timestamp transform: a is its one instance.
package I4;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}

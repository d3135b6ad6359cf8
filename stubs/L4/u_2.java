// Stand-in for an obfuscated Firestore utility holder; a is read only to load it.
package L4;

public final class u_2 {
    public static int a;

    private u_2() {
    }
}

// Stand-in for the obfuscated Firestore field transform: a transform applied at a field path.
package I4;

public class g_2 {
    public g_2(H4.l_2 path, Object transform) {
    }
}

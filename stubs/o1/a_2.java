// Stand-in for an obfuscated Glide model loader built from another factory.
package o1;

public class a_2 implements n1.p_2 {
    public a_2(n1.q factory) {
    }
}

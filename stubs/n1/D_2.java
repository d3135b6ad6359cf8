// Stand-in for an obfuscated Glide URI model loader.
package n1;

public class D_2 implements p_2 {
    public D_2(C_2 factory) {
    }
}

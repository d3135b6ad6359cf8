// Stand-in for an obfuscated Glide cached model loader.
package n1;

public class c_2 implements p_2 {
    public c_2(int kind, z_2 cache) {
    }
}

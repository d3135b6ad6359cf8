// Stand-in for an obfuscated Glide model cache of the given size.
package n1;

public class z_2 {
    public z_2(int size) {
    }
}

// Stand-in for the obfuscated Glide ModelLoader.
package n1;

public interface p_2 {
}

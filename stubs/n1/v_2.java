// Stand-in for the obfuscated Glide MultiModelLoaderFactory.
package n1;

public class v_2 {
}

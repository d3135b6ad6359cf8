// Stand-in for the obfuscated Glide Options.
package h1;

public class j_2 {
}

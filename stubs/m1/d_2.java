// Stand-in for an obfuscated Glide disk-cache executor.
package m1;

public class d_2 {
}

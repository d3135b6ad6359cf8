// Stand-in for an obfuscated Glide engine job listener.
package j1;

public class t_2 {
}

// Stand-in for an obfuscated Glide engine resource listener.
package j1;

public class v_2 {
}

// Stand-in for an obfuscated Play services task cancel listener.
package e3;

public interface b_2 {
    void h();
}

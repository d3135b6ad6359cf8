// Stand-in for an obfuscated library click target: f() handles the click.
package I1;

public interface a_2 {
    void f();
}

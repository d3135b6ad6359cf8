// Stand-in for an obfuscated AppCompat menu-view callback.
package n;

public interface b0_2 {
    void f(int value);

    void l(int value);
}

// Stand-in for an obfuscated Play services task completion listener.
package e3;

public interface c_2 {
    void p(n_2 task);
}

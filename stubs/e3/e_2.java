// Stand-in for an obfuscated Play services task success listener.
package e3;

public interface e_2 {
    void onSuccess(Object result);
}

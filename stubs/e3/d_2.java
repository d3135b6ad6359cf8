// Stand-in for an obfuscated Play services task failure listener.
package e3;

public interface d_2 {
    void onFailure(Exception exception);
}

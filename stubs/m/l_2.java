// Stand-in for the obfuscated AppCompat MenuBuilder: k() its root menu, c(all) closes it.
package m;

public class l_2 {
    public l_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }
}

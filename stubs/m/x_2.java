// Stand-in for the obfuscated AppCompat MenuPresenter callback.
package m;

public interface x_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean o(l_2 subMenu);
}

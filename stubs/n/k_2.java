// Stand-in for the obfuscated AppCompat ActionMenuPresenter: q its callback, o its menu, K the open submenu item; m() hides an overflow menu.
package n;

public class k_2 {
    public m.x_2 q;
    public m.l_2 o;
    public int K;

    /** Whether an overflow menu was showing and is now hidden; this stand-in shows none. */
    public boolean m() {
        return false;
    }
}

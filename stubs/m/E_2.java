// Stand-in for the obfuscated AppCompat SubMenuBuilder: L its parent menu, M the item that opens it (M.m its id).
package m;

public class E_2 extends l_2 {
    public l_2 L;
    public Item M;

    @Override
    public l_2 k() {
        return this.L.k();
    }

    public static final class Item {
        public int m;
    }
}

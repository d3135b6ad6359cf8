// Stand-in for the obfuscated AppCompat SubMenuBuilder: L its parent menu, M the item that opens it (M.m its id).
package m;

public class E_2 extends l_2 {
    public final l_2 L;
    public final Item M;

    public E_2(l_2 parent, Item item) {
        this.L = parent;
        this.M = item;
    }

    @Override
    public l_2 k() {
        return this.L.k();
    }

    public static final class Item {
        public final int m;

        public Item(int id) {
            this.m = id;
        }
    }
}

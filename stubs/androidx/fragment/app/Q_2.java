// Stand-in for the obfuscated AndroidX fragment menu provider: a its host, told s(menu) to prepare the menu.
package androidx.fragment.app;

public class Q_2 {
    public Host a;

    public interface Host {
        void s(m.l_2 menu);
    }
}

// Stand-in for the obfuscated Crashlytics breadcrumb source.
package j4;

public interface b_2 {
    void a(l4.o_2 receiver);
}

// Stand-in for the obfuscated javax Provider.
package D1;

public interface a_2 {
    Object c();
}

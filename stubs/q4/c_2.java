// Stand-in for an obfuscated holder of seven components (a crash reporter file store keeps its folder in c).
package q4;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}

// Stand-in for the obfuscated Crashlytics core: d its start time, g its controller.
package l4;

public class q {
    public long d;
    public n_2 g;
}

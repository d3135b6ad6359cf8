// Stand-in for the obfuscated Crashlytics core: d its start time, g its controller.
package l4;

public class q {
    public final long d;
    public final n_2 g;

    public q(long startTime, n_2 controller) {
        this.d = startTime;
        this.g = controller;
    }
}

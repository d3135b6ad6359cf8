// Stand-in for an obfuscated Crashlytics analytics event receiver: a is the crash reporter core.
package l4;

public class o_2 {
    public final q a;

    public o_2(q core) {
        this.a = core;
    }
}

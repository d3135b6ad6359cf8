// Stand-in for an obfuscated Crashlytics analytics event receiver: a is the crash reporter core.
package l4;

public class o_2 {
    public q a;
}

// Stand-in for obfuscated AndroidX fragment animation info: a() is told the animation ended.
package androidx.fragment.app;

public abstract class h_2 {
    public abstract void a();
}

// Stand-in for the obfuscated AndroidX fragment animation info of an operation.
package androidx.fragment.app;

public abstract class g_2 extends h_2 {
}

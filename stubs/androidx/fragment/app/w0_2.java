// Stand-in for an obfuscated AndroidX fragment special-effects operation.
package androidx.fragment.app;

public class w0_2 {
}

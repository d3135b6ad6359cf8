// Stand-in for the obfuscated OkHttp authenticator: d is the one that never authenticates.
package h6;

public class b_2 {
    public static final b_2 d = new b_2();
}

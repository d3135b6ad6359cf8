// Stand-in for the obfuscated OkHttp Route.
package h6;

public class N {
}

// Stand-in for the obfuscated Crashlytics settings provider.
package T1;

public class t_2 {
}

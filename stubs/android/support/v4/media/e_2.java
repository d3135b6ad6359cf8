// Stand-in for an obfuscated support-library media class whose loader reads parcelables in media browser messages.
package android.support.v4.media;

public class e_2 {
}

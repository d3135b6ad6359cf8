// Stand-in for the file downloader library, kept under the obfuscated names the app calls:
// a_2.d(context) starts a download request (j5.a_2) for that context.
package i5;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static j5.a_2 d(Context context) {
        return new j5.a_2(context);
    }
}

// Stand-in for the obfuscated AndroidX emoji TextView helper.
package i0;

import android.widget.TextView;

public class h_2 {
    public h_2(TextView textView) {
    }
}

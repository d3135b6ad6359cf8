// Stand-in for the obfuscated AndroidX emoji TextView helper.
package i0;

import android.widget.TextView;

public class h_2 {
    public final TextView textView;

    public h_2(TextView textView) {
        this.textView = textView;
    }
}

// Stand-in for an obfuscated Material end-icon delegate that clears a text field: i the field, q() refreshes the icon.
package G3;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
        if (this.i != null) {
            this.i.refreshDrawableState();
        }
    }
}

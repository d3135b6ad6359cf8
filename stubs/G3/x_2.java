// Stand-in for an obfuscated Material end-icon delegate that toggles a password field: f the field, q() refreshes the icon.
package G3;

import android.widget.EditText;

public class x_2 {
    public EditText f;

    public void q() {
        if (this.f != null) {
            this.f.refreshDrawableState();
        }
    }
}

// Stand-in for an obfuscated Material end-icon delegate for a dropdown: u() opens or closes the dropdown.
package G3;

import android.widget.AutoCompleteTextView;

public class k_2 {
    public AutoCompleteTextView dropdown;

    public void u() {
        if (this.dropdown == null) {
            return;
        }
        if (this.dropdown.isPopupShowing()) {
            this.dropdown.dismissDropDown();
        } else {
            this.dropdown.showDropDown();
        }
    }
}

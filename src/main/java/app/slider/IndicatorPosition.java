/*
 * Enum tying each slider indicator placement to the layout view id that positions it;
 * getResourceId hands that id out, and toString returns the constant name stored at construction.
 */
package app.slider;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

public enum IndicatorPosition {
    Center_Bottom(R.id.default_center_bottom),
    Right_Bottom(R.id.default_right_bottom),
    Left_Bottom(R.id.default_left_bottom),
    Center_Top(R.id.default_center_top),
    Right_Top(R.id.default_right_top),
    Left_Top(R.id.default_left_top);


    private final String name;
    private final int id;

    IndicatorPosition(int id) {
        this.name = name();
        this.id = id;
    }

    public int getResourceId() {
        return this.id;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

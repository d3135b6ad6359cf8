/*
 * Stand-in for AndroidX ConstraintLayout (androidx.constraintlayout:constraintlayout): constraints
 * are not solved; children are placed as in a FrameLayout.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

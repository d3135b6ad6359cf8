/*
 * Stand-in for ConstraintLayout's Group: a zero-size view whose visibility is applied to the
 * sibling views named in app:constraint_referenced_ids (comma-separated id names), when it is
 * attached and whenever it is set.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Group extends View {
    private final List<Integer> referencedIds = new ArrayList<>();

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        String names = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "constraint_referenced_ids");
        if (names != null) {
            for (String name : names.split(",")) {
                int id = context.getResources().getIdentifier(name.trim(), "id", context.getPackageName());
                if (id != 0) {
                    referencedIds.add(id);
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Copies only visibility; ConstraintLayout's Group also passes its elevation on to the
     * referenced views.
     */
    private void applyVisibility() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int id : referencedIds) {
            View view = parent.findViewById(id);
            if (view != null) {
                view.setVisibility(getVisibility());
            }
        }
    }
}

/*
 * Holds CategoryFragment's layout views as final fields, set once through the constructor; nothing
 * here looks them up or checks them for null.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of app.ui.CategoryFragment's layout, looked up by the fragment.
 */
public final class CategoryBinding {
    public final ConstraintLayout root;
    public final Group content;
    public final Button retry;
    public final ImageView btnMore;
    public final LinearLayout relNoInternet;
    /**
     * ApiCallback kind 9 hides this bar on every answer and uses its context for the failure
     * toast, so it must be non-null when a page answer arrives.
     */
    public final ProgressBar progressGrid;
    /**
     * The weekly page request fills this list; the other request fills recViewAll.
     */
    public final RecyclerView recViewGrid;
    public final RecyclerView recViewAll;
    public final TextView btnMore2;

    public CategoryBinding(ConstraintLayout root, Group content, Button retry, ImageView btnMore,
                           LinearLayout relNoInternet, ProgressBar progressGrid, RecyclerView recViewGrid,
                           RecyclerView recViewAll, TextView btnMore2) {
        this.root = root;
        this.content = content;
        this.retry = retry;
        this.btnMore = btnMore;
        this.relNoInternet = relNoInternet;
        this.progressGrid = progressGrid;
        this.recViewGrid = recViewGrid;
        this.recViewAll = recViewAll;
        this.btnMore2 = btnMore2;
    }
}

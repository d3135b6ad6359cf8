/*
 * Fields only: nothing here looks up or checks the views, so each field stays null until its owner
 * assigns it.
 */
package app.views;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of app.ui.HomeFragment that it uses after looking them up.
 */
public final class HomeViews {
    public Group content;
    public Button retry;
    public CardView relInternet;
    public LinearLayout relNoInternet;
    public ProgressBar progressCategory;
    public RecyclerView recViewHorizontal;
    public RecyclerView recViewCategory;
}

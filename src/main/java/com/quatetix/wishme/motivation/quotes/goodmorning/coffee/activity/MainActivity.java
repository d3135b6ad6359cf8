/*
 * Builds a two-page ViewPager holding the Home and Images fragments, with one button per page
 * whose enabled state marks the current page. It also wires buttons to the category and favourites
 * screens. Play's app update manager is asked whether an update has been downloaded, and if so the
 * install button is revealed. imagesList is static shared state: ImageClickListener clears and
 * refills it before opening FullImageActivity.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import app.gallery.ActionClickListener;
import app.ui.CategoryFragment;
import app.ui.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.CategoryPagerAdapter;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import java.util.ArrayList;

/**
 * The home screen: the Home and Images tabs, and the ways to the category tiles and the
 * favourites. imagesList holds the full-image URLs FullImageActivity slides through.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; it is cleared and refilled each time an image is
     * opened, and no single screen owns it.
     */
    public static ArrayList<String> imagesList = new ArrayList<>();
    public AppUpdateManager appUpdateManager;
    public ViewPager viewPager;
    public LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new HomeFragment());
        adapter.titles.add("Home");
        adapter.fragments.add(CategoryFragment.newInstance("Images"));
        adapter.titles.add("Images");
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        tabs = findViewById(R.id.tabs);
        // One button is created per adapter page, so a page added above gets its own tab. The
        // index is copied into an effectively final local so the lambda can use it.
        for (int i = 0; i < adapter.getCount(); i++) {
            Button tab = new Button(this);
            tab.setText(adapter.getPageTitle(i));
            int page = i;
            tab.setOnClickListener(v -> showTab(page));
            tabs.addView(tab);
        }
        // A drag turns the page too, so the tabs follow the pager rather than the taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Selects the first page and disables its tab before any page change has fired.
        showTab(0);
        findViewById(R.id.btnCategory).setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)));
        findViewById(R.id.btnFavourite).setOnClickListener(v -> startActivity(new Intent(this, MyFavouriteActivity.class)));
        View update = findViewById(R.id.btnUpdate);
        update.setOnClickListener(new ActionClickListener(5, this));
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The check is asynchronous. The button is shown only once the update has finished
        // downloading, and nothing here hides it again or reports a failed check.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                update.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Shows the page; its tab is disabled while it is the current one. */
    public void showTab(int page) {
        // For example, with two pages, showTab(1) leaves tab 0 enabled and disables tab 1.
        viewPager.setCurrentItem(page);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setEnabled(i != page);
        }
    }

    /**
     * Asks Play to install the update that has already been downloaded.
     */
    public static void onCompleteUpdateClicked(MainActivity activity, View view) {
        activity.appUpdateManager.completeUpdate();
    }
}

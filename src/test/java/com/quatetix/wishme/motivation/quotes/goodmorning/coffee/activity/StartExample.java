package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of a start, run only on demand (see README; the default test includes skip this
 * name): launches SplashActivity, runs the main looper until MainActivity shows, prints it and the
 * home tab's category names, and saves a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.viewPager.findViewById(R.id.recViewTop);
        RecyclerView list = main.viewPager.findViewById(R.id.recViewList);
        // Categories, then their images, arrive from the server; give them a few seconds.
        for (int i = 0; i < 300 && (i < 50 || grid.getChildCount() == 0 || list.getChildCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ArrayList<String> names = new ArrayList<>();
        for (RecyclerView recycler : new RecyclerView[]{grid, list}) {
            for (int i = 0; i < recycler.getChildCount(); i++) {
                names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.title)).getText().toString());
            }
        }
        System.out.println("Activity reached: " + main.getClass().getSimpleName());
        System.out.println("Home tab categories: " + names);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}

/*
 * Tests CategoryImagesActivity, which shows the images of the Firestore collection chosen by its
 * "name" extra. Tests seed collections through FirebaseFirestore, open the activity, and let
 * queued main-looper work run. They then compare imageDataModelArrayList with the grid's child
 * count through shown. Further checks cover the action bar title, ordering per collection, the
 * full-image intent and the static MainActivity.imagesList, up navigation, and the no-network
 * dialog that restarts the screen once online.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.ImageDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class CategoryImagesActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void setOnline(boolean online) {
        // Online is a connected Wi-Fi NetworkInfo; offline is a null active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /**
     * Adds one document per image, each with type "image" and language "en"; the tasks that add
     * returns are not awaited here.
     */
    private static void put(String collection, String... images) {
        for (String image : images) {
            FirebaseFirestore.getInstance().collection(collection).add(new ImageDataModel(image, "image", "en"));
        }
    }

    private CategoryImagesActivity open(String name) {
        Intent intent = new Intent(context, CategoryImagesActivity.class).putExtra("name", name);
        CategoryImagesActivity activity = Robolectric.buildActivity(CategoryImagesActivity.class, intent).setup().get();
        // Runs callbacks posted during setup, so the list holds what the query returned before the
        // caller reads it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Collects the image strings in list order.
     */
    private static List<String> shown(CategoryImagesActivity activity) {
        List<String> images = new ArrayList<>();
        for (ImageDataModel item : activity.imageDataModelArrayList) {
            images.add(item.getImage());
        }
        // Every caller also checks that the grid shows exactly as many children as the list holds.
        assertEquals(images.size(), ((RecyclerView) activity.findViewById(R.id.category_image_recyclerview_id)).getChildCount());
        return images;
    }

    @Test
    public void coffeeShowsEachImageOnceAndOpensTheFullImageWithTheListAndGoesUpToCategories() throws Exception {
        // A 4x4 PNG, encoded once and served four times.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        // MockWebServer serves queued responses in order whatever the path, so one response per
        // image URL covers the four loads.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        }
        // Distinct paths make four distinct URLs; each one still receives the same PNG.
        List<String> urls = Arrays.asList(server.url("/a.png").toString(), server.url("/b.png").toString(),
                server.url("/c.png").toString(), server.url("/d.png").toString());
        put("Coffee", urls.toArray(new String[0]));
        // The lower-case name reads the "Coffee" collection and sets the title "Coffee".
        CategoryImagesActivity activity = open("coffee");

        assertEquals("Coffee", activity.getActionBar().getTitle());
        List<String> shown = shown(activity);
        assertEquals(4, shown.size());
        // Compared as sets because the test does not pin the order of this collection.
        assertEquals(new HashSet<>(urls), new HashSet<>(shown));
        RecyclerView grid = activity.findViewById(R.id.category_image_recyclerview_id);
        // The four images load in parallel and may land in any order.
        for (int i = 0; i < 4; i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.category_image);
            waitFor(() -> image.getDrawable() != null);
        }
        // Shut down only after every image has a drawable, so no request is still pending.
        server.shutdown();

        // Clicking the third tile passes its URL and the name extra exactly as given ("coffee").
        // It also fills MainActivity.imagesList with the shown list in order.
        grid.getChildAt(2).findViewById(R.id.category_image).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(shown.get(2), full.getStringExtra("image_url"));
        assertEquals("coffee", full.getStringExtra("category_name"));
        assertEquals(shown, MainActivity.imagesList);

        // Up starts CategoryActivity and finishes this screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sundayAndNiceDayShowTheirImagesReversedAndAnUnknownNameShowsNothing() {
        put("Sunday", "a", "b", "c");
        put("Nice Day", "d", "e");
        // Sunday comes back in reverse order of insertion.
        assertEquals(Arrays.asList("c", "b", "a"), shown(open("Sunday")));
        // "niceday" reads the "Nice Day" collection and sets that title; its images are reversed
        // as well.
        CategoryImagesActivity niceDay = open("niceday");
        assertEquals("Nice Day", niceDay.getActionBar().getTitle());
        assertEquals(Arrays.asList("e", "d"), shown(niceDay));
        // A name matching no collection shows an empty grid.
        assertTrue(shown(open("Coffee break")).isEmpty());
    }

    @Test
    public void offlineShowsTheNoNetworkDialogWhoseButtonRestartsTheScreenOnceOnline() {
        // Opening while offline shows the no-network dialog.
        setOnline(false);
        CategoryImagesActivity activity = open("coffee");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // While still offline, the button keeps the dialog up and starts nothing.
        dialog.findViewById(R.id.btnNetworkExit).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        setOnline(true);
        // Once online, the button dismisses the dialog, starts this screen again with the same
        // name, and finishes the current one.
        dialog.findViewById(R.id.btnNetworkExit).performClick();
        assertFalse(dialog.isShowing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryImagesActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("coffee", restart.getStringExtra("name"));
        assertTrue(activity.isFinishing());
    }
}

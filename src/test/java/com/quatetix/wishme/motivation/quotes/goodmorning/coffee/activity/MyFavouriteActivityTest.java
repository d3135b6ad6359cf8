/*
 * Tests MyFavouriteActivity with favourites written through PreferenceManager before each launch.
 * A MockWebServer answers every path with a 4x4 PNG so that the rows load real bitmaps. The tests
 * cover the grid and the empty state, opening an image with and without an interstitial ad,
 * downloading, sharing, removing favourites, and Up. runUntilStarted is public and static, and
 * GoodMorningActivityTest reuses it to step the looper until an ad is dismissed.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MyFavouriteActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Absolute URLs on this test's server. Because every path returns the PNG, both load as
     * images.
     */
    private String a;
    private String b;
    /**
     * Set by open(). The tests read it only after open() has run.
     */
    private MyFavouriteActivity activity;

    @Before
    public void serveImages() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new okio.Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        a = server.url("/a.png").toString();
        b = server.url("/b.png").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void open(String... urls) {
        // The favourites are saved before the activity is built, because the activity reads them
        // while it is being created. Only the second constructor argument, the image URL, is given
        // a real value.
        ArrayList<MyFavoriteItem> items = new ArrayList<>();
        for (String url : urls) {
            items.add(new MyFavoriteItem("", url, "", "", ""));
        }
        PreferenceManager.saveArrayList(items, RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MyFavouriteActivity.class).setup().get();
    }

    /** Runs the main looper's tasks one at a time until the activity has started another. */
    public static Intent runUntilStarted(Activity activity) {
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // after the loop returns that same intent and consumes it.
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private View row(int i, int id) {
        // Only works for rows the RecyclerView has laid out. Index i is a child position, not an
        // adapter position.
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(i).findViewById(id);
    }

    @Test
    public void theGridListsTheStoredFavourites() {
        open(a, b);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals("Favourites", activity.getActionBar().getTitle());
    }

    @Test
    public void withoutFavouritesTheEmptyMessageShows() {
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void aRowOpensTheFullImageOverAllFavourites() {
        open(a, b);
        // Clearing the shared interstitial makes the click start the full image at once, with no
        // ad in front of it.
        ApplicationName.sdkInstance = null;
        row(1, R.id.moviePoster).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(b, started.getStringExtra("image_url"));
        // The shared list is set to every favourite in grid order, so the full-image screen can
        // move among all of them.
        assertEquals(Arrays.asList(a, b), MainActivity.imagesList);
    }

    @Test
    public void aLoadedAdShowsFirstAndIsReloadedAfterItsDismissal() {
        open(a);
        // The application loaded one at its start.
        InterstitialAd ad = ApplicationName.sdkInstance;
        assertNotNull(ad);
        row(0, R.id.moviePoster).performClick();
        // With the application's ad present, the click shows the ad first and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The image opens only after the looper has run the ad's dismissal.
        assertEquals(a, runUntilStarted(activity).getStringExtra("image_url"));
        // Until the next ad loads, an open goes straight to the image.
        row(0, R.id.moviePoster).performClick();
        assertEquals(a, shadowOf(activity).getNextStartedActivity().getStringExtra("image_url"));
        // Running the looper lets the reload finish. The reloaded ad is a new instance that is not
        // null.
        ShadowLooper.idleMainLooper();
        assertNotSame(ad, ApplicationName.sdkInstance);
        assertNotNull(ApplicationName.sdkInstance);
    }

    @Test
    public void downloadIsEnqueuedWithDownloadManager() {
        open(a);
        row(0, R.id.btnDownloadImage).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request queued with the download manager targets the favourite's URL, and a
        // toast confirms the download.
        assertEquals(a, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals("Download Image Done!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheShownBitmap() throws Exception {
        open(a);
        ImageView image = (ImageView) row(0, R.id.moviePoster);
        // The share needs the bitmap that is on screen, so the test waits until the row holds a
        // BitmapDrawable.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        row(0, R.id.btnShareImage).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Removing the first row shifts b into position 0. The second tap on row 0 therefore removes
     * b, which empties the store and finishes the activity.
     */
    @Test
    public void theHeartRemovesTheFavouriteAndTheLastOneClosesTheScreen() {
        open(a, b);
        row(0, R.id.ivFavourite).performClick();
        assertEquals(1, PreferenceManager.getArrayList(activity).size());
        assertEquals(b, PreferenceManager.getArrayList(activity).get(0).getImageURL());
        assertFalse(activity.isFinishing());

        row(0, R.id.ivFavourite).performClick();
        assertTrue(PreferenceManager.getArrayList(activity).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upFinishes() {
        open();
        // The Up button (android.R.id.home) finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    // The rules the rows rest on.

    @Test
    public void aShareBeforeTheImageIsShownSaysItIsNotReady() {
        // Every request fails with 404, so no image is ever shown in the row.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        open(a);
        row(0, R.id.btnShareImage).performClick();
        assertEquals("Image is not ready!", ShadowToast.getTextOfLatestToast());
        // When the image is not ready, the share shows a toast and starts no chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

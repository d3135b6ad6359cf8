/*
 * Tests FullImageActivity against a MockWebServer that serves one generated 4x4 PNG for any path,
 * except paths starting with /missing, which get 404. setUp refills the static
 * MainActivity.imagesList with three server URLs; the slider pages through these, and the
 * "image_url" extra picks the starting page. The tests cover touch paging and taps, recreation,
 * the favourite heart and its PreferenceManager entries, and sharing through the ".provider"
 * authority. They also cover DownloadManager enqueueing with a progress dialog closed by cancel,
 * completion or failure, the storage permission on Android 9, and a failed share download.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout;

import app.slides.ImageSlide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Set in setUp before the server starts, then read by the dispatcher on the server's thread.
     */
    private byte[] png;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the leading slash, so url("missing.png") gets 404 and every
                // other name gets the PNG.
                return request.getPath().startsWith("/missing")
                        ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(png));
            }
        });
        server.start();
        // The list is static and outlives each test, so it is cleared first. It must be filled
        // before open, since the slider is built from it.
        MainActivity.imagesList.clear();
        MainActivity.imagesList.addAll(Arrays.asList(url("a.png"), url("b.png"), url("c.png")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The server must already be started, as setUp ensures, for server.url to work.
     */
    private String url(String name) {
        return server.url("/" + name).toString();
    }

    private FullImageActivity open(String imageUrl) {
        Intent intent = new Intent(context, FullImageActivity.class).putExtra("image_url", imageUrl);
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    /**
     * PorterDuffColorFilter compares by colour and mode, so the expected filter can be compared
     * with the heart's getColorFilter directly.
     */
    private PorterDuffColorFilter tint(int colour) {
        return new PorterDuffColorFilter(context.getColor(colour), PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void sliderShowsTheListAtTheImageAndAPageChangeMakesTheShownImageCurrent() throws Exception {
        // b.png is index 1 in imagesList, so the slider opens on item 1.
        FullImageActivity activity = open(url("b.png"));
        SliderLayout slider = activity.findViewById(R.id.slider);
        assertEquals(3, slider.sliderAdapter.getCount());
        assertEquals(1, slider.viewPager.getCurrentItem());
        // Takes the first sliderImage found under the pager, then waits for its bitmap to arrive
        // from the server.
        ImageView shown = slider.viewPager.findViewById(R.id.sliderImage);
        waitFor(() -> shown.getDrawable() != null);

        // A tap reaches the slide; a drag to the left turns to the next image.
        boolean[] tapped = {false};
        ((ImageSlide) slider.sliderAdapter.slides.get(1)).clickListener = slide -> tapped[0] = true;
        // A drag from 100 to 100 does not move, so it counts as a tap on slide 1; the looper idle
        // delivers the click, and the page stays at 1.
        drag(slider.viewPager, 100, 100);
        ShadowLooper.idleMainLooper();
        assertTrue(tapped[0]);
        assertEquals(1, slider.viewPager.getCurrentItem());
        // Moving left by 160 px turns to item 2. The heart then saves c.png, so it acts on the URL
        // of the page currently shown.
        drag(slider.viewPager, 200, 40);
        assertEquals(2, slider.viewPager.getCurrentItem());
        activity.findViewById(R.id.iv_favourite_main).performClick();
        assertEquals(url("c.png"), PreferenceManager.getArrayList(context).get(0).getImageURL());
    }

    /** A finger put down at fromX, moved to toX and lifted, at mid-height. */
    public static void drag(android.view.View view, float fromX, float toX) {
        // Events at 0, 10, 20 and 30 ms, all at mid-height. For a drag from 200 to 40, the finger
        // goes 200, 120, 40 and lifts at 40.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void aRecreatedScreenKeepsTheShownImage() {
        Intent intent = new Intent(context, FullImageActivity.class).putExtra("image_url", url("b.png"));
        // The page is moved to item 2 before recreation; the recreated screen must stay there, and
        // both heart and download must use c.png.
        ActivityController<FullImageActivity> controller = Robolectric.buildActivity(FullImageActivity.class, intent).setup();
        ((SliderLayout) controller.get().findViewById(R.id.slider)).viewPager.setCurrentItem(2);
        FullImageActivity activity = controller.recreate().get();
        assertEquals(2, ((SliderLayout) activity.findViewById(R.id.slider)).viewPager.getCurrentItem());
        activity.findViewById(R.id.iv_favourite_main).performClick();
        assertEquals(url("c.png"), PreferenceManager.getArrayList(context).get(0).getImageURL());
        // With the URL lost, this threw.
        activity.findViewById(R.id.downloadButton).performClick();
        // Exactly one DownloadManager request is enqueued.
        assertEquals(1, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void heartShowsAStoredFavouriteAndTogglesIt() {
        // A stored favourite needs only a matching URL for the heart to start red.
        PreferenceManager.saveArrayList(new ArrayList<>(Arrays.asList(new MyFavoriteItem("", url("b.png"), "", "", ""))), context);
        ImageView heart = open(url("b.png")).findViewById(R.id.iv_favourite_main);
        assertEquals(tint(android.R.color.holo_red_dark), heart.getColorFilter());

        // A click on a red heart removes the entry and tints the heart white; a second click saves
        // the URL again and tints it red.
        heart.performClick();
        assertTrue(PreferenceManager.getArrayList(context).isEmpty());
        assertEquals(tint(R.color.white), heart.getColorFilter());

        heart.performClick();
        assertEquals(url("b.png"), PreferenceManager.getArrayList(context).get(0).getImageURL());
        assertEquals(tint(android.R.color.holo_red_dark), heart.getColorFilter());
    }

    @Test
    public void shareWhatsAppAndMessengerSendTheDownloadedImage() throws Exception {
        // Sharing downloads a.png first, so the intents appear only after background work
        // finishes.
        FullImageActivity activity = open(url("a.png"));
        ShadowActivity shadow = shadowOf(activity);

        // The started intent is a chooser; its EXTRA_INTENT is the ACTION_SEND carrying a content
        // URI under the app's ".provider" authority.
        activity.findViewById(R.id.shareImagButton).performClick();
        // peek leaves the intent in the queue, and the get that follows takes it out.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(context.getPackageName() + ".provider", stream.getAuthority());
        // The saved file's length equals the served PNG's length, so the whole body was written
        // under files/Download.
        assertEquals(png.length, new File(context.getFilesDir(), "Download/a.png").length());

        // This button's intent names a fixed package and carries the same stream.
        activity.findViewById(R.id.whatsAppButton).performClick();
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent toWhatsApp = shadow.getNextStartedActivity();
        assertEquals("com.whatsapp", toWhatsApp.getPackage());
        assertNotNull(toWhatsApp.getParcelableExtra(Intent.EXTRA_STREAM));

        // From here on an intent no installed app takes fails, as on a device without Messenger.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.fbButton).performClick();
        // With no app able to take the intent, a toast appears and nothing is started.
        waitFor(() -> "Messenger app is not installed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadow.peekNextStartedActivity());
    }

    /**
     * Queries all downloads and returns the id from the first row; it is meaningful only while
     * exactly one request exists. try-with-resources closes the cursor.
     */
    private static long onlyDownloadId(DownloadManager downloads) {
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            assertTrue(cursor.moveToFirst());
            return cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        }
    }

    @Test
    public void downloadEnqueuesWithADialogThatCancelRemovesAndCompletionDismisses() {
        FullImageActivity activity = open(url("a.png"));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDownloads = shadowOf(downloads);

        // The click enqueues one request and shows the progress dialog; cancel removes that
        // request and dismisses the dialog.
        activity.findViewById(R.id.downloadButton).performClick();
        assertEquals(1, shadowDownloads.getRequestCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertEquals(0, shadowDownloads.getRequestCount());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.downloadButton).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The request's title is the file name taken from the URL.
        long id = onlyDownloadId(downloads);
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowDownloads.getRequest(id));
        assertEquals("a.png", request.getTitle().toString());
        // Marked successful before the completion broadcast, which carries the matching id; the
        // looper idle delivers it to the receiver, which dismisses the dialog.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upToAndroid9TheDownloadWaitsForTheStoragePermission() {
        FullImageActivity activity = open(url("a.png"));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to 28 through reflection; the finally block restores it so later tests
        // see the runner's real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            activity.findViewById(R.id.downloadButton).performClick();
            // On 28 the click only asks for write storage and enqueues nothing.
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(0, shadowOf(downloads).getRequestCount());

            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // After the grant, the result callback with request code 1 enqueues the download and
            // shows the dialog.
            activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aPageChangeRechecksTheFavouriteAndATouchLeavesTheStoppedSliderStill() throws Exception {
        PreferenceManager.saveArrayList(new ArrayList<>(Arrays.asList(new MyFavoriteItem("", url("b.png"), "", "", ""))), context);
        FullImageActivity activity = open(url("b.png"));
        SliderLayout slider = activity.findViewById(R.id.slider);
        ImageView heart = activity.findViewById(R.id.iv_favourite_main);

        // Item 2, c.png, is not a favourite, so the heart turns white; a click then adds it beside
        // b.png, giving 2 entries.
        slider.viewPager.setCurrentItem(2);
        assertEquals(tint(R.color.white), heart.getColorFilter());
        heart.performClick();
        assertEquals(2, PreferenceManager.getArrayList(context).size());

        // The slider is not cycling. A lone ACTION_UP, followed by 100 ms and a looper idle,
        // neither starts cycling nor moves the page.
        assertFalse(slider.cycling);
        slider.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertFalse(slider.cycling);
        assertEquals(2, slider.viewPager.getCurrentItem());
    }

    @Test
    public void downloadDialogStaysForOtherOrUnfinishedDownloadsAndGoesWhenTheDownloadOrRequestFails() {
        FullImageActivity activity = open(url("a.png"));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        activity.findViewById(R.id.downloadButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        long id = onlyDownloadId(downloads);
        // A completion for another id (id + 1), then one for this id while the request is still
        // pending, both leave the dialog up.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(downloads).getRequest(id));
        // Once the status is failed, the same broadcast dismisses the dialog and shows "Download
        // failed".
        request.setStatus(DownloadManager.STATUS_FAILED);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());

        // A file URL is not downloaded: no dialog is left showing, and the toast ends with
        // "Download Image Fail".
        FullImageActivity notHttp = open("file:///sdcard/a.png");
        notHttp.findViewById(R.id.downloadButton).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Download Image Fail"));
    }

    @Test
    public void aFailedShareDownloadHidesTheProgressAndSaysWhy() throws Exception {
        // The 404 for missing.png shows the progress dialog at once, then a toast naming the
        // status. It hides the dialog and starts nothing.
        FullImageActivity activity = open(url("missing.png"));
        activity.findViewById(R.id.shareImagButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }
}

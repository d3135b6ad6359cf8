/*
 * Drives HomeAdapter's rows inside ViewAllActivity against a MockWebServer that serves one
 * category page with a single image, a1.jpg. Both base-URL system properties point at the server,
 * so list, image and share requests all reach it. Each test then works on that one row: the
 * favourite heart and its tint, opening the full image, downloads with their dialog, sharing a
 * downloaded file, and an interstitial shown before the image opens.
 */
package app.gallery;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.page;
import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavouriteActivityTest.runUntilStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.FullImageActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MainActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.ViewAllActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HomeAdapterTest {
    /**
     * Four arbitrary bytes served as a1.jpg; the share test compares the saved file with them byte
     * for byte.
     */
    private static final byte[] IMAGE = {1, 2, 3, 4};
    private final MockWebServer server = new MockWebServer();
    private String base;
    private ViewAllActivity activity;
    private View row;

    @Before
    public void openOneImage() throws Exception {
        // Serves only the category list API and one full-size image; any other path, the thumbs
        // path included, gets 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/upload-images/api/getimagesbycat")) {
                    // page is BrowseCategoryTest's helper; the URLs asserted later show its one
                    // entry is a1.
                    return new MockResponse().setBody(page("a", 1, 1, 1));
                }
                if (path.equals("/admin-panel/images/a1.jpg")) {
                    return new MockResponse().setBody(new okio.Buffer().write(IMAGE));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        base = server.url("/").toString();
        // Set before the activity is built, so its first request already goes to the mock server.
        System.setProperty("api.url", base);
        System.setProperty("content.url", base);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllActivity.class).putExtra("category", "Flowers");
        activity = Robolectric.buildActivity(ViewAllActivity.class, intent).setup().get();
        RecyclerView images = activity.findViewById(R.id.rvImages);
        // The list loads asynchronously; waitFor blocks until exactly one row is laid out.
        waitFor(() -> images.getChildCount() == 1);
        row = images.getChildAt(0);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("api.url");
        System.clearProperty("content.url");
        server.shutdown();
    }

    /**
     * Builds the filter the adapter is expected to set, the colour in SRC_IN mode, so equality
     * checks both colour and mode.
     */
    private PorterDuffColorFilter tint(int colour) {
        return new PorterDuffColorFilter(activity.getColor(colour), PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void heartTogglesTheStoredFavouriteAndItsTint() {
        ImageView heart = row.findViewById(R.id.ivFavourite);
        assertEquals(tint(R.color.white), heart.getColorFilter());

        heart.performClick();
        // The stored favourite keeps the thumbnail URL, while opening and downloading use the
        // images path.
        assertEquals(base + "admin-panel/thumbs/a1.jpg", PreferenceManager.getArrayList(activity).get(0).getImageURL());
        assertEquals(tint(android.R.color.holo_red_dark), heart.getColorFilter());

        heart.performClick();
        assertTrue(PreferenceManager.getArrayList(activity).isEmpty());
        assertEquals(tint(R.color.white), heart.getColorFilter());
    }

    @Test
    public void imageOpensTheFullImageWithTheListOfThisScreen() {
        // With no ad waiting, a tap opens the image at once.
        ApplicationName.appOpenAd = null;
        row.findViewById(R.id.ivImage).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(base + "admin-panel/images/a1.jpg", started.getStringExtra("image_url"));
        // MainActivity.imagesList now holds only this screen's one URL.
        assertEquals(Collections.singletonList(base + "admin-panel/images/a1.jpg"), MainActivity.imagesList);
    }

    @Test
    public void downloadIsEnqueuedWithItsDialogThatCancelRemovesAndSuccessOrFailureCloses() {
        row.findViewById(R.id.btnDownloadImage).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // One tap enqueues exactly one request.
        assertEquals(1, downloads.getRequestCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.iv_cancel).performClick();
        // Cancel removes the enqueued request and closes the dialog.
        assertEquals(0, downloads.getRequestCount());
        assertFalse(dialog.isShowing());

        row.findViewById(R.id.btnDownloadImage).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) activity.findViewById(R.id.rvImages)).getAdapter();
        // The broadcast carries adapter.downloadId, the id of the second enqueue.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, adapter.downloadId);
        activity.sendBroadcast(complete);
        ShadowLooper.idleMainLooper();
        // The request is still pending, so the first completion broadcast leaves the dialog open.
        assertTrue(second.isShowing());
        ((ShadowDownloadManager.ShadowRequest) Shadow.extract(downloads.getRequest(adapter.downloadId))).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(complete);
        ShadowLooper.idleMainLooper();
        // Once the status is successful, the same broadcast closes the dialog and shows the
        // success toast.
        assertFalse(second.isShowing());
        assertEquals("File downloaded successfully", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.btnDownloadImage).performClick();
        Dialog failed = ShadowDialog.getLatestDialog();
        ((ShadowDownloadManager.ShadowRequest) Shadow.extract(downloads.getRequest(adapter.downloadId))).setStatus(DownloadManager.STATUS_FAILED);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, adapter.downloadId));
        ShadowLooper.idleMainLooper();
        // A failed status also closes the dialog, with its own toast.
        assertFalse(failed.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheDownloadedFile() throws Exception {
        row.findViewById(R.id.btnShareImage).performClick();
        // The image is fetched before the chooser starts, so the test waits for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a provider URI for the file saved under filesDir/Download with the URL's
        // file name.
        assertEquals("content://" + activity.getPackageName() + ".provider/files/Download/a1.jpg", uri.toString());
        assertArrayEquals(IMAGE, Files.readAllBytes(new File(activity.getFilesDir(), "Download/a1.jpg").toPath()));
    }

    // The rules the rows rest on.

    @Test
    public void aLoadedAdIsShownFirstAndTheImageOpensOnceItIsDismissed() {
        // The application loaded one at its start.
        InterstitialAd ad = ApplicationName.appOpenAd;
        assertNotNull(ad);

        // With an ad loaded, the tap shows the ad and starts no activity yet.
        row.findViewById(R.id.ivImage).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The ad reports its dismissal, the image opens and the next ad fills the slot; until
        // then an open goes straight to the image.
        assertEquals(FullImageActivity.class.getName(), runUntilStarted(activity).getComponent().getClassName());
        // By now the dismissal is handled and the slot is empty, so this tap starts the activity
        // directly.
        row.findViewById(R.id.ivImage).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        // Idling let the replacement load finish; it is a different instance.
        assertNotSame(ad, ApplicationName.appOpenAd);
    }

    @Test
    public void aFailedShareDownloadIsToldAndSharesNothing() throws Exception {
        // Every request now fails with 404, including the image fetch the share needs.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        row.findViewById(R.id.btnShareImage).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text carries the HTTP status, and no chooser is started.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Tests GoodMorningActivity under Robolectric against a local MockWebServer. Each test sets the
 * JSON the server returns for /index.php, opens the activity with a category id and name, and
 * waits until the spinner is gone. It then checks the request that was posted, the grid, and each
 * row action. Every other path returns the same small PNG, so the URLs that list() builds load
 * real bitmaps. The dispatcher reads the answer field when a request arrives, so the field must be
 * set before open(), and a test may change it between opens.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavouriteActivityTest.runUntilStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import app.gallery.AdLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class GoodMorningActivityTest {
    /**
     * The Robolectric application, used both to build the launch intent and to read the stored
     * favourites.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server on its own
     * port.
     */
    private final MockWebServer server = new MockWebServer();
    /** The index.php answer; images are served as a small PNG. */
    private MockResponse answer;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 ARGB bitmap, compressed to PNG once per test, serves as the body for every image
        // request.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path other than /index.php gets the PNG, so the URLs listed in an answer
                // resolve to images. If answer is still null when /index.php is requested, the
                // dispatcher returns null.
                return request.getPath().equals("/index.php") ? answer : new MockResponse().setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        // The server root is published here before any activity is built, and requests reaching
        // this server depend on it. Every test reads server.takeRequest or server.getRequestCount
        // against this value.
        System.setProperty("quotes.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The property is cleared so that no later test class sees a port from a server that has
        // already been shut down.
        System.clearProperty("quotes.url");
    }

    private void answer(String data) {
        // Wraps the given data in a successful envelope. For example, answer("[]") yields
        // {"code":200,"data":[]}.
        answer = new MockResponse().setBody("{\"code\":200,\"data\":" + data + "}");
    }

    private String list(String... names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            list.append(list.length() == 0 ? "" : ",").append("{\"image\":\"").append(server.url("/" + name)).append("\"}");
        }
        return "{\"list\":[" + list + "],\"current_page\":1,\"number_of_page\":1}";
    }

    private GoodMorningActivity open() throws InterruptedException {
        // These two extras are what the first test finds again, as category=13 in the posted body
        // and as the title Coffee.
        Intent intent = new Intent(context, GoodMorningActivity.class).putExtra("categoryId", "13").putExtra("categoryName", "Coffee");
        // setup() takes the activity through create, start and resume, which is when it makes its
        // first load.
        GoodMorningActivity activity = Robolectric.buildActivity(GoodMorningActivity.class, intent).setup().get();
        // The spinner shows from the request until its answer (offline it never shows).
        waitFor(() -> activity.findViewById(R.id.pbLoadData).getVisibility() == View.GONE);
        return activity;
    }

    private static void setOnline(boolean online) {
        // Offline is modelled as no active network at all (null), not as a disconnected network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void postsTheCategoryAndShowsTheReturnedImages() throws Exception {
        answer(list("a.png", "b.png"));
        GoodMorningActivity activity = open();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The form body shows the category extra together with the fixed language, type and first
        // page (0) that the activity posts.
        assertEquals("category=13&language=1&type=list&page=0", request.getBody().readUtf8());
        assertEquals("Coffee", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // Two listed images give two laid-out rows.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvCategory)).getChildCount());
    }

    @Test
    public void showsTheEmptyMessageWhenThereAreNoImages() throws Exception {
        answer("{\"list\":[],\"current_page\":1,\"number_of_page\":1}");
        GoodMorningActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoImagesFound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvCategory).getVisibility());
    }

    @Test
    public void offlineShowsTheRetryPanelAndRetryLoadsOnceOnline() throws Exception {
        answer(list("a.png"));
        setOnline(false);
        GoodMorningActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.netword_layout).getVisibility());
        activity.findViewById(R.id.btnRetry).performClick();
        // While offline, Retry leaves the panel in place and sends nothing to the server.
        assertEquals(0, server.getRequestCount());

        setOnline(true);
        activity.findViewById(R.id.btnRetry).performClick();
        RecyclerView grid = activity.findViewById(R.id.rvCategory);
        // Once online, a single Retry is enough to fetch the list and fill the one row.
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.netword_layout).getVisibility());
    }

    @Test
    public void aRowOpensTheFullImageAmongItsGridFavouritesOnceAndShares() throws Exception {
        answer(list("b.png", "a.png"));
        GoodMorningActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        // The answer lists b.png and then a.png, so the row at index 1 is a.png. This shows that a
        // row opens its own URL, not the first one in the list.
        View row = ((RecyclerView) activity.findViewById(R.id.rvCategory)).getChildAt(1);
        String url = server.url("/a.png").toString();

        // With no interstitial held, a click starts FullImageActivity straight away.
        ApplicationName.sdkInstance = null;
        // The stale entry must be gone afterwards. The shared list is replaced by the grid's URLs
        // in grid order, not appended to.
        MainActivity.imagesList.add("an earlier screen's image");
        row.findViewById(R.id.photo).performClick();
        assertEquals(url, shadow.getNextStartedActivity().getStringExtra("image_url"));
        assertEquals(Arrays.asList(server.url("/b.png").toString(), url), MainActivity.imagesList);

        // With an ad loaded, the image opens once the ad is dismissed.
        InterstitialAd.load(context, "unit", new AdRequest.Builder().build(), new AdLoadListener(0));
        // Runs the main looper so that the ad load finishes before the next click.
        ShadowLooper.idleMainLooper();
        row.findViewById(R.id.photo).performClick();
        // While the ad is showing, nothing has been started yet.
        assertNull(shadow.getNextStartedActivity());
        Intent full = runUntilStarted(activity);
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(url, full.getStringExtra("image_url"));
        // Until the next ad loads, an open goes straight to the image.
        row.findViewById(R.id.photo).performClick();
        assertEquals(url, shadow.getNextStartedActivity().getStringExtra("image_url"));
        // Runs the queued tasks, including the next ad load, so that they do not carry over into
        // the favourite and share clicks.
        ShadowLooper.idleMainLooper();

        row.findViewById(R.id.favoriteButton).performClick();
        row.findViewById(R.id.favoriteButton).performClick();
        // Two taps leave exactly one stored favourite with this row's URL, so a second tap does
        // not add a duplicate.
        assertEquals(1, PreferenceManager.getArrayList(context).size());
        assertEquals(url, PreferenceManager.getArrayList(context).get(0).getImageURL());

        // The share is tried only once the photo has a drawable, so the bitmap that is shared is
        // the one shown.
        waitFor(() -> ((ImageView) row.findViewById(R.id.photo)).getDrawable() != null);
        row.findViewById(R.id.moreButton).performClick();
        // The started intent is a chooser, and the real ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);
        row.findViewById(R.id.whatsappButton).performClick();
        // The WhatsApp button targets the com.whatsapp package directly, with no chooser.
        assertEquals("com.whatsapp", shadow.getNextStartedActivity().getPackage());
    }

    @Test
    public void aFailedLoadAddsNothingAndHidesTheSpinner() throws Exception {
        // The payload's own code is not 200.
        answer = new MockResponse().setBody("{\"code\":500,\"data\":" + list("a.png") + "}");
        GoodMorningActivity activity = open();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvCategory)).getChildCount());
        // A failed load hides the spinner, but it does not show the no-images message.
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoImagesFound).getVisibility());

        // The paging keys are missing.
        answer("{\"list\":[{\"image\":\"x\"}]}");
        activity = open();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvCategory)).getChildCount());

        // The server answers with an error status: the spinner goes and the status is shown.
        answer = new MockResponse().setResponseCode(500);
        activity = open();
        // MockWebServer pairs 500 with the reason Server Error, and the toast shows the whole
        // status line text.
        assertEquals("500 Server Error", ShadowToast.getTextOfLatestToast());

        // The transport fails: its message is shown.
        answer = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
        activity = open();
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }
}

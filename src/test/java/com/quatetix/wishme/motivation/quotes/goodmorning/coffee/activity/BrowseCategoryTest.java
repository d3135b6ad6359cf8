/*
 * Tests the subcategory browser and the paged "view all" screen against a MockWebServer. The
 * server serves three API paths and logs each request as path plus query. It also pins the scroll
 * rule in EndlessScrollListener on a stubbed layout manager. The static helpers page and waitFor
 * are public so other test classes can reuse them. Both activities are given the "Flowers"
 * category and the "Images" type through the open intent.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.EndlessScrollListener;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BrowseCategoryTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher appends on the server's thread while the test reads on its own, hence a
     * copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** A page of count images named NAME1.jpg, NAME2.jpg, ... out of total. */
    public static String page(String name, int from, int count, int total) {
        // Ids run from `from` up to from + count - 1. For example, page("all", 7, 2, 8) gives ids
        // 7 and 8 with images all7.jpg and all8.jpg and total_count 8. A total above the ids
        // served tells the client that more pages remain.
        StringBuilder data = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(i)
                    .append(",\"category\":\"Flowers\",\"subcategory\":\"").append(name)
                    .append("\",\"image\":\"").append(name).append(i).append(".jpg\"}");
        }
        return "{\"status\":true,\"total_count\":" + total + ",\"data\":[" + data + "]}";
    }

    /**
     * Makes up to 500 attempts, each sleeping 10 ms and then running due main-looper tasks, for
     * about five seconds in all. The sleep lets network threads deliver, and the idle runs the
     * callbacks they post. The final assert fails with "timed out" if the condition never holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                // HttpUrl.query gives the decoded query, or null when there is none, which would
                // be logged as "?null".
                requests.add(url.encodedPath() + "?" + url.query());
                String body;
                // getsubcategory always returns Roses and Tulips. searchbyAll returns one complete
                // page: 10 images for Roses and 1 for any other subcategory. getimagesbycat serves
                // ids 1 to 6 of 8 for page 1 and ids 7 and 8 for any other page.
                switch (url.encodedPath()) {
                    case "/upload-images/api/getsubcategory":
                        body = "{\"status\":true,\"data\":[{\"id\":1,\"subcategory\":\"Roses\"},{\"id\":2,\"subcategory\":\"Tulips\"}]}";
                        break;
                    case "/upload-images/api/searchbyAll":
                        int count = "Roses".equals(url.queryParameter("subcategory")) ? 10 : 1;
                        body = page(url.queryParameter("subcategory"), 1, count, count);
                        break;
                    case "/upload-images/api/getimagesbycat":
                        body = "1".equals(url.queryParameter("page")) ? page("all", 1, 6, 8) : page("all", 7, 2, 8);
                        break;
                    default:
                        return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(body);
            }
        });
        server.start();
        // Published before any activity is built in a test.
        System.setProperty("api.url", server.url("/").toString());
        System.setProperty("content.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("api.url");
        System.clearProperty("content.url");
        server.shutdown();
    }

    /**
     * Both screens read these two extras; "Flowers" also matches the category that page writes
     * into every image.
     */
    private Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("category", "Flowers").putExtra("type", "Images");
    }

    @Test
    public void subcategoriesShowTheFirstOnesImagesAndPickingAnotherReloadsThem() throws Exception {
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, open(SubCategoryActivity.class)).setup().get();
        RecyclerView subcategories = activity.findViewById(R.id.rvSubCategory);
        RecyclerView images = activity.findViewById(R.id.rvImages);
        // Ten items in the model is not enough; waiting until the last child has a positive bottom
        // edge ensures a layout pass has placed every row.
        waitFor(() -> activity.images.size() == 10 && images.getChildAt(9).getBottom() > 0);
        assertEquals(2, subcategories.getChildCount());
        assertEquals("Tulips", ((TextView) subcategories.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // The first subcategory, Roses, is loaded on opening, starting at page 1.
        assertTrue(requests.contains("/upload-images/api/searchbyAll?category=Flowers&subcategory=Roses&imagetype=Images&page=1"));
        assertEquals(10, images.getChildCount());
        // Scrolls far past the end, so the switch that follows starts from a scrolled list.
        images.scrollBy(0, 10000);
        assertTrue(images.getScrollY() > 0);

        // The shorter list shows within the view, not scrolled past its end.
        subcategories.getChildAt(1).performClick();
        // The first wait covers the new data arriving; the second covers the redraw and the return
        // to the top.
        waitFor(() -> activity.images.size() == 1 && "Tulips".equals(activity.images.get(0).subcategory));
        waitFor(() -> images.getChildCount() == 1 && images.getScrollY() == 0);
        // The picked subcategory gets the purple_500 background and the others white.
        int purple = activity.getColor(R.color.purple_500);
        assertEquals(purple, ((ColorDrawable) subcategories.getChildAt(1).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) subcategories.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void viewAllLoadsTheNextPageOnScrollUntilTheTotal() throws Exception {
        ViewAllActivity activity = Robolectric.buildActivity(ViewAllActivity.class, open(ViewAllActivity.class)).setup().get();
        RecyclerView images = activity.findViewById(R.id.rvImages);
        // Page 1 holds six of the eight images.
        waitFor(() -> images.getChildCount() == 6 && images.getChildAt(5).getBottom() > 0);

        // Reaching the end requests page 2, which adds the last two items.
        images.scrollBy(0, 10000);
        waitFor(() -> images.getChildCount() == 8);
        assertTrue(requests.contains("/upload-images/api/getimagesbycat?category=Flowers&page=2"));

        // All 8 shown: scrolling on asks for nothing more.
        images.scrollBy(0, 10000);
        // Runs anything the second scroll posted before requests are counted.
        ShadowLooper.idleMainLooper();
        // Exactly two paged requests: once total_count is reached, no page 3 is asked for.
        assertEquals(2, requests.stream().filter(r -> r.startsWith("/upload-images/api/getimagesbycat")).count());
    }

    // The rule the paging rests on.

    @Test
    public void scrollingLoadsMoreOnlyDownwardsWithinTwoOfTheEnd() {
        // One-element arrays let the anonymous classes below change and read these values.
        int[] last = {17};
        int[] loads = {0};
        // Never attached to a view, so a null context is enough. The overrides give a fixed 20
        // items and a last visible position that the test can move.
        GridLayoutManager manager = new GridLayoutManager(null, 2) {
            @Override
            public int findLastVisibleItemPosition() {
                return last[0];
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        };
        EndlessScrollListener listener = new EndlessScrollListener(manager) {
            @Override
            public void loadMoreItems() {
                loads[0]++;
            }
        };
        // Position 17 of 20 is three from the end, so even a downward scroll loads nothing.
        listener.onScrolled(null, 0, 5);
        assertEquals(0, loads[0]);
        // Position 18 is two from the end, but an upward scroll (dy -5) and no movement (dy 0)
        // still load nothing.
        last[0] = 18;
        listener.onScrolled(null, 0, -5);
        listener.onScrolled(null, 0, 0);
        assertEquals(0, loads[0]);
        // Only the downward scroll at position 18 loads, and it loads exactly once.
        listener.onScrolled(null, 0, 5);
        assertEquals(1, loads[0]);
    }
}

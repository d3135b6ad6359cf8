/*
 * Tests MainActivity's home screen and its two-tab pager against one MockWebServer that stands in
 * for both the api.url and content.url properties. The home page's grid and list must fill from
 * the server. A drag then moves to the Images page, which is a CategoryFragment, and a tab click
 * moves back. The selected tab is disabled each time.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryFragment;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Both properties are cleared, so later tests do not call a server that is about to shut
        // down.
        System.clearProperty("api.url");
        System.clearProperty("content.url");
        server.shutdown();
    }

    @Test
    public void showsHomeCategoriesFromTheServerThenSwitchesToImages() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A path containing weekly=yes is answered with Sunday, and any other path with
                // Coffee. This tells the top grid's request apart from the list's request.
                String name = request.getPath().contains("weekly=yes") ? "Sunday" : "Coffee";
                return new MockResponse().setBody("{\"status\":true,\"data\":[{\"id\":1,\"name\":\"" + name + "\",\"image\":\"a.png\"}]}");
            }
        });
        server.start();
        System.setProperty("api.url", server.url("/").toString());
        System.setProperty("content.url", server.url("/").toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // These lookups run through the pager, so they find the views of the page that is showing,
        // which here is the home page.
        RecyclerView grid = main.viewPager.findViewById(R.id.recViewTop);
        RecyclerView list = main.viewPager.findViewById(R.id.recViewList);
        waitFor(() -> grid.getChildCount() > 0 && list.getChildCount() > 0);
        assertEquals("Sunday", ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Coffee", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // The tab of the current page is disabled, so it cannot be clicked again.
        assertFalse(main.tabs.getChildAt(0).isEnabled());
        FullImageActivityTest.drag(main.viewPager, 200, 40);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(main.tabs.getChildAt(0).isEnabled());
        assertFalse(main.tabs.getChildAt(1).isEnabled());
        // The page 1 fragment is found by the tag form android:switcher:<pager id>:<position>.
        Fragment images = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        assertTrue(images instanceof CategoryFragment);
        // The Images tab's requests end before the server stops, so no late answer reaches another test.
        RecyclerView imagesGrid = images.getView().findViewById(R.id.recViewTop);
        RecyclerView imagesList = images.getView().findViewById(R.id.recViewList);
        waitFor(() -> imagesGrid.getChildCount() > 0 && imagesList.getChildCount() > 0);

        // A click on the enabled first tab brings the pager back to page 0.
        main.tabs.getChildAt(0).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertFalse(main.tabs.getChildAt(0).isEnabled());
        assertTrue(main.tabs.getChildAt(1).isEnabled());
    }
}

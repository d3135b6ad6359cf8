/*
 * Tests the home tab (HomeFragment) and the category tab (CategoryFragment) against a
 * MockWebServer. The server answers each request path with a canned JSON body and returns 404 for
 * any other path. The active network is switched on or off through the ConnectivityManager shadow.
 * setUp publishes the server's base URL under the "api.url" and "content.url" system properties
 * before any fragment is hosted. Each test fills answers, sets connectivity, hosts a fragment in a
 * new FragmentActivity, then polls until the RecyclerViews fill and checks titles, visibilities
 * and started intents. The last test skips the server and feeds ready-made responses straight into
 * the two callback classes.
 */
package app.ui;

import static com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.BrowseCategoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ApiCallback;
import app.home.CategoryCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.SubCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabsTest {
    /**
     * Prefix shared by every key in answers. Keys carry the query string because
     * RecordedRequest.getPath returns the path together with its query, so weekly=yes and
     * weekly=no are separate entries.
     */
    private static final String API = "/upload-images/api/";
    private final MockWebServer server = new MockWebServer();
    /** Bodies by request path; any other path is answered 404. */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * The application's ConnectivityManager, whose shadow setOnline changes; the fragments see
     * whatever network state it holds when they check.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Before
    public void setUp() throws Exception {
        // The dispatcher runs on the server's thread and only reads answers, so every entry must
        // be put before the fragment that sends the request is hosted.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        // The server must be started before server.url can give the address that both properties
        // point to.
        server.start();
        System.setProperty("api.url", server.url("/").toString());
        System.setProperty("content.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that nothing that runs after this test picks up the address of a server that
        // is about to shut down.
        System.clearProperty("api.url");
        System.clearProperty("content.url");
        server.shutdown();
    }

    /**
     * Builds a category list body whose entries all have id 1 and image "a.png", one per name and
     * in order. The comma goes in front of an entry only when data already holds text, so
     * categories("Sunday", "Monday") yields a two-entry data array with total_count 2. With no
     * names it gives an empty array and a count of 0.
     */
    private static String categories(String... names) {
        StringBuilder data = new StringBuilder();
        for (String name : names) {
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":1,\"name\":\"").append(name)
                    .append("\",\"image\":\"a.png\"}");
        }
        return "{\"status\":true,\"total_count\":" + names.length + ",\"data\":[" + data + "]}";
    }

    /**
     * Online means a connected Wi-Fi NetworkInfo; offline means no active network at all (null).
     */
    private void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Each call builds and resumes a new FragmentActivity. commitNow adds the fragment
     * synchronously, so its view exists when this returns.
     */
    private static View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Reads the R.id.title text of the child at that index; child index equals adapter position
     * here because the lists are short and laid out from the top.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void homeTabShowsWeeklyCategoriesInTheGridAndTheOthersInTheList_afterRetryOnceOnline() throws Exception {
        // The home tab asks for weekly Images categories for its grid and for the non-weekly
        // categories of every type for its list.
        answers.put(API + "getcategoryby?type=Images&weekly=yes", categories("Sunday", "Monday"));
        answers.put(API + "getcategoryby?type=All&weekly=no", categories("Coffee"));
        // Hosting while offline shows only the no-internet panel.
        setOnline(false);
        View view = host(new HomeFragment());
        assertEquals(View.VISIBLE, view.findViewById(R.id.relNoInternet).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.relInternet).getVisibility());

        // The network must be up before retry is clicked, or the click would leave the offline
        // panel in place.
        setOnline(true);
        view.findViewById(R.id.retry).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.relNoInternet).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.relInternet).getVisibility());
        RecyclerView grid = view.findViewById(R.id.recViewTop);
        RecyclerView list = view.findViewById(R.id.recViewList);
        // Bodies arrive on OkHttp threads and are posted to the main looper, so the lists fill
        // only while waitFor sleeps and idles.
        waitFor(() -> grid.getChildCount() == 2 && list.getChildCount() == 1);
        assertEquals("Sunday", title(grid, 0));
        assertEquals("Monday", title(grid, 1));
        assertEquals("Coffee", title(list, 0));
        assertEquals(View.GONE, view.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());

        // A weekly tile opens its subcategories among the images.
        grid.getChildAt(1).performClick();
        // getNextStartedActivity also removes the intent from the application shadow's queue.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Monday", opened.getStringExtra("category"));
        assertEquals("Images", opened.getStringExtra("type"));
    }

    @Test
    public void categoryTabShowsItsGridTogglesItsFullListAndShowsTheOfflinePanel() throws Exception {
        // The category tab asks for page 1 of both the weekly and the non-weekly Images
        // categories.
        answers.put(API + "getallcategorypage?type=Images&weekly=yes&page=1", categories("Sunday", "Monday"));
        answers.put(API + "getallcategorypage?type=Images&weekly=no&page=1", categories("Coffee", "Good Night"));
        setOnline(true);
        View view = host(CategoryFragment.newInstance("Images"));
        RecyclerView grid = view.findViewById(R.id.recViewTop);
        RecyclerView all = view.findViewById(R.id.recViewList);
        waitFor(() -> grid.getChildCount() == 2 && all.getChildCount() == 2);
        assertEquals("Sunday", title(grid, 0));
        assertEquals("Good Night", title(all, 1));
        assertEquals(View.GONE, view.findViewById(R.id.progress).getVisibility());

        // Both imgMore and txtMore toggle the full list, which starts hidden. Idling the looper
        // for one second lets the delayed toggle run; the arrow sits at 180 degrees while the list
        // is open and at 0 once it is closed again.
        View arrow = view.findViewById(R.id.imgMore);
        assertEquals(View.GONE, all.getVisibility());
        arrow.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(180f, arrow.getRotation(), 0f);
        view.findViewById(R.id.txtMore).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, all.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);

        // A second, separate hosting while offline shows the offline panel with the grid and the
        // progress already hidden, so it needs no waiting.
        setOnline(false);
        View offline = host(CategoryFragment.newInstance("Images"));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.relNoInternet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.recViewTop).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.progress).getVisibility());
    }

    /** Answers with status false, without data, or with an HTTP error add nothing and end the progress. */
    @Test
    public void failedOrEmptyAnswersLeaveBothTabsEmptyAndHideProgress() throws Exception {
        // Offline hosting sends no request, so nothing can fill the lists while the test calls the
        // callbacks itself.
        setOnline(false);
        HomeFragment home = new HomeFragment();
        CategoryFragment category = CategoryFragment.newInstance("Images");
        host(home);
        host(category);
        // These calls are never executed; they only fill the call argument of onResponse.
        Call<JsonObject> homeCall = home.api.getAllCategory("Images", "yes");
        Call<JsonObject> categoryCall = category.api.getCategoryByPage("Images", "yes", "1");
        // Three cases in turn: status false, status true with no data, and HTTP 500 with an empty
        // body. The local array hides the answers field.
        Response<?>[] answers = {
                Response.success(JsonParser.parseString("{\"status\":false,\"message\":\"No data found\"}").getAsJsonObject()),
                Response.success(JsonParser.parseString("{\"status\":true}").getAsJsonObject()),
                Response.error(500, ResponseBody.create("", MediaType.get("text/plain")))};
        // The progress views are shown again before each round, so each round checks on its own
        // that the callback hides them.
        for (Response<?> answer : answers) {
            home.binding.progressCategory.setVisibility(View.VISIBLE);
            category.binding.progressGrid.setVisibility(View.VISIBLE);
            // Unchecked cast from Response<?>; every element of the array holds either a
            // JsonObject body or an error body.
            new CategoryCallback(home).onResponse(homeCall, (Response<JsonObject>) answer);
            new ApiCallback(9, category).onResponse(categoryCall, (Response<JsonObject>) answer);
            assertEquals(View.GONE, home.binding.progressCategory.getVisibility());
            assertEquals(View.GONE, category.binding.progressGrid.getVisibility());
            assertTrue(home.gridItems.isEmpty() && category.primaryItems.isEmpty());
        }
    }
}

/*
 * Drives the search and favourites screens under Robolectric, starting from Splash. Each test
 * calls start, which gets the StubServer from AppHost, optionally writes a signed-in user, runs
 * Splash and keeps the resulting Act_Main in the static main field. From there a test clicks
 * through to Act_Search or Act_User_Favorite and polls with waitLong until fragment adapters and
 * RecyclerView rows match the server's data. Server state is edited through server.state(), and
 * Splash.CONFIGS is edited, before the screen that reads it opens. tearDown stops the server after
 * every test.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.StubServer;

/**
 * Search and favourites, from the program's start: a word searched in the four tabs and
 * a result opened, the empty query, the favourites of a user in the server's tabs; then the rules
 * they rest on (a guest's favourites, the tab set).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {
    /**
     * Main page reached by the latest start; static so openSearch and the tests share it, and
     * replaced on every start call.
     */
    private static Act_Main main;

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so the server taken by AppHost.server() in one
        // test is stopped before the next test.
        AppHost.stopServer();
    }

    /** Runs Splash to the main page, signed in when a user is given. */
    private static StubServer start(String uuid, String token) {
        // The server is taken and the preferences written before Splash starts, so the startup
        // requests already see them.
        StubServer server = AppHost.server();
        // A null uuid writes nothing, and the token is then ignored, so the app runs as a guest;
        // guestIsSentToLogInForFavourites depends on that.
        if (uuid != null) {
            ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
            pref.set_uuid(uuid);
            pref.set_api_token(token);
        }
        Splash splash = AppHost.startSplash();
        // The next activity is only peeked, not consumed, so AppHost.next below can still take it
        // off the queue.
        assertTrue(waitLong(() -> shadowOf(splash).peekNextStartedActivity() != null));
        main = AppHost.next(splash, Act_Main.class);
        assertNotNull(main);
        return server;
    }

    /** AppHost.waitUntil three times over, for a machine under load. */
    private static boolean waitLong(java.util.function.BooleanSupplier condition) {
        // Short-circuit OR: a second or third wait runs only after the previous one returned
        // false, so a condition met early costs a single wait, and the result is false only after
        // three misses.
        return AppHost.waitUntil(condition) || AppHost.waitUntil(condition) || AppHost.waitUntil(condition);
    }

    private static void click(View view) {
        // performClick returns true only when a click listener handled the click, so a view left
        // without a listener fails here.
        assertTrue(view.performClick());
        // The result is ignored; the always-true condition is there only for the work posted after
        // a click, not to test anything.
        AppHost.waitUntil(() -> true);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Adapter_Search lists are compared by their titles; any other adapter yields only index
        // strings ("0", "1" for two items), and a null adapter yields an empty list, so only an
        // Adapter_Search can equal a List.of titles.
        if (list.getAdapter() instanceof Adapter_Search)
            for (Obj_Data d : ((Adapter_Search) list.getAdapter()).listinfo) out.add(d.getTitle());
        else if (list.getAdapter() != null)
            for (int k = 0; k < list.getAdapter().getItemCount(); k++) out.add(String.valueOf(k));
        return out;
    }

    private static Act_Search openSearch() {
        // tv_search on the main page opens the search screen; its result is taken with
        // AppHost.next from main.
        click(main.findViewById(R.id.tv_search));
        Act_Search search = AppHost.next(main, Act_Search.class);
        assertNotNull(search);
        // Act_Search builds its tab adapter after opening, and the tests fetch tab fragments from
        // it by index, so its presence is awaited first.
        assertTrue(waitLong(() -> search.adapter != null));
        return search;
    }

    @Test
    public void searchedWordShowsInEachTabAndOpensItsPage() {
        start(null, null);
        Act_Search search = openSearch();
        // The query is set once, before any tab is made current, and every tab is checked against
        // this same word.
        search.etSearch.setText("گرامر");
        Frg_Train train = (Frg_Train) search.adapter.getItem(3);
        // The trainings tab filters the word to exactly one training, tr-2.
        assertTrue(waitLong(() -> train.adapter != null && train.adapter.getItemCount() == 1));
        assertEquals("tr-2", ((Adapter_All_Train) train.adapter).listinfo.get(0).getUuid());

        // Each tab is made current before its check, and the wait then gives its fragment time to
        // fill its list.
        search.viewPager.setCurrentItem(2);
        Frg_Fasl fasl = (Frg_Fasl) search.adapter.getItem(2);
        assertTrue(waitLong(() -> fasl.adapter != null && titles(fasl.rvList).equals(List.of("گرامر"))));
        search.viewPager.setCurrentItem(1);
        Frg_File file = (Frg_File) search.adapter.getItem(1);
        // Two files match; the order of the titles is checked, so the second row below is the file
        // whose course is co-2.
        assertTrue(waitLong(() -> file.adapter != null && titles(file.rvList).equals(List.of("زمان‌ها", "جمله‌های شرطی"))));
        search.viewPager.setCurrentItem(0);
        Frg_Product product = (Frg_Product) search.adapter.getItem(0);
        assertTrue(waitLong(() -> product.adapter != null && product.adapter.getItemCount() == 1));
        assertEquals("کتاب گرامر انگلیسی", ((Adapter_Shop) product.adapter).listinfo.get(0).getTitle());

        // A file opens the course page of its chapter; a training opens the training page.
        search.viewPager.setCurrentItem(1);
        // Rows must be laid out before getChildAt can be clicked; the wait result is not asserted
        // because the click would fail anyway.
        AppHost.waitUntil(() -> file.rvList.getChildCount() == 2);
        click(file.rvList.getChildAt(1).findViewById(R.id.layout_clickable));
        // getNextStartedActivity consumes the intent, so the training click below is checked
        // against its own intent and not this one.
        Intent course = shadowOf(search).getNextStartedActivity();
        assertEquals(Act_Course_Single.class.getName(), course.getComponent().getClassName());
        assertEquals("co-2", course.getStringExtra("product_uuid"));
        search.viewPager.setCurrentItem(3);
        AppHost.waitUntil(() -> train.rvList.getChildCount() == 1);
        click(train.rvList.getChildAt(0).findViewById(R.id.layout_clickable));
        Intent training = shadowOf(search).getNextStartedActivity();
        assertEquals(Act_Training_Single_Percent.class.getName(), training.getComponent().getClassName());
        assertEquals("tr-2", training.getStringExtra("product_uuid"));
    }

    @Test
    public void emptyQueryShowsNothingUntilTypedThenTheWholeTab() {
        start(null, null);
        Act_Search search = openSearch();
        Frg_Train train = (Frg_Train) search.adapter.getItem(3);
        AppHost.waitUntil(() -> train.rvList != null);
        // Before anything is typed the trainings fragment has no adapter at all, and its no-item
        // text stays GONE.
        assertNull(train.adapter);
        assertEquals(View.GONE, train.tvNoitem.getVisibility());
        search.etSearch.setText("هیچ‌چیز");
        // For an unmatched word the adapter exists but tvNoitem is shown.
        assertTrue(waitLong(() -> train.adapter != null && train.tvNoitem.getVisibility() == View.VISIBLE));
        // Clearing the query after a search reloads the tab unfiltered; train.adapter is already
        // non-null from the search above, so it can be read directly.
        search.etSearch.setText("");
        // All four trainings come back, and the no-item text is hidden again.
        assertTrue(waitLong(() -> train.adapter.getItemCount() == 4));
        assertEquals(View.GONE, train.tvNoitem.getVisibility());
    }

    @Test
    public void favouritesOfTheUserShowInTheServersTabsAndOpenTheirPages() {
        // u-1001 signs in, so the favourites click opens Act_User_Favorite rather than the login
        // screen.
        StubServer server = start("u-1001", "tok-1001-aaaa");
        // as the course page and the training page keep them
        server.state().list("bookmarks").add(bookmark("u-1001", "uuid", "co-2", "kind", "course"));
        server.state().list("bookmarks").add(bookmark("u-1001", "product_uuid", "tr-3", "type", "training"));
        server.state().list("bookmarks").add(bookmark("u-1002", "uuid", "co-1", "kind", "course"));
        click(main.findViewById(R.id.tv_favorite));
        Act_User_Favorite favorite = AppHost.next(main, Act_User_Favorite.class);
        assertNotNull(favorite);
        // The pager's page count comes from the server's favorite_tabs, three by default.
        assertTrue(waitLong(() -> favorite.viewPager.getAdapter() != null && favorite.viewPager.getAdapter().getCount() == 3));
        assertEquals("فصل‌ها", favorite.viewPager.getAdapter().getPageTitle(1));
        // it opens on the last tab, files, where this user has none
        Frg_User_Favorite files = (Frg_User_Favorite) Frg_User_Favorite.pagerModelList.get(2).getFragment();
        assertTrue(waitLong(() -> files.tvNoitem != null && files.tvNoitem.getVisibility() == View.VISIBLE));

        favorite.viewPager.setCurrentItem(1);
        Frg_User_Favorite courses = Frg_User_Favorite.pagerModelList.get(1).getFragment();
        // Both the data and a laid-out row are awaited, because the row is clicked next.
        assertTrue(waitLong(() -> titles(courses.rvList).equals(List.of("گرامر")) && courses.rvList.getChildCount() == 1));
        click(courses.rvList.getChildAt(0).findViewById(R.id.layout_clickable));
        Intent course = shadowOf(favorite).getNextStartedActivity();
        assertEquals("co-2", course.getStringExtra("product_uuid"));

        favorite.viewPager.setCurrentItem(0);
        Frg_User_Favorite trainings = Frg_User_Favorite.pagerModelList.get(0).getFragment();
        // The trainings tab is checked through its listinfo rather than its rows; only tr-3
        // belongs to u-1001.
        assertTrue(waitLong(() -> trainings.listinfo.size() == 1));
        assertEquals("tr-3", trainings.listinfo.get(0).getUuid());
    }

    @Test
    public void noFavouriteTabsLeaveAnEmptyPager() {
        StubServer server = start("u-1001", "tok-1001-aaaa");
        // The server's own array is emptied in place, so the change reaches the favourites request
        // that follows.
        JsonArray tabs = server.state().list("favorite_tabs");
        while (tabs.size() > 0) tabs.remove(0);
        click(main.findViewById(R.id.tv_favorite));
        Act_User_Favorite favorite = AppHost.next(main, Act_User_Favorite.class);
        assertTrue(waitLong(() -> favorite.viewPager.getAdapter() != null));
        // With no tabs the pager still gets an adapter, but with zero pages.
        assertEquals(0, favorite.viewPager.getAdapter().getCount());
    }

    /**
     * Builds a bookmark with caller-chosen key names so both stored shapes can be written;
     * bookmark("u-1001", "uuid", "co-2", "kind", "course") gives {user_uuid: u-1001, uuid: co-2,
     * kind: course}.
     */
    private static JsonObject bookmark(String user, String uuidKey, String uuid, String kindKey, String kind) {
        JsonObject b = new JsonObject();
        b.addProperty("user_uuid", user);
        b.addProperty(uuidKey, uuid);
        b.addProperty(kindKey, kind);
        return b;
    }

    @Test
    public void withTheShopOffSearchHasThreeTabsAndStartsOnTrainings() {
        start(null, null);
        // CONFIGS entry 10 carries the shop switch; status 0, set after startup but before the
        // search screen opens, drops the products tab.
        Splash.CONFIGS.get(10).setStatus(0);
        Act_Search search = openSearch();
        // Three tabs remain, and the search opens on index 2, the trainings tab.
        assertEquals(3, search.adapter.getCount());
        assertEquals(2, search.viewPager.getCurrentItem());
        search.etSearch.setText("جاوا");
        // Trainings moved from index 3 to index 2 once products were dropped.
        Frg_Train train = (Frg_Train) search.adapter.getItem(2);
        assertTrue(waitLong(() -> train.adapter != null && train.adapter.getItemCount() == 1));
    }

    @Test
    public void withoutTheShopEntrySearchKeepsItsFourTabs() {
        start(null, null);
        // Cutting CONFIGS from index 10 to its end removes the shop entry altogether; a missing
        // entry keeps all four tabs, unlike an entry with status 0.
        Splash.CONFIGS.subList(10, Splash.CONFIGS.size()).clear();
        assertEquals(4, openSearch().adapter.getCount());
    }

    @Test
    public void guestIsSentToLogInForFavourites() {
        start(null, null);
        click(main.findViewById(R.id.tv_favorite));
        // A guest's favourites click starts Act_Login instead of Act_User_Favorite.
        assertEquals(Act_Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

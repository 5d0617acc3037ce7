/*
 * Drives the forum screens under Robolectric against a StubServer, and checks lists, toasts and
 * the server's stored messages. Each test first calls loggedIn, which stores the uuid and token
 * that requests carry and waits until Splash has moved on. A test then opens the group list or a
 * group's tabbed forum and uses AppHost.waitUntil to wait for asynchronous replies before
 * asserting. openGroup and first give a forum activity and its all-questions fragment, which sits
 * at adapter position 2. tearDown stops the server after every test.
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
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList.Act_Forum_Cat;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.StubServer;

/**
 * The forum: groups, a group's question tabs, the category filter, votes, a new question.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * JUnit runs this after every test, even one whose assertion failed, so the server is always
     * stopped.
     */
    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** Logged in as u-1001, through Splash to the main page (which builds the app's component). */
    static StubServer loggedIn() {
        // The server is fetched before Splash starts and is returned, so callers can seed or
        // inspect its state.
        StubServer server = AppHost.server();
        Splash splash = AppHost.startSplash();
        ClsSharedPreference pref = new ClsSharedPreference(splash);
        // The credentials are written after Splash is created but before the wait below, so the
        // screen Splash starts next can find them.
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
        // peekNextStartedActivity leaves the intent queued; the test only needs proof that Splash
        // started something.
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        return server;
    }

    static Act_Forum openGroup(String groupId) {
        Intent intent = new Intent().putExtra("group_uuid", groupId);
        // The component is set by class name under the application package, giving an explicit
        // target like the intent the group list sends.
        intent.setClassName("garvidor.companyapp.training", Act_Forum.class.getName());
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(Act_Forum.class, intent).setup().get();
    }

    static Frg_Forum_First first(Act_Forum forum) {
        // The adapter field stays null until the forum builds it, which happens after setup(), so
        // it is awaited before use.
        AppHost.waitUntil(() -> forum.adapter != null);
        // Position 2 holds Frg_Forum_First; tabSelectors reads Frg_Forum_Second at 1 and
        // Frg_Forum_Third at 0.
        return (Frg_Forum_First) forum.adapter.getItem(2);
    }

    static String titleAt(androidx.recyclerview.widget.RecyclerView list, int row) {
        // row counts laid-out child views, not adapter positions, so the list must already show at
        // least row + 1 rows.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void groupsQuestionsFilterLikeAndAsk() {
        StubServer server = loggedIn();
        Act_Forum_Cat cat = Robolectric.buildActivity(Act_Forum_Cat.class).setup().get();
        // The server returns three groups, and the first row's click must carry group 101.
        assertTrue(AppHost.waitUntil(() -> cat.rvList.getChildCount() == 3));
        cat.rvList.getChildAt(0).performClick();
        Intent open = shadowOf(cat).getNextStartedActivity();
        assertEquals("101", open.getStringExtra("group_uuid"));

        // The intent the click produced is reused, so the forum gets exactly the extras the group
        // list sends.
        Act_Forum forum = Robolectric.buildActivity(Act_Forum.class, open).setup().get();
        Frg_Forum_First all = first(forum);
        // size checks the data and getChildCount checks the layout; titleAt needs both.
        assertTrue(AppHost.waitUntil(() -> all.listinfo.size() == 2 && all.rvmyQuestion.getChildCount() > 0));
        assertEquals("شروع برنامه‌نویسی با کدام زبان؟", titleAt(all.rvmyQuestion, 0));

        // the filter's answer (Dialog_SelectCategory) keeps category 1 only
        forum.onActivityResult(Act_Forum.CATEGORY, Act_Forum.CATEGORY, new Intent().putExtra("uuid", "1"));
        // With category 1 kept, group 101's two questions drop to one.
        assertTrue(AppHost.waitUntil(() -> all.listinfo.size() == 1 && all.rvmyQuestion.getChildCount() > 0));
        assertEquals("تفاوت present perfect و past simple", titleAt(all.rvmyQuestion, 0));

        all.rvmyQuestion.getChildAt(0).findViewById(R.id.ll_like).performClick();
        // The like count becomes 2, so the question already had one like from someone else;
        // user_vote 1 marks this user's like.
        assertTrue(AppHost.waitUntil(() -> all.listinfo.get(0).getLike() == 2 && all.listinfo.get(0).getUser_vote() == 1));

        // The click handler is called directly; AppHost.next builds the create screen from the
        // intent it started.
        forum.tv_add_conversation();
        Act_Forum_Create create = AppHost.next(forum, Act_Forum_Create.class);
        ((TextView) create.findViewById(R.id.et_body)).setText("کتاب خوب برای گرامر؟");
        // The count is taken before sending so the refused send can be shown to store nothing.
        int stored = server.state().list("messages").size();
        // The title is still empty, so the screen shows forum_empty_title and sends nothing.
        create.tv_send();
        assertEquals(create.getString(R.string.forum_empty_title), ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.state().list("messages").size());
        create.et_title.setText("منبع گرامر");
        // The category is set on the field instead of through the category dialog.
        create.category = 1;
        create.tv_send();
        // Activities the screen started before the reply are drained until Dialog_Ok is next or
        // the queue is empty.
        while (shadowOf(create).peekNextStartedActivity() != null
                && !Dialog_Ok.class.getName().equals(shadowOf(create).peekNextStartedActivity().getComponent().getClassName()))
            shadowOf(create).getNextStartedActivity();
        // The send is asynchronous, so the dialog may only be started later.
        assertTrue(AppHost.waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null));
        Dialog_Ok ok = AppHost.next(create, Dialog_Ok.class);
        ok.tv_return(null);
        // Returning from the dialog also finishes the create screen.
        assertTrue(create.isFinishing());

        // An empty uuid lifts the filter: the 2 earlier questions plus the new one make 3, with
        // the newest in row 0.
        forum.onActivityResult(Act_Forum.CATEGORY, Act_Forum.CATEGORY, new Intent().putExtra("uuid", ""));
        assertTrue(AppHost.waitUntil(() -> all.listinfo.size() == 3 && all.rvmyQuestion.getChildCount() > 0));
        assertEquals("منبع گرامر", titleAt(all.rvmyQuestion, 0));

        // leaving while a question is sent: the closed screen hears nothing more of it
        forum.tv_add_conversation();
        // A controller is kept so the screen can be destroyed while its send is still pending.
        ActivityController<Act_Forum_Create> leaving = Robolectric.buildActivity(Act_Forum_Create.class, shadowOf(forum).getNextStartedActivity()).setup();
        leaving.get().et_title.setText("منبع لغت");
        ((TextView) leaving.get().findViewById(R.id.et_body)).setText("کتاب خوب برای لغت؟");
        leaving.get().category = 1;
        leaving.get().tv_send();
        leaving.pause().stop().destroy();
        // Waits 1.5 s of real time for the reply; the wait's result is not needed.
        long later = System.currentTimeMillis() + 1500;
        AppHost.waitUntil(() -> System.currentTimeMillis() > later);
        // No Dialog_Ok or other activity was started, so the reply reached no destroyed screen.
        assertNull(shadowOf(leaving.get()).peekNextStartedActivity());
    }

    /** Tab 1 keeps the user's own questions, tab 2 those without an answer. */
    @Test
    public void tabSelectors() {
        // Only the credentials matter here, so the returned server is not used.
        loggedIn();
        Act_Forum forum = openGroup("101");
        // Called only to wait until the adapter exists.
        first(forum);
        // Each tab is selected before its fragment is read, and the wait covers that fragment's
        // own load.
        forum.viewPager.setCurrentItem(1);
        Frg_Forum_Second mine = (Frg_Forum_Second) forum.adapter.getItem(1);
        assertTrue(AppHost.waitUntil(() -> mine.listinfo.size() == 1 && mine.rvmyQuestion.getChildCount() > 0));
        assertEquals("شروع برنامه‌نویسی با کدام زبان؟", titleAt(mine.rvmyQuestion, 0));
        forum.viewPager.setCurrentItem(0);
        Frg_Forum_Third unanswered = (Frg_Forum_Third) forum.adapter.getItem(0);
        assertTrue(AppHost.waitUntil(() -> unanswered.listinfo.size() == 1 && unanswered.rvmyQuestion.getChildCount() > 0));
        assertEquals("تفاوت present perfect و past simple", titleAt(unanswered.rvmyQuestion, 0));
    }

    /** 10 a page; a full page lets the list ask for the next one. */
    @Test
    public void pagingAsksForTheNextPageAfterAFullOne() {
        StubServer server = loggedIn();
        // Ten copies of msg-4 with ids 100 to 109 and uuids msg-p0 to msg-p9 give group 102 eleven
        // questions: a full page of 10 and then a page of 1.
        for (int k = 0; k < 10; k++) {
            JsonObject m = server.state().find("messages", "uuid", "msg-4").deepCopy();
            m.addProperty("id", 100 + k);
            m.addProperty("uuid", "msg-p" + k);
            server.state().list("messages").add(m);
        }
        Act_Forum forum = openGroup("102");
        Frg_Forum_First all = first(forum);
        assertTrue(AppHost.waitUntil(() -> all.listinfo.size() >= 10));
        // Scrolling to row 9 and 50 px further reaches the end of the first page, which makes the
        // list request page two.
        all.rvmyQuestion.scrollToPosition(9);
        all.rvmyQuestion.scrollBy(0, 50);
        assertTrue(AppHost.waitUntil(() -> all.listinfo.size() == 11));
        // Page two held 1 question, fewer than 10, so the list stops asking for more.
        assertTrue(!all.mHaveMoreDataToLoad);
    }

    /** The same vote again takes it back; the other vote replaces it. */
    @Test
    public void voteTogglesOnTheServer() {
        loggedIn();
        Act_Forum forum = openGroup("101");
        Frg_Forum_First all = first(forum);
        assertTrue(AppHost.waitUntil(() -> all.listinfo.size() == 2 && all.rvmyQuestion.getChildCount() > 0));
        all.rvmyQuestion.getChildAt(0).findViewById(R.id.ll_like).performClick();
        // The first like takes the count from 0 to 1.
        assertTrue(AppHost.waitUntil(() -> all.listinfo.get(0).getLike() == 1));
        // The row's tv_like must also show the new count, not just the data.
        assertTrue(AppHost.waitUntil(() -> "1".equals(((TextView) all.rvmyQuestion.getChildAt(0).findViewById(R.id.tv_like)).getText().toString())));
        all.rvmyQuestion.getChildAt(0).findViewById(R.id.ll_dislike).performClick();
        // A dislike replaces the like: 1 like becomes 0, and 0 dislikes become 1.
        assertTrue(AppHost.waitUntil(() -> all.listinfo.get(0).getLike() == 0 && all.listinfo.get(0).getDislike() == 1));
        all.rvmyQuestion.getChildAt(0).findViewById(R.id.ll_dislike).performClick();
        // The same dislike again takes it back: both counts are 0 and user_vote returns to 0.
        assertTrue(AppHost.waitUntil(() -> all.listinfo.get(0).getDislike() == 0 && all.listinfo.get(0).getUser_vote() == 0));
    }

    @Test
    public void refusedGroupsLeaveTheRetryPanel() {
        loggedIn();
        // The token is replaced after login, so the group request carries a token the server
        // refuses.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_api_token("tok-expired");
        Act_Forum_Cat cat = Robolectric.buildActivity(Act_Forum_Cat.class).setup().get();
        assertTrue(AppHost.waitUntil(() -> cat.rlRetry.getVisibility() == View.VISIBLE));
    }

    /** A closed group answers 405: its message is shown and the forum closes. */
    @Test
    public void closedGroupIsDenied() {
        loggedIn();
        Act_Forum forum = openGroup("103");
        // Waits for the adapter; the 405 reply then closes the forum.
        first(forum);
        assertTrue(AppHost.waitUntil(forum::isFinishing));
        assertEquals("این تالار فقط برای مدرسان باز است", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests that drive the training page and its follow-on screens against the StubServer
 * that AppHost runs. Each test starts with Splash, which launches the main page. Tests edit the
 * server's JSON state through server.state() before opening a page, then check the page's views
 * and the lists the server recorded. The session lives in ClsSharedPreference: login() writes it,
 * and the page reads it on each open(). WebView measuring is replaced by a fixed-height shadow so
 * the page's layout can settle.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import stubserver.State;
import stubserver.StubServer;

/**
 * The training page from the program's start: Splash builds the network graph, the main
 * page opens a training, and its page, course rows, payment dialogs, introduce and reminder lists
 * work against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TrainingTest.ShadowLoadedWebView.class)
public class TrainingTest {

    /**
     * Robolectric's WebView renders nothing and measures 0 high, so the page's description (which
     * waits for a measured height before it decides to collapse) would never settle: this WebView
     * measures as a loaded short description does.
     */
    @Implements(WebView.class)
    public static class ShadowLoadedWebView extends ShadowWebView {
        /**
         * The WebView this shadow stands for, which is needed so the measured size can be set on
         * the real view.
         */
        @RealObject
        WebView real;

        /**
         * Replaces WebView measuring; Android's View.measure throws IllegalStateException unless
         * onMeasure sets a measured dimension, so this override must always set one.
         */
        @Implementation
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // setMeasuredDimension is protected and final, so it is reached through reflection;
            // width follows the parent's spec size, and height is always 120 px whatever the spec.
            ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(widthMeasureSpec)), ClassParameter.from(int.class, 120));
        }
    }

    /**
     * The server whose state each test edits before opening a page and reads back afterwards.
     */
    private StubServer server;
    /**
     * The launched Splash, used as the Context for intents, preferences and the database.
     */
    private Splash splash;
    private ClsSharedPreference pref;
    /**
     * The main-page intent Splash started; only the first test builds Act_Main from it.
     */
    private Intent mainPage;

    @Before
    public void start() {
        // Taken before Splash starts, so tests can reach the same server the app talks to.
        server = AppHost.server();
        splash = AppHost.startSplash();
        // Splash finishes its start-up by launching another activity; waiting for that intent
        // means its setup work has run before any test begins.
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        mainPage = shadowOf(splash).getNextStartedActivity();
        // Built on the Splash context, so values set here are what the opened pages read for uuid,
        // token and the percent-tracking flag.
        pref = new ClsSharedPreference(splash);
    }

    @After
    public void tearDown() {
        // Stops the server after every test so it does not outlive the test.
        AppHost.stopServer();
    }

    /**
     * Writes the session the tests treat as valid; staleSessionLogsOutToSplash writes a different
     * token for the same uuid and is logged out.
     */
    private void login() {
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
    }

    /**
     * Returns the training object from server state; tests add properties to it in place before
     * open() so the page receives the changed data.
     */
    private JsonObject training(String uuid) {
        return server.state().find("trainings", "uuid", uuid);
    }

    /** Opens a training page the way the main page's Adapter_All_Train does, and waits for its data. */
    private Act_Training_Single open(String uuid) {
        // The page reads the training's uuid from the product_uuid extra.
        Intent intent = new Intent(splash, Act_Training_Single.class).putExtra("product_uuid", uuid);
        // setup() runs the page through create, start and resume, which starts its data request.
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, intent).setup().get();
        // A non-empty title and a visible llMain mean the server's answer has been bound; checking
        // before that would see empty views.
        assertTrue(AppHost.waitUntil(() -> page.frg_training.llMain != null && page.frg_training.llMain.getVisibility() == View.VISIBLE
                && page.frg_training.tv_title.getText().length() > 0));
        return page;
    }

    /**
     * Fails with the expected class name when from started no activity of that type.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T t = AppHost.next(from, type);
        assertNotNull("expected " + type.getSimpleName(), t);
        return t;
    }

    /**
     * Counts objects whose key equals value; objects without the key never match because value is
     * the receiver of equals, so value must not be null.
     */
    private static int count(JsonArray list, String key, String value) {
        int n = 0;
        for (JsonElement e : list) if (value.equals(State.s(e.getAsJsonObject(), key))) n++;
        return n;
    }

    @Test
    public void mainPageTrainingOpensItsPageWithTheServersData() throws Exception {
        // Splash turned watch-percent tracking on (the seed's config 25), so the percent page opens
        Act_Main main = Robolectric.buildActivity(Act_Main.class, mainPage).setup().get();
        // Waits for at least three rows, because the row at index 2 is clicked next.
        assertTrue(AppHost.waitUntil(() -> main.rv_train.getChildCount() > 2));
        main.rv_train.getChildAt(2).findViewById(R.id.layout_clickable).performClick();
        // Splash turned tracking on, so the percent subclass is expected rather than plain
        // Act_Training_Single.
        Act_Training_Single page = next(main, Act_Training_Single_Percent.class);
        Frg_Training frg = page.frg_training;
        assertTrue(AppHost.waitUntil(() -> frg.tv_title.getText().length() > 0));
        assertEquals("برنامه‌نویسی جاوا", frg.tv_title.getText().toString());
        assertEquals(View.VISIBLE, frg.rl_payment.getVisibility());
        // tr-3's seed has two courses, and both rows must be laid out before the first row's title
        // is read.
        assertTrue(AppHost.waitUntil(() -> frg.rv_list_course.getChildCount() == 2));
        assertEquals("مقدمات", ((TextView) frg.rv_list_course.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.rlLp_slider.getVisibility());
        AppHost.screenshot(page, "training");
    }

    @Test
    public void courseListPagesOnScroll() {
        // Eleven copies of the first course are appended to tr-3's two, giving 2 + 11 = 13
        // courses, more than one page.
        JsonArray courses = training("tr-3").getAsJsonArray("courses");
        for (int k = 0; k < 11; k++) {
            // deepCopy gives each copy its own object; adding the same object eleven times would
            // leave every copy with the last uuid.
            JsonObject c = courses.get(0).getAsJsonObject().deepCopy();
            c.addProperty("uuid", "co-x" + k);
            courses.add(c);
        }
        Frg_Training frg = open("tr-3").frg_training;
        // 13 items means the page loaded every page as the list scrolled.
        assertTrue(AppHost.waitUntil(() -> frg.adapter_courses.getItemCount() == 13));
        // Index 12 is the last copy, made at k = 10.
        assertEquals("co-x10", frg.listinfo.get(12).getUuid());
        // Once all 13 are loaded, the fragment must stop asking for more.
        assertTrue(!frg.mHaveMoreDataToLoad);
    }

    @Test
    public void favouriteTogglesAndStaysOnReopening() {
        login();
        Frg_Training frg = open("tr-1").frg_training;
        // Gray before the click shows the training starts out unbookmarked.
        assertEquals(R.drawable.ic_fav_gray_24dp, shadowOf(frg.iv_fav.getDrawable()).getCreatedFromResId());
        frg.iv_fav.performClick();
        assertTrue(AppHost.waitUntil(() -> shadowOf(frg.iv_fav.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav_red_24dp));
        // Exactly one bookmark row, so the click was stored once on the server and not duplicated.
        assertEquals(1, count(server.state().list("bookmarks"), "product_uuid", "tr-1"));
        // A fresh page reads the bookmark back from the server, not from the first page's view.
        Frg_Training again = open("tr-1").frg_training;
        assertEquals(R.drawable.ic_fav_red_24dp, shadowOf(again.iv_fav.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void consultationRequestIsAnswered() {
        login();
        Frg_Training frg = open("tr-1").frg_training;
        assertEquals(View.VISIBLE, frg.rlConsultationRequest.getVisibility());
        frg.tvConsultationRequest.performClick();
        assertTrue(AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("درخواست مشاوره ثبت شد")));
        // The request is recorded under the logged-in user's uuid.
        assertEquals(1, count(server.state().list("consultation_requests"), "user_uuid", "u-1001"));
    }

    @Test
    public void quizButtonOpensTheTrainingsQuiz() {
        login();
        Act_Training_Single page = open("tr-2");
        assertEquals(View.VISIBLE, page.frg_training.rl_quiz.getVisibility());
        page.frg_training.tv_quiz.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_QuizSingle.class.getName(), intent.getComponent().getClassName());
        // The quiz id travels as an int extra; 0 is the default when the extra is missing.
        assertEquals(1, intent.getIntExtra("quiz_id", 0));
    }

    @Test
    public void onlinePaymentShowsTheUnpaidAnswer() {
        login();
        Act_Training_Single page = open("tr-2");
        // tv_payment() is called directly and shows a sheet dialog offering the payment methods.
        page.frg_training.tv_payment();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_pay_online).performClick();
        // peek rather than get leaves the intent queued for the following next call, which opens
        // Dialog_Codeoff.
        Intent intent = shadowOf(page).peekNextStartedActivity();
        assertEquals("training", intent.getStringExtra("type_param"));
        assertEquals("450000", intent.getStringExtra("price"));
        Dialog_Codeoff dialog = next(page, Dialog_Codeoff.class);
        dialog.tv_submit.performClick();
        assertTrue(AppHost.waitUntil(() -> dialog.tv_message.getVisibility() == View.VISIBLE));
        assertTrue(dialog.tv_message.getText().toString().contains("انجام نشد"));
        // A refused payment keeps the dialog open so its message stays readable.
        assertTrue(!dialog.isFinishing());
        // The server records the attempt with status unpaid.
        assertEquals(1, count(server.state().list("payment_attempts"), "status", "unpaid"));
    }

    @Test
    public void walletPaymentOfACourseWithACodeShowsTheUnpaidAnswer() {
        login();
        // Opens the wallet dialog directly with the extras the payment sheet would pass for course
        // co-2.
        Intent intent = new Intent(splash, Dialog_Codeoffe_wallet.class)
                .putExtra("uuid_value", "co-2").putExtra("price", "450000").putExtra("type_param", "course");
        Dialog_Codeoffe_wallet dialog = Robolectric.buildActivity(Dialog_Codeoffe_wallet.class, intent).setup().get();
        dialog.edt_code.setText("OFF20");
        dialog.tv_submit.performClick();
        assertTrue(AppHost.waitUntil(() -> dialog.tv_message.getVisibility() == View.VISIBLE));
        assertTrue(dialog.tv_message.getText().toString().contains("کیف پول"));
        // Index 0 assumes this is the only attempt recorded in this test.
        JsonObject sent = server.state().list("payment_attempts").get(0).getAsJsonObject();
        assertEquals("wallet", State.s(sent, "method"));
        assertEquals("OFF20", State.s(sent, "discount_code"));
    }

    @Test
    public void courseRowOpensTheCoursePageByTheTrackingSetting() {
        Act_Training_Single page = open("tr-3");
        Frg_Training frg = page.frg_training;
        assertTrue(AppHost.waitUntil(() -> frg.rv_list_course.getChildCount() == 2));
        // Row 1 is course co-4; with tracking on, a row opens Act_Course_Single.
        frg.rv_list_course.getChildAt(1).findViewById(R.id.layout_clickable).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_Course_Single.class.getName(), intent.getComponent().getClassName());
        assertEquals("co-4", intent.getStringExtra("product_uuid"));
        // Turning tracking off is read on the next click without reopening the page, so the row
        // now opens Act_Course_Single_New.
        pref.set_Percent_Active(false);
        frg.rv_list_course.getChildAt(0).findViewById(R.id.layout_clickable).performClick();
        assertEquals(Act_Course_Single_New.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continuousTrainingLocksACourseUntilTheOneBeforeIsWatchedThrough() {
        // Set before open() so the page is built with continuous mode on.
        training("tr-3").addProperty("continuous", 1);
        login();
        Act_Training_Single page = open("tr-3");
        Frg_Training frg = page.frg_training;
        assertTrue(AppHost.waitUntil(() -> frg.rv_list_course.getChildCount() == 2));
        View second = frg.rv_list_course.getChildAt(1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_lock).getVisibility());
        second.findViewById(R.id.layout_clickable).performClick();
        // A locked row starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The first course is never locked, since nothing comes before it.
        assertEquals(View.GONE, frg.rv_list_course.getChildAt(0).findViewById(R.id.iv_lock).getVisibility());

        // every file of the first course heard through, as the player leaves it on the device
        List<String> files = new ArrayList<>(List.of("f-5"));
        // The file list starts with f-5 and gains every file the server lists for course co-3.
        for (JsonElement e : server.state().list("course_files"))
            if ("co-3".equals(State.s(e.getAsJsonObject(), "course_uuid"))) files.add(State.s(e.getAsJsonObject(), "uuid"));
        DbAdapter db = new DbAdapter(splash).open();
        // Clearing the table leaves only the rows written below.
        db.DELETE_ALL_DATA_TABLE(DbAdapter.TABLE_VIEW_FILE);
        for (String file : files) {
            Obj_ViewFile watched = new Obj_ViewFile();
            watched.setId_file(file);
            watched.setId_user("u-1001");
            watched.setPercent_watch("100");
            watched.setCount_complete("1");
            // isSend 0 marks each row as not yet reported, so the course page sends it.
            watched.setIsSend("0");
            db.INSERT_ViewFile(watched);
        }
        db.close();
        // the course's page reports them; then the next course opens
        frg.rv_list_course.getChildAt(0).findViewById(R.id.layout_clickable).performClick();
        // Running the course page from the row's intent makes it send the stored views to the
        // server.
        Robolectric.buildActivity(Act_Course_Single.class, shadowOf(page).getNextStartedActivity()).setup();
        // Waits until the server has one watched_files entry per inserted row.
        assertTrue(AppHost.waitUntil(() -> server.state().list("watched_files").size() == files.size()));
        Frg_Training again = open("tr-3").frg_training;
        assertTrue(AppHost.waitUntil(() -> again.rv_list_course.getChildCount() == 2));
        // The reopened page shows the first course as 100 percent watched, which unlocks the
        // second row below.
        assertEquals(100, again.listinfo.get(0).getPercent());
        assertEquals(View.GONE, again.rv_list_course.getChildAt(1).findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void ownerGivesAnotherPersonAccess() {
        login();
        // A purchase row makes u-1001 the owner of tr-4, which shows the add-person section.
        JsonObject bought = new JsonObject();
        bought.addProperty("user_uuid", "u-1001");
        bought.addProperty("product_uuid", "tr-4");
        server.state().list("purchases").add(bought);
        Act_Training_Single page = open("tr-4");
        assertEquals(View.VISIBLE, page.frg_training.rl_add.getVisibility());
        page.frg_training.tv_add();
        Act_Introduce_List list = next(page, Act_Introduce_List.class);
        // The list starts empty for this training.
        assertTrue(AppHost.waitUntil(() -> list.tvNoitem.getVisibility() == View.VISIBLE));
        list.edt_mobile.setText("09120000002");
        list.tv_submit.performClick();
        // One entry after submitting shows the server stored the mobile number and the list
        // reloaded.
        assertTrue(AppHost.waitUntil(() -> list.adapter.getItemCount() == 1));
        assertEquals("09120000002", list.adapter.listinfo.get(0).getMobile());
        // the person given access now owns the training
        pref.set_uuid("u-1002");
        pref.set_api_token("tok-1002-bbbb");
        // Their page shows an empty price text, the same text the -2 price case expects.
        assertEquals("", open("tr-4").frg_training.tv_price.getText().toString());
    }

    @Test
    public void remindersAreAddedAndDeleted() {
        login();
        Act_Training_Single page = open("tr-1");
        page.frg_training.iv_reminder.performClick();
        Act_ReminderList list = next(page, Act_ReminderList.class);
        // the battery-optimisation request was started first
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals("آموزش مکالمه انگلیسی", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // Index 2 of the day spinner is expected to show as the day checked below.
        list.sp_day.setSelection(2);
        list.edt_time.setText("08:30");
        list.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppHost.waitUntil(() -> list.rvList.getChildCount() == 1));
        assertEquals("دوشنبه", ((TextView) list.rvList.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
        list.rvList.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertTrue(AppHost.waitUntil(() -> list.adapter.getItemCount() == 0));
        // Deleting the row also removes the reminder from the server.
        assertEquals(0, server.state().list("reminders").size());
    }

    @Test
    public void priceSentinelsDecidePriceAndPayment() {
        // Each row holds a price value, the expected price text (null means the price view is
        // hidden), and whether payment shows, as a string.
        String[][] cases = {
                // price, shown text (null = hidden), payment shown
                {"0", "رایگان", "false"},
                {"-1", null, "false"},
                {"-2", "", "false"},
        };
        for (String[] c : cases) {
            // The same training is re-priced and reopened for each row; c[0] is the assertion
            // message, so a failure names its price.
            training("tr-1").addProperty("price", c[0]);
            Frg_Training frg = open("tr-1").frg_training;
            if (c[1] == null) {
                // For example, price -1 expects the price view GONE and the payment area hidden.
                assertEquals(c[0], View.GONE, frg.tv_price.getVisibility());
            } else {
                assertEquals(c[0], View.VISIBLE, frg.tv_price.getVisibility());
                assertEquals(c[0], c[1], frg.tv_price.getText().toString());
            }
            assertEquals(c[0], Boolean.parseBoolean(c[2]), frg.rl_payment.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void staleSessionLogsOutToSplash() {
        pref.set_uuid("u-1001");
        // The uuid is valid but this token is not the one login() uses.
        pref.set_api_token("tok-stale");
        Intent intent = new Intent(splash, Act_Training_Single.class).putExtra("product_uuid", "tr-1");
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, intent).setup().get();
        // No data wait here: the page is expected to start Splash instead of showing the training.
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        assertEquals(Splash.class.getName(), shadowOf(page).peekNextStartedActivity().getComponent().getClassName());
        // The stale session is cleared from preferences and the page closes itself.
        assertTrue(!pref.isLoggedIn());
        assertTrue(page.isFinishing());
    }
}

/*
 * Walks the teacher screens and the teacher panel, from Splash. start runs Splash to Act_Main and
 * waits for its teacher section. From there tests either click through the main page or build a
 * screen directly with open, which passes extras as key/value pairs. A reservation goes through a
 * payment dialog via AppHost.pay, or straight through TeacherHandlers.reserve on the server state
 * when a test only needs places taken. paid reads such a reply for a reserved status. A free class
 * ends up in the reservations list and on its detail page, a priced class is answered unpaid and
 * adds nothing, and a wrong token finishes the reservations list and goes back to Splash.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher.Act_Teacher_Details;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class.Act_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class.Act_Teachers_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.State;
import stubserver.StubServer;
import stubserver.TeacherHandlers;

/**
 * Teachers and the teacher panel, from the program's start: the teacher list and a teacher's page,
 * class categories and their teachers, a teacher's private and public classes, reserving a class
 * (free for real, priced answered unpaid), the reservations and one of them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeachersTest {

    @After
    public void tearDown() {
        // Runs after every test so the next start gets its server from AppHost.server() anew.
        AppHost.stopServer();
    }

    /** Runs Splash to the main page (it builds the component the screens inject from), signed in if a user is given. */
    private static StubServer start(String uuid, String token) {
        // The server and the preferences come before Splash, so the startup requests already carry
        // the user.
        StubServer server = AppHost.server();
        if (uuid != null) {
            ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
            pref.set_uuid(uuid);
            pref.set_api_token(token);
        }
        Splash splash = AppHost.startSplash();
        // Peeked rather than consumed, leaving the started Act_Main for AppHost.next.
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        main = AppHost.next(splash, Act_Main.class);
        assertNotNull(main);
        // The teacher section must be visible before tests click vp_teacher or the teacher links
        // on the main page.
        assertTrue(AppHost.waitUntil(() -> main.ll_teacher.getVisibility() == View.VISIBLE));
        return server;
    }

    /**
     * Assigned by start; the free-class test still uses it afterwards to reach the reservations
     * list from the main page.
     */
    private static Act_Main main;

    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are read in pairs, key then value: open(Act_Reserve_Class.class, "teacher_uuid",
        // "cls-3") puts one extra, and an odd count would read past the array and throw
        // ArrayIndexOutOfBoundsException.
        for (int k = 0; k < extras.length; k += 2) intent.putExtra(extras[k], extras[k + 1]);
        // setup takes the activity through create, start and resume, so its first request is
        // already on its way when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A click on a Butter Knife (debounced) listener, then the post that re-enables such clicks. */
    private static void click(View view) {
        // Fails the test if no listener took the click.
        assertTrue(view.performClick());
        AppHost.waitUntil(() -> true);
    }

    private static boolean rows(RecyclerView list, int n) {
        // True only when the adapter holds exactly n items and at least one row is laid out, so a
        // getChildAt(0) that follows has a view.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() > 0;
    }

    /** The reservation answer says the class is reserved (Ser_Request_Store status true). */
    private static boolean paid(StubServer.Reply reply) {
        // True for a 200 reply whose body status is true; any other code, or a false status, gives
        // false.
        return reply.code == 200 && reply.body.getAsJsonObject().get("status").getAsBoolean();
    }

    private static boolean shows(Activity activity, String text) {
        // Matches part of any visible text, so "ظرفیت" also finds "ظرفیت: 2نفر".
        return AppHost.visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void mainPageTeacherOpensTheTeacherPageAndItsPrivateClasses() {
        start(null, null);
        // The teacher pager's click is not asserted, unlike click; the next activity is checked
        // instead.
        main.vp_teacher.findViewById(R.id.layout_clickable).performClick();
        Act_Teachers_Single teacher = AppHost.next(main, Act_Teachers_Single.class);
        assertNotNull(teacher);
        assertTrue(AppHost.waitUntil(() -> "سارا محمدی".equals(teacher.tvNameTeacher.getText().toString())));
        assertTrue(shows(teacher, "کارشناس ارشد آموزش زبان"));
        // The first teacher has both a private class section and a video section.
        assertEquals(View.VISIBLE, teacher.cl_private_class.getVisibility());
        assertEquals(View.VISIBLE, teacher.cl_video.getVisibility());
        click(teacher.findViewById(R.id.btn_private_class));
        Intent classes = shadowOf(teacher).getNextStartedActivity();
        assertEquals(Act_Private_Class.class.getName(), classes.getComponent().getClassName());
        assertEquals("tch-1", classes.getStringExtra("teacher_uuid"));
        // The private class button passes the teacher's uuid and the type private to
        // Act_Private_Class.
        assertEquals("private", classes.getStringExtra("type_class"));
    }

    @Test
    public void moreTeachersListsThemAndOpensOne() {
        start(null, null);
        click(main.findViewById(R.id.tv_more_teacher));
        Act_MoreTeacher list = AppHost.next(main, Act_MoreTeacher.class);
        assertNotNull(list);
        assertTrue(AppHost.waitUntil(() -> rows(list.rvList, 3)));
        assertTrue(shows(list, "نگار صادقی"));
        // The second row is tch-2, passed under the key m_uuid.
        list.rvList.getChildAt(1).performClick();
        Intent teacher = shadowOf(list).getNextStartedActivity();
        assertEquals(Act_Teachers_Single.class.getName(), teacher.getComponent().getClassName());
        assertEquals("tch-2", teacher.getStringExtra("m_uuid"));
    }

    @Test
    public void classCategoryListsItsTeachersAndOpensTheirDetails() {
        start(null, null);
        click(main.findViewById(R.id.tv_category_class));
        Act_Category_Class categories = AppHost.next(main, Act_Category_Class.class);
        assertNotNull(categories);
        assertTrue(AppHost.waitUntil(() -> rows(categories.rec_class_categories, 3)));
        assertTrue(shows(categories, "کلاس زبان"));
        // The first category is cc-1, which has one teacher.
        categories.rec_class_categories.getChildAt(0).performClick();

        Act_Teachers_Category_Class teachers = AppHost.next(categories, Act_Teachers_Category_Class.class);
        assertNotNull(teachers);
        assertTrue(AppHost.waitUntil(() -> rows(teachers.rvList, 1)));
        assertEquals("کلاس زبان", teachers.tv_category.getText().toString());
        teachers.rvList.getChildAt(0).performClick();

        Act_Teacher_Details details = AppHost.next(teachers, Act_Teacher_Details.class);
        assertNotNull(details);
        // The category id picked on the first screen reaches the details screen through the
        // teacher list.
        assertEquals("cc-1", details.categoryId);
        assertTrue(AppHost.waitUntil(() -> "سارا محمدی".equals(details.tvNameTeacher.getText().toString())));
        // the piano teacher's music category has only a public class
        Act_Teacher_Details piano = open(Act_Teacher_Details.class, "teacher_uuid", "tch-3", "category_id", "cc-3");
        assertTrue(AppHost.waitUntil(() -> piano.cl_main.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, piano.cl_private_class.getVisibility());
        assertEquals(View.VISIBLE, piano.cl_public_class.getVisibility());
        assertEquals(View.GONE, piano.cl_video.getVisibility());
    }

    @Test
    public void classTypePrivateOrPublicPicksTheClasses() {
        start(null, null);
        // type_class chooses the list: private gives one class with no capacity line, public gives
        // two with a capacity.
        Act_Private_Class priv = open(Act_Private_Class.class, "teacher_uuid", "tch-1", "category_uuid", "cc-1", "type_class", "private");
        assertTrue(AppHost.waitUntil(() -> rows(priv.rvList, 1)));
        assertTrue(shows(priv, "کلاس خصوصی مکالمه"));
        assertFalse(shows(priv, "ظرفیت"));

        Act_Private_Class pub = open(Act_Private_Class.class, "teacher_uuid", "tch-1", "category_uuid", "cc-1", "type_class", "public");
        assertTrue(AppHost.waitUntil(() -> rows(pub.rvList, 2)));
        assertTrue(shows(pub, "کلاس گروهی آیلتس"));
        assertTrue(shows(pub, "ظرفیت: 2نفر"));
        pub.rvList.getChildAt(0).performClick();
        Intent reserve = shadowOf(pub).getNextStartedActivity();
        assertEquals(Act_Reserve_Class.class.getName(), reserve.getComponent().getClassName());
        // A public class row passes its class uuid under the teacher_uuid key.
        assertEquals("cls-2", reserve.getStringExtra("teacher_uuid"));
    }

    @Test
    public void freeClassIsReservedListedAndShown() {
        StubServer server = start("u-1001", "tok-1001-aaaa");
        // cls-3 is a free class; its page hides the meeting link until the class is reserved.
        Act_Reserve_Class page = open(Act_Reserve_Class.class, "teacher_uuid", "cls-3");
        assertTrue(AppHost.waitUntil(() -> page.cl_main.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.cl_link.getVisibility());
        click(page.btn_reserve_pay);
        // The reserve button opens bottomSheetDialog; the wallet option sends price 0 with type
        // reserve.
        assertTrue(page.bottomSheetDialog.isShowing());
        page.bottomSheetDialog.findViewById(R.id.tv_pay_bag).performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(Dialog_Codeoffe_wallet.class.getName(), pay.getComponent().getClassName());
        assertEquals("0", pay.getStringExtra("price"));
        assertEquals("reserve", pay.getStringExtra("type_param"));
        assertEquals("cls-3", pay.getStringExtra("product_vip_uuid"));

        // AppHost.pay runs the wallet dialog, which finishes once the reservation is made; the
        // server then holds exactly one reservation.
        assertTrue(AppHost.pay(Dialog_Codeoffe_wallet.class, pay).isFinishing());
        assertEquals(1, server.state().list("reservations").size());

        // main is still the Act_Main from start, and its reservations link opens the list.
        click(main.findViewById(R.id.tv_list_reserves));
        Act_List_Reserves reserves = AppHost.next(main, Act_List_Reserves.class);
        assertNotNull(reserves);
        assertTrue(AppHost.waitUntil(() -> rows(reserves.rvList, 1)));
        assertTrue(shows(reserves, "کلاس گروهی رایگان گرامر"));
        assertTrue(shows(reserves, "رزرو شده"));
        reserves.rvList.getChildAt(0).performClick();
        Act_Show_Reserve one = AppHost.next(reserves, Act_Show_Reserve.class);
        assertNotNull(one);
        assertTrue(AppHost.waitUntil(() -> one.cl_main.getVisibility() == View.VISIBLE));
        // After reserving, the meeting link and the teacher's name show on the reservation's page.
        assertEquals("http://panel.example/meet/cls-3", one.tv_link.getText().toString());
        assertEquals("سارا محمدی", one.txt_title_private_class.getText().toString());
        click(one.findViewById(R.id.tv_rey_chat));
        Act_WebView chat = AppHost.next(one, Act_WebView.class);
        assertNotNull(chat);
        assertTrue(shows(chat, "گفتگوی آنلاین"));

        // Opened again after reserving, the class hides cl_reserve_and_pay.
        Act_Reserve_Class again = open(Act_Reserve_Class.class, "teacher_uuid", "cls-3");
        assertTrue(AppHost.waitUntil(() -> again.cl_main.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, again.cl_reserve_and_pay.getVisibility());
    }

    @Test
    public void pricedClassGetsTheUnpaidAnswerAndAFullClassRefuses() {
        // u-1002 starts with no reservation, which the zero count below relies on.
        StubServer server = start("u-1002", "tok-1002-bbbb");
        State st = server.state();
        Act_Reserve_Class priced = open(Act_Reserve_Class.class, "teacher_uuid", "cls-2");
        assertTrue(AppHost.waitUntil(() -> priced.cl_main.getVisibility() == View.VISIBLE));
        click(priced.btn_reserve_pay);
        priced.bottomSheetDialog.findViewById(R.id.tv_pay_online).performClick();
        Intent pay = shadowOf(priced).getNextStartedActivity();
        // Online payment for the priced cls-2 gets the unpaid answer: tv_message says it was not
        // done, and no reservation is stored.
        assertTrue(AppHost.pay(Dialog_Codeoff.class, pay).tv_message.getText().toString().contains("انجام نشد"));
        assertEquals(0, st.list("reservations").size());

        // two others take the free class's two places
        assertTrue(paid(TeacherHandlers.reserve(st, st.userByUuid("u-1001"), "cls-3")));
        assertTrue(paid(TeacherHandlers.reserve(st, st.userByUuid("u-1003"), "cls-3")));

        // With both places of cls-3 taken, the page shows the full label on the button.
        Act_Reserve_Class full = open(Act_Reserve_Class.class, "teacher_uuid", "cls-3");
        assertTrue(AppHost.waitUntil(() -> full.cl_main.getVisibility() == View.VISIBLE));
        assertEquals("ظرفیت تکمیل شده", full.btn_reserve_pay.getText().toString());
        click(full.btn_reserve_pay);
        // Clicking the full button never builds bottomSheetDialog, so it stays null.
        assertTrue(full.bottomSheetDialog == null);
    }

    @Test
    public void reservationsPageOnScroll() {
        StubServer server = start("u-1001", "tok-1001-aaaa");
        State st = server.state();
        // Twelve copies of cls-5 under new uuids, each reserved for u-1001 straight on the state.
        for (int k = 0; k < 12; k++) {
            // deepCopy keeps cls-5 itself unchanged and makes every copy a separate object.
            JsonObject c = st.find("classes", "uuid", "cls-5").deepCopy();
            c.addProperty("uuid", "extra-" + k);
            c.addProperty("title", "کلاس شماره " + k);
            st.list("classes").add(c);
            assertTrue(paid(TeacherHandlers.reserve(st, st.userByUuid("u-1001"), "extra-" + k)));
        }
        Act_List_Reserves reserves = open(Act_List_Reserves.class);
        assertTrue(AppHost.waitUntil(() -> rows(reserves.rvList, 12)));
        // After all 12 arrive, the list no longer expects more pages.
        assertFalse(reserves.mHaveMoreDataToLoad);
    }

    @Test
    public void wrongTokenLogsOut() {
        // The wrong token still gets through Splash and the main page; opening the reservations
        // list then finishes it and starts Splash.
        start("u-1001", "tok-wrong");
        Act_List_Reserves reserves = open(Act_List_Reserves.class);
        assertTrue(AppHost.waitUntil(reserves::isFinishing));
        assertEquals(Splash.class.getName(), shadowOf(reserves).getNextStartedActivity().getComponent().getClassName());
    }
}

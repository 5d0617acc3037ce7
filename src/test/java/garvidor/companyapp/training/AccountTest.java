/*
 * Drives the account screens under Robolectric against AppHost's server. Each test runs the app
 * from Splash to the main page, either signed out or with a uuid and token already stored in
 * shared preferences. It then clicks through login, activation, registration or profile and checks
 * both what the screens show and what the server's state holds. The status tests replace a server
 * route with a fixed reply, so each error message appears in turn without any screen moving on.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.AccountHandlers;
import stubserver.StubServer;

/**
 * The account: sign-in with the code the server keeps, registration of a new number, the
 * profile with its tabs, the avatar upload and the logout, and the status answers of the
 * presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs after every test, so the next call to AppHost.server() starts a new server and no
     * activity from this test stays alive.
     */
    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** The program's start up to the main page, signed in as the given user (or not, for null). */
    private static Act_Main startMain(String uuid, String token) {
        // The server must be running before Splash starts, because Splash loads its configs from
        // it.
        AppHost.server();
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // With a null uuid nothing is stored, so the app starts signed out.
        if (uuid != null) {
            pref.set_uuid(uuid);
            pref.set_api_token(token);
        }
        Splash splash = AppHost.startSplash();
        // Splash starts its next screen only after its loads finish, so the test waits for the
        // intent. AppHost.next then builds Act_Main from it, or returns null if a different screen
        // was started.
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        return AppHost.next(splash, Act_Main.class);
    }

    /** The main page's profile entry: the login when signed out, else a profile screen. */
    private static <T extends Activity> T clickProfile(Act_Main main, Class<T> type) {
        // AppHost.next returns null when the started screen is not of the given type, so the
        // assertNotNull below fails when the session leads to another profile variant.
        main.findViewById(R.id.tv_profile).performClick();
        T next = AppHost.next(main, type);
        assertNotNull(next);
        return next;
    }

    /**
     * Login starts activation only after the server answers, hence the wait before taking the next
     * screen.
     */
    private static Act_Activation sendNumber(Act_Login login, String phone) {
        login.ed_phone.setText(phone);
        login.tv_submit.performClick();
        waitForStart(login);
        return AppHost.next(login, Act_Activation.class);
    }

    /**
     * Peeks at the intent without removing it, so a later AppHost.next can still build that
     * screen.
     */
    private static Intent waitForStart(Activity activity) {
        assertTrue(AppHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void knownUserSignsInWithTheCodeAndReturnsToSplash() {
        // The number is entered in local form and shown with the country prefix, e.g.
        // "09120000001" becomes "+98" followed by it.
        Act_Activation activation = sendNumber(clickProfile(startMain(null, null), Act_Login.class), "09120000001");
        assertEquals("+9809120000001", activation.tv_user_mobile.getText().toString());
        // The code comes from the server's state for this number. Only setting the text submits
        // it, since no click follows.
        activation.pinEntry.setText(AccountHandlers.codeFor(AppHost.server().state(), "09120000001"));
        Intent next = waitForStart(activation);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        ClsSharedPreference pref = new ClsSharedPreference(activation);
        assertTrue(pref.isLoggedIn());
        // A known number keeps that user's existing uuid and token rather than creating new ones.
        assertEquals("u-1001", pref.get_uuid());
        assertEquals("tok-1001-aaaa", pref.get_api_token());
    }

    @Test
    public void newNumberRegistersNameAndFamily() {
        // An unknown number: after the code, activation goes to registration instead of Splash.
        Act_Activation activation = sendNumber(clickProfile(startMain(null, null), Act_Login.class), "09351112233");
        activation.pinEntry.setText(AccountHandlers.codeFor(AppHost.server().state(), "09351112233"));
        waitForStart(activation);
        Act_Register register = AppHost.next(activation, Act_Register.class);
        assertNotNull(register);
        register.edt_name.setText("سینا");
        register.edt_family.setText("کاظمی");
        register.tv_submit.performClick();
        assertEquals(Splash.class.getName(), waitForStart(register).getComponent().getClassName());
        ClsSharedPreference pref = new ClsSharedPreference(register);
        // The server user is looked up by the uuid the app stored, which ties the new session to
        // the user the server created.
        JsonObject user = AppHost.server().state().userByUuid(pref.get_uuid());
        assertEquals("سینا", user.get("name").getAsString());
        assertEquals("کاظمی", user.get("family").getAsString());
        assertEquals(pref.get_api_token(), user.get("api_token").getAsString());
    }

    @Test
    public void profileWithoutDiscussionsShowsTheUserAndThePaymentsTab() {
        // Changes item 9 of the first app's configs before startup. With that change, the profile
        // entry opens the screen without discussions, as the next lines expect.
        AppHost.server().state().list("apps").get(0).getAsJsonObject().getAsJsonArray("configs").set(9, new JsonPrimitive(0));
        Act_Main main = startMain("u-1001", "tok-1001-aaaa");
        // an online payment of a training, as its page starts it: the answer is unpaid
        Intent pay = new Intent(main, Dialog_Codeoff.class).putExtra("uuid_value", "tr-2").putExtra("price", "450000").putExtra("type_param", "training");
        // AppHost.pay submits and waits for either the message or the dialog closing. A visible
        // message means the payment stayed unpaid, and the payments tab later lists it as failed
        // at 450000.
        assertEquals(View.VISIBLE, AppHost.pay(Dialog_Codeoff.class, pay).tv_message.getVisibility());
        Act_Profile_with_fragment_no_discuss profile = clickProfile(main, Act_Profile_with_fragment_no_discuss.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(profile).contains("09120000001")));
        assertTrue(AppHost.visibleTexts(profile).containsAll(java.util.Arrays.asList("علی", "رضایی", "0 تومان", "پروفایل کاربری")));
        // Tab 0 is the payments tab. Its list loads only after this click, hence the wait that
        // follows.
        profile.recyclerTabLayout.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(profile).contains("زبان انگلیسی پیشرفته")));
        assertTrue(AppHost.visibleTexts(profile).containsAll(java.util.Arrays.asList("پرداخت های من", "پرداخت ناموفق", "450000 تومان")));
    }

    @Test
    public void pickedPictureIsUploadedAsTheAvatar() throws Exception {
        // This user's session opens the profile variant with discussions.
        Act_Profile_with_fragment profile = clickProfile(startMain("u-1002", "tok-1002-bbbb"), Act_Profile_with_fragment.class);
        // The fragment at adapter index 2 holds the avatar view.
        Frg_Profile page = (Frg_Profile) profile.adapter.getItem(2);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(profile).contains("مریم")));
        page.iv_avatar.performClick();
        // The avatar click asks for a picture with a result. The test supplies that result itself
        // instead of running a picker.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = File.createTempFile("avatar", ".png");
        // 11 bytes: the PNG signature followed by three more bytes, so the upload's size can be
        // compared exactly.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        Uri uri = Uri.fromFile(png);
        // Robolectric's resolver gives no data for the uri unless a stream is registered. The app
        // reads the picked picture through this registration.
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new FileInputStream(png));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        JsonObject user = AppHost.server().state().userByUuid("u-1002");
        // The upload is asynchronous. The server sets the user's avatar to a path under avatars/
        // once the file is stored.
        assertTrue(AppHost.waitUntil(() -> user.get("avatar").getAsString().startsWith("avatars/")));
        File stored = AppHost.server().state().baseDir.resolve("files").resolve(user.get("avatar").getAsString()).toFile();
        // Equal lengths show that the whole file reached the server's files folder.
        assertEquals(png.length(), stored.length());
        assertTrue(AppHost.waitUntil(() -> "تصویر پروفایل ذخیره شد".equals(ShadowToast.getTextOfLatestToast())));
        stored.delete();
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToSplash() {
        Act_Profile_with_fragment profile = clickProfile(startMain("u-1002", "tok-1002-bbbb"), Act_Profile_with_fragment.class);
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(profile).contains("مریم")));
        profile.findViewById(R.id.tv_logout).performClick();
        assertEquals(Splash.class.getName(), waitForStart(profile).getComponent().getClassName());
        assertFalse(new ClsSharedPreference(profile).isLoggedIn());
        // Logout also clears the token on the server, to an empty string, not only in local
        // preferences.
        assertEquals("", AppHost.server().state().userByUuid("u-1002").get("api_token").getAsString());
    }

    /** store_number's statuses (LoginPresenter) and what Act_Login says for each; none moves on. */
    @Test
    public void storeNumberStatusesShowTheirMessages() {
        Act_Login login = clickProfile(startMain(null, null), Act_Login.class);
        Map<Integer, String> expected = new LinkedHashMap<>();
        expected.put(406, "شماره وارد شده صحیح نمی باشد");
        expected.put(413, "تعداد درخواست های شما بیش از حد مجاز است، بعدا دوباره تلاش کنید");
        expected.put(401, "حساب کاربری شما توسط مدیریت مسدود شده است");
        expected.put(409, "این دستگاه توسط مدیریت مسدود شده است");
        expected.put(502, "ارسال پیامک انجام نشد، دوباره تلاش کنید");
        expected.put(500, login.getString(R.string.error_server_Failure));
        for (Map.Entry<Integer, String> e : expected.entrySet()) {
            // Each pass replaces the route, so the next submit gets this status. The lambda reads
            // this pass's entry.
            AppHost.server().routes().put("store_number", q -> new StubServer.Reply(e.getKey(), StubServer.message("no")));
            // Clears earlier toasts, so the wait can only be met by a toast raised after this
            // submit.
            ShadowToast.reset();
            login.ed_phone.setText("09120000001");
            login.tv_submit.performClick();
            assertTrue("status " + e.getKey(), AppHost.waitUntil(() -> e.getValue().equals(ShadowToast.getTextOfLatestToast())));
        }
        // None of the statuses started another screen.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    /** check_code's statuses (ActivationPresenter): a wrong code from the server, then the others. */
    @Test
    public void checkCodeStatusesShowTheirMessages() {
        Act_Activation activation = sendNumber(clickProfile(startMain(null, null), Act_Login.class), "09120000001");
        String code = AccountHandlers.codeFor(AppHost.server().state(), "09120000001");
        // Chooses a code that differs from the server's: 54321 when the real code is 12345,
        // otherwise 12345.
        activation.pinEntry.setText(code.equals("12345") ? "54321" : "12345");
        // The expected text begins with a non-breaking space, matching the app's message exactly.
        assertTrue(AppHost.waitUntil(() -> "\u00a0کد تایید وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast())));
        Map<Integer, String> expected = new LinkedHashMap<>();
        expected.put(410, "کد فعال سازی منقضی شده است!");
        expected.put(409, "تعداد دستگاه های شما بیش از حد مجاز است");
        expected.put(413, "شمادر حال حاضر امکان ورود ندارید! بعد از 5 دقیقه دوباره تلاش کنید");
        expected.put(401, "حساب کاربری شما توسط مدیریت مسدود شده است");
        for (Map.Entry<Integer, String> e : expected.entrySet()) {
            // No toast reset here: each expected message differs from the one before it, so only a
            // new toast can match.
            AppHost.server().routes().put("check_code", q -> new StubServer.Reply(e.getKey(), StubServer.message("no")));
            // Each setText of the real code submits it again, now answered by the replaced route.
            activation.pinEntry.setText(code);
            assertTrue("status " + e.getKey(), AppHost.waitUntil(() -> e.getValue().equals(ShadowToast.getTextOfLatestToast())));
        }
        assertEquals(null, shadowOf(activation).peekNextStartedActivity());
        // A failed check stores no session.
        assertFalse(new ClsSharedPreference(activation).isLoggedIn());
    }
}

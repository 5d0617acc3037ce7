/*
 * Checks the app's start, Splash run through AppHost.startSplash against the server from
 * AppHost.server(), up to Act_Main. It also checks the branches that stop on the way: a 401 or 409
 * answer, a server that is down, an app config whose status is not 1, a deep link passed on
 * through Act_Callback_Link, and the update offer for a newer server version. Each test changes
 * routes, state, permissions or preferences before starting Splash, because Splash acts on them as
 * soon as it starts. tearDown stops the server after each test.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Act_Callback_Link;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.StubServer;

/**
 * The program's start: Global and Splash, with the stand-in server, up to the main page.
 * Run alone (see README) it prints what the main page shows and saves target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @After
    public void tearDown() {
        // Runs after every test, including serverDownShowsTheRetryPanel, which has already stopped
        // it.
        AppHost.stopServer();
    }

    @Test
    public void splashLoadsBothConfigsAndOpensTheMainPage() throws Exception {
        // Only starts the server; the test reads nothing from it afterwards.
        AppHost.server();
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // Splash fills the static CONFIGS with 25 entries and ser_sortConfigs with the settings,
        // from which the file URL comes.
        assertEquals(25, Splash.CONFIGS.size());
        assertEquals("http://panel.example/files/", Splash.ser_sortConfigs.getSettings().getFile_url());
        Act_Main main = AppHost.next(splash, Act_Main.class);
        assertNotNull(main);
        // Splash finishes itself once it has handed over to Act_Main.
        assertTrue(splash.isFinishing());
        List<String> trainings = List.of("آموزش مکالمه انگلیسی", "زبان انگلیسی پیشرفته", "برنامه‌نویسی جاوا", "پیانو برای همه");
        // All eight texts are awaited in one condition, covering trainings, the teacher, the shop,
        // the blog and a tag, so no list is read while still loading.
        assertTrue(AppHost.waitUntil(() -> AppHost.visibleTexts(main).containsAll(trainings)
                && AppHost.visibleTexts(main).containsAll(List.of("سارا محمدی", "کتاب گرامر انگلیسی", "چطور لغت حفظ کنیم؟", "#مبتدی"))));
        // The file URL from the sort config is also stored in ClsSharedPreference.
        assertEquals("http://panel.example/files/", new ClsSharedPreference(main).get_file_url());
        // Prints the texts on the main page and saves a screenshot, as the class comment says, and
        // asserts nothing further.
        System.out.println("== main page ==");
        for (String text : AppHost.visibleTexts(main)) System.out.println(text);
        System.out.println("screenshot: " + AppHost.screenshot(main, "main").getAbsolutePath());
    }

    @Test
    public void mainPage401BlocksTheAccountAndLogsOut() {
        StubServer server = AppHost.server();
        // Only Get_Trains answers 401, so Splash succeeds and the failure comes from a request the
        // main page makes.
        server.routes().put("Get_Trains", q -> new StubServer.Reply(401, StubServer.message("blocked")));
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Act_Main main = AppHost.next(splash, Act_Main.class);
        // The 401 opens Dialog_CustomeInst; its OK button finishes Act_Main and starts Splash
        // again.
        assertTrue(AppHost.waitUntil(() -> main.Dialog_CustomeInst != null && main.Dialog_CustomeInst.isShowing()));
        main.Dialog_CustomeInst.findViewById(R.id.tv_ok).performClick();
        assertTrue(AppHost.waitUntil(main::isFinishing));
        assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!pref.isLoggedIn());
        // Logging out clears the user's api_token on the server to an empty string.
        assertEquals("", server.state().userByUuid("u-1001").get("api_token").getAsString());
    }

    @Test
    public void serverDownShowsTheRetryPanel() {
        // Stopped before any server is started, so Splash reaches nothing, shows rlRetry and
        // starts no activity.
        AppHost.stopServer();
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> splash.rlRetry.getVisibility() == View.VISIBLE));
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);
    }

    @Test
    public void configWithStatusOtherThanOneClosesTheApp() {
        // The first app entry with status 0 makes Splash finish without opening anything.
        AppHost.server().state().list("apps").get(0).getAsJsonObject().addProperty("status", 0);
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(splash::isFinishing));
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);
    }

    @Test
    public void sortConfig401BlocksTheAccountAnd409LogsOut() {
        StubServer server = AppHost.server();
        // A guest's 401 from getSort_Config shows the blocking dialog on Splash itself.
        server.routes().put("getSort_Config", q -> new StubServer.Reply(401, StubServer.message("blocked")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> splash.Dialog_CustomeInst != null && splash.Dialog_CustomeInst.isShowing()));

        // Splash reads these same preferences, so writing the user makes the second run a
        // signed-in one.
        ClsSharedPreference pref = new ClsSharedPreference(splash);
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
        // For a signed-in user a 409 logs out and starts Splash again, so Splash is the next
        // activity peeked.
        server.routes().put("getSort_Config", q -> new StubServer.Reply(409, StubServer.message("device removed")));
        Splash second = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(second).peekNextStartedActivity() != null));
        assertEquals(Splash.class.getName(), shadowOf(second).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(!pref.isLoggedIn());

        // a stale token: the server refuses the logout itself with 401, which still logs out
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-stale");
        AppHost.startSplash();
        // Here there is no next activity to wait for; only the logout itself is awaited.
        assertTrue(AppHost.waitUntil(() -> !pref.isLoggedIn()));
    }

    @Test
    public void deepLinkOpensSplashWithItsLink() {
        // The type and value query parameters are passed on to Splash as the type_link and
        // value_link extras.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sampletrainer://link?type=1&value=tr-1"));
        Act_Callback_Link callback = Robolectric.buildActivity(Act_Callback_Link.class, link).setup().get();
        Intent next = shadowOf(callback).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type_link"));
        assertEquals("tr-1", next.getStringExtra("value_link"));

        // A link with no query parameters still starts Splash.
        Intent bare = new Intent(Intent.ACTION_VIEW, Uri.parse("sampletrainer://link"));
        Act_Callback_Link plain = Robolectric.buildActivity(Act_Callback_Link.class, bare).setup().get();
        assertEquals(Splash.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
    }

    /** A newer version on the server: its download opens the installer once; a link the server can't give shows the error. */
    @Test
    public void newerVersionDownloadsAndOpensTheInstallerOnce() {
        StubServer server = AppHost.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES);
        // The server reports a version_app newer than the app's, so Act_Main starts
        // Dialog_UpdateApp; new_app_url points at a file the server has.
        server.state().obj("settings").addProperty("version_app", "1.3.23");
        server.state().obj("settings").addProperty("new_app_url", "http://panel.example/files/media/f-1.mp3");
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Act_Main main = AppHost.next(splash, Act_Main.class);
        assertTrue(AppHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(Dialog_UpdateApp.class.getName(), offer.getComponent().getClassName());

        // A copy of the offer whose link_app the server lacks: tvGetApp shows the errorserver
        // toast, keeps the dialog open and starts nothing.
        Dialog_UpdateApp missing = Robolectric.buildActivity(Dialog_UpdateApp.class,
                new Intent(offer).putExtra("link_app", "http://panel.example/files/none.apk")).setup().get();
        missing.tvGetApp();
        assertTrue(AppHost.waitUntil(() -> missing.getString(R.string.errorserver).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(missing.isFinishing());
        assertNull(shadowOf(missing).getNextStartedActivity());

        // The unchanged offer downloads the file and finishes the dialog.
        Dialog_UpdateApp update = Robolectric.buildActivity(Dialog_UpdateApp.class, offer).setup().get();
        update.tvGetApp();
        assertTrue(AppHost.waitUntil(update::isFinishing));
        // Waits half a second past finishing, so that a second install request, if one came, would
        // already be queued.
        long later = System.currentTimeMillis() + 500;
        AppHost.waitUntil(() -> System.currentTimeMillis() > later);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // One install intent with the package-archive type was started, and no second one.
        assertNull(shadowOf(update).getNextStartedActivity());
    }
}

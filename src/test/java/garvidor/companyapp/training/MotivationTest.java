/*
 * Drives the motivation screens under Robolectric against a stub server. Every test first calls
 * start, which empties the downloaded-files table, optionally stores a session, runs Splash and
 * keeps the main page it opens in the static main field. A test then reaches a pack either by
 * clicking through the main page, the motivation list and a category, or directly through pack,
 * which waits until the file list shows the expected number of rows. Each click is checked by the
 * next started activity or service, by the row read back through DbAdapter, or by the purchases
 * the stub server kept.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Motivation.Act_Motivation;
import garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation.Act_CategoryMotivation;
import garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle.Act_MotivationSingle;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import stubserver.StubServer;

/**
 * Motivation packs, from the program's start: the motivation list, a category, a pack; playing a
 * free file that is on the device, downloading another, and buying (answered unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotivationTest {

    @After
    public void tearDown() {
        // Runs after every test, also after a failing one, so the server that start took from
        // AppHost does not carry over into the next test.
        AppHost.stopServer();
    }

    /**
     * Set by start and read inside the lambdas of the first test. It is static because start is
     * static, so it keeps the previous test's main page until the next start replaces it.
     */
    private static Act_Main main;

    /** Runs Splash to the main page (it builds the component the screens inject from), signed in if a user is given. */
    private static StubServer start(String uuid, String token) {
        // Taken before any screen starts, and returned so that tests can add rows to its state or
        // read them back.
        StubServer server = AppHost.server();
        // DbAdapter keeps its helper in a static field, so the files table outlives a test
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
        // With the table emptied, a file's status depends only on what the current test copies
        // onto the device or downloads. freeFileNotOnTheDeviceGoesToTheDownloadList relies on this
        // when it reads status 0.
        db.DELETE_ALL_DATA_TABLE(DbAdapter.TABLE_FILES);
        db.close();
        // A null uuid writes no preference at all, which is how guestIsAskedToSignIn runs without
        // a session. A uuid is always stored together with its token.
        if (uuid != null) {
            ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
            pref.set_uuid(uuid);
            pref.set_api_token(token);
        }
        Splash splash = AppHost.startSplash();
        // Splash opens the main page asynchronously. peek leaves the queued intent in place, so
        // AppHost.next can still take it afterwards.
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        main = AppHost.next(splash, Act_Main.class);
        assertNotNull(main);
        return server;
    }

    /** The pack screen as Adapter_Category_Motivation's tile opens it, once its files are listed. */
    private static Act_MotivationSingle pack(String uuid, int files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_MotivationSingle.class);
        intent.putExtra("product_uuid", uuid);
        Act_MotivationSingle pack = Robolectric.buildActivity(Act_MotivationSingle.class, intent).setup().get();
        // Waiting for the exact count also waits for the rows to be laid out, because the tests
        // click on getChildAt(n) right after this returns.
        assertTrue(AppHost.waitUntil(() -> rows(pack.rv_list, files)));
        return pack;
    }

    /**
     * The item count alone is not enough: a click needs at least one laid-out child, so the check
     * requires an adapter, exactly n items and a child view.
     */
    private static boolean rows(RecyclerView list, int n) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() > 0;
    }

    private static boolean shows(Activity activity, String text) {
        // Matches substrings across all visible texts, so a short fragment such as a unit or
        // currency suffix is found inside a longer label.
        return AppHost.visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
    }

    private static Intent started(Activity from, Class<?> type) {
        // get, unlike peek, consumes the intent, so a second call returns the activity started
        // after it. The test fails on null or when the intent targets any other class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Puts a file where a finished download leaves it: the served (encrypted) bytes under the link's name. */
    private static void onDevice(String link, String dir) throws Exception {
        // Gives the file the name Global.namefileEncrtput derives from the link, so the app finds
        // it on the device and does not download it. Files.copy without options throws if the
        // target already exists.
        Files.copy(Paths.get("stubs/server/files", link), new File(dir, Global.namefileEncrtput(link)).toPath());
    }

    @Test
    public void mainPageOpensTheMotivationListACategoryAndAPack() {
        start("u-1001", "tok-1001-aaaa");
        assertTrue(AppHost.waitUntil(() -> main.ll_category.getChildCount() > 0));
        TextView chip = null;
        // Keeps the last chip whose label matches exactly. If no chip matches, chip stays null and
        // the assertion below fails.
        for (int k = 0; k < main.ll_category.getChildCount(); k++) {
            TextView v = (TextView) main.ll_category.getChildAt(k);
            if (v.getText().toString().equals("انگیزشی")) chip = v;
        }
        assertNotNull(chip);
        chip.performClick();
        Act_Motivation list = AppHost.next(main, Act_Motivation.class);
        assertNotNull(list);
        // The stub serves two motivation entries, and both titles are checked on the next line.
        assertTrue(AppHost.waitUntil(() -> rows(list.rvList, 2)));
        assertTrue(shows(list, "موفقیت") && shows(list, "شنیدنی‌هایی برای آرامش ذهن"));

        list.rvList.getChildAt(0).performClick();
        Act_CategoryMotivation category = AppHost.next(list, Act_CategoryMotivation.class);
        assertNotNull(category);
        // The first entry opens category mc-1, which lists two packs; its first tile is pack mp-1
        // with three files.
        assertEquals("mc-1", category.product_uuid);
        assertTrue(AppHost.waitUntil(() -> rows(category.rvList, 2)));
        assertTrue(shows(category, "شروع دوباره") && shows(category, "3 Part"));

        category.rvList.getChildAt(0).performClick();
        Act_MotivationSingle pack = AppHost.next(category, Act_MotivationSingle.class);
        assertNotNull(pack);
        assertTrue(AppHost.waitUntil(() -> rows(pack.rv_list, 3)));
        assertEquals("شروع دوباره", pack.tv_title.getText().toString());
        assertEquals("3 part", pack.tv_part.getText().toString());
        assertEquals("رایگان", pack.tv_price.getText().toString());
        // A free pack hides its payment button; the priced pack in
        // buyingAPricedPackGetsTheUnpaidAnswer shows it.
        assertEquals(View.GONE, pack.tv_payment.getVisibility());
        // The currency suffix comes from the pack's priced third file, mf-3 at 15000, even though
        // the pack itself is free.
        assertTrue(shows(pack, "قدم اول") && shows(pack, "2.0 KiB") && shows(pack, " تومان"));
    }

    @Test
    public void freeFileOnTheDeviceIsRecordedAndPlays() throws Exception {
        start("u-1001", "tok-1001-aaaa");
        // Both files are copied before the pack is opened, so the screen finds them on the device:
        // the audio file goes to the voice directory, the video file to the video directory.
        onDevice("motivation/mf-1.mp3", Global.GET_DIRECTORY_FILE_VOICE);
        onDevice("motivation/mf-2.mp4", Global.GET_DIRECTORY_FILE_VIDEO);
        Act_MotivationSingle pack = pack("mp-1", 3);

        // Row 1 holds the video file mf-2. Its play icon opens the video player with the file's
        // link and id plus the pack's and the category's names.
        pack.rv_list.getChildAt(1).findViewById(R.id.iv_play).performClick();
        Intent video = started(pack, Act_VideoPlayer.class);
        assertEquals("motivation/mf-2.mp4", video.getStringExtra("file_name"));
        assertEquals("mf-2", video.getStringExtra("id_file"));
        assertEquals("شروع دوباره", video.getStringExtra("name_course"));
        assertEquals("موفقیت", video.getStringExtra("name_train"));

        // Clicking the audio row itself, not its play icon, starts the player service and the play
        // screen. It also records mf-1 as downloaded in the files table.
        pack.rv_list.getChildAt(0).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("garvidor.company.training.component.action.startservicep", service.getAction());
        assertEquals("mf-1", service.getStringExtra("idfile"));
        assertEquals("mp-1", service.getStringExtra("course_uuid"));
        started(pack, Act_PlayFile.class);
        DbAdapter db = new DbAdapter(pack).open();
        assertEquals(DbAdapter.STATUS_DOWNLOADED, db.SELECT_ITEM_DOWNLOAD("mf-1").getStatus());
        db.close();
    }

    @Test
    public void freeFileNotOnTheDeviceGoesToTheDownloadList() {
        start("u-1001", "tok-1001-aaaa");
        // Nothing is copied onto the device here, so the play icon on row 0 sends the file to the
        // download list instead of playing it.
        Act_MotivationSingle pack = pack("mp-1", 3);
        pack.rv_list.getChildAt(0).findViewById(R.id.iv_play).performClick();
        assertEquals("mf-1", started(pack, Act_ListDownload.class).getStringExtra("id_file"));
        DbAdapter db = new DbAdapter(pack).open();
        // The row is written by the click: status 0, the link as its token, size 2 and the pack as
        // its course.
        Obj_File row = db.SELECT_ITEM_DOWNLOAD("mf-1");
        db.close();
        assertEquals(0, row.getStatus());
        assertEquals("motivation/mf-1.mp3", row.getToken());
        assertEquals(2, row.getSize());
        assertEquals("mp-1", row.getId_course());
        // The adapter's own list holds the same status as the database row.
        assertEquals(0, pack.list_files.get(0).getStatus());
    }

    @Test
    public void buyingAPricedPackGetsTheUnpaidAnswer() {
        StubServer server = start("u-1001", "tok-1001-aaaa");
        Act_MotivationSingle pack = pack("mp-2", 2);
        // Pack mp-2 has a price, so the payment button is shown and the price ends with the
        // currency word.
        assertEquals(View.VISIBLE, pack.tv_payment.getVisibility());
        assertTrue(pack.tv_price.getText().toString().endsWith(" تومان"));
        pack.tv_payment.performClick();
        // Butter Knife's debounced click is enabled again by a post on the main looper
        AppHost.waitUntil(() -> true);
        assertTrue(pack.mBottomSheetDialog.isShowing());
        // The online choice in the bottom sheet opens Dialog_Codeoff for the whole pack.
        pack.mBottomSheetDialog.findViewById(R.id.tv_pay_online).performClick();
        Intent pay = started(pack, Dialog_Codeoff.class);
        assertEquals("mp-2", pay.getStringExtra("uuid_value"));
        // The price travels as a plain string of the amount, with type_param telling the payment
        // screen which kind of product it is.
        assertEquals("120000", pay.getStringExtra("price"));
        assertEquals("motivation", pay.getStringExtra("type_param"));

        // AppHost.pay runs the payment screen against the stub, which answers with the unpaid
        // message. The empty motivation_purchases list shows that nothing was recorded.
        assertTrue(AppHost.pay(Dialog_Codeoff.class, pay).tv_message.getText().toString().contains("انجام نشد"));
        assertEquals(0, server.state().list("motivation_purchases").size());
    }

    @Test
    public void pricedFileInAFreePackIsPaidForByItself() {
        StubServer server = start("u-1001", "tok-1001-aaaa");
        Act_MotivationSingle pack = pack("mp-1", 3);
        // Row 2 is the priced file mf-3 in free pack mp-1. Its click opens the bottom sheet right
        // away, and the wallet choice passes the file's own uuid and price with the pack as
        // product_uuid.
        pack.rv_list.getChildAt(2).performClick();
        pack.mBottomSheetDialog.findViewById(R.id.tv_pay_bag).performClick();
        Intent pay = started(pack, Dialog_Codeoffe_wallet.class);
        assertEquals("mf-3", pay.getStringExtra("uuid_value"));
        assertEquals("15000", pay.getStringExtra("price"));
        assertEquals("mp-1", pay.getStringExtra("product_uuid"));
        assertTrue(AppHost.pay(Dialog_Codeoffe_wallet.class, pay).tv_message.getText().toString().contains("انجام نشد"));
        assertEquals(0, server.state().list("motivation_purchases").size());
    }

    @Test
    public void boughtPackHasNoPriceAndItsFilesDownload() {
        JsonObject bought = new JsonObject();
        bought.addProperty("user_uuid", "u-1002");
        bought.addProperty("product_uuid", "mp-2");
        // The purchase row is added right after start and before the pack opens, so the pack's
        // request already finds mp-2 bought by u-1002.
        start("u-1002", "tok-1002-bbbb").state().list("motivation_purchases").add(bought);
        Act_MotivationSingle pack = pack("mp-2", 2);
        assertEquals(View.GONE, pack.tv_payment.getVisibility());
        assertEquals("", pack.tv_price.getText().toString());
        // The files of the bought pack carry price "-2" here, and clicking such a row goes to the
        // download list instead of asking for payment.
        assertEquals("-2", pack.list_files.get(1).getPrice());
        pack.rv_list.getChildAt(1).performClick();
        assertEquals("mf-5", started(pack, Act_ListDownload.class).getStringExtra("id_file"));
    }

    @Test
    public void guestIsAskedToSignIn() {
        start(null, null);
        Act_MotivationSingle pack = pack("mp-1", 3);
        pack.rv_list.getChildAt(0).performClick();
        // Without a session, a row click shows the adapter's dialog instead of playing; its OK
        // button opens the login screen.
        assertTrue(pack.adapter.Dialog_CustomeInst.isShowing());
        pack.adapter.Dialog_CustomeInst.findViewById(R.id.tv_ok).performClick();
        started(pack, Act_Login.class);
    }

    @Test
    public void refusedSessionLogsOut() {
        start("u-1001", "tok-wrong");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_MotivationSingle.class);
        intent.putExtra("product_uuid", "mp-1");
        // Built directly instead of through pack, because the refused request never fills the list
        // that pack waits for. The screen finishes, returns to Splash and clears the login.
        Act_MotivationSingle pack = Robolectric.buildActivity(Act_MotivationSingle.class, intent).setup().get();
        assertTrue(AppHost.waitUntil(pack::isFinishing));
        started(pack, Splash.class);
        assertFalse(new ClsSharedPreference(pack).isLoggedIn());
    }
}

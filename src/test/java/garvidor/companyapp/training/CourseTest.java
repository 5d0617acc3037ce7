/*
 * Checks the course pages under Robolectric, opened through Splash and the main page as the
 * signed-in user u-1001, with the course uuid passed as product_uuid. Tests compare titles,
 * prices, row view types, bookmarks, ownership, payments, playback and downloads against the
 * server's JSON lists and the app's local database. setUp stores the session, clears the local
 * files and view_file tables, and grants permissions. Started screens are mostly checked through
 * their intents rather than built.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Service.DlResumService;
import stubserver.StubServer;

/**
 * The course pages, opened from the program's start (Splash, the main page) the way the training
 * page's course rows open them: with the course's uuid as extra product_uuid.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * Read by stored(), and edited directly by tests that add rows such as purchases.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // the server builds the dictionary with JDBC; in a second Robolectric sandbox (after a test class
        // of another graphics mode) DriverManager knows the SQLite driver only once it is loaded here
        Class.forName("org.sqlite.JDBC");
        // The session goes into the application's preferences before any screen is built, so every
        // page opens signed in.
        server = AppHost.server();
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
        // DbAdapter keeps its database helper in a static field, which outlives a test
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Local file rows mark files as downloaded, and view_file rows are pending watch reports;
        // either would leak into the next test.
        db.DELETE_ALL_DATA_TABLE("files");
        db.DELETE_ALL_DATA_TABLE("view_file");
        db.close();
        // granted, so that the pages ask for none (a request would be a started activity too)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK);
    }

    @After
    public void tearDown() {
        // runs what the clicks left on the main looper (Butter Knife's re-enabling of clicks)
        shadowOf(Looper.getMainLooper()).idle();
        // Looper idled first, so work posted by clicks runs while the server is still up.
        AppHost.stopServer();
    }

    /**
     * The course page is built directly rather than through AppHost.next, so it is not among the
     * screens stopServer destroys.
     */
    private static <T extends Activity> T open(Class<T> page, String courseUuid) {
        Splash splash = AppHost.startSplash();
        // The wait's result is not asserted; AppHost.next returns null if Splash started nothing.
        AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Act_Main main = AppHost.next(splash, Act_Main.class);
        Intent intent = new Intent(main, page).putExtra("product_uuid", courseUuid);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static Act_Course_Single_New openNew(String courseUuid, int files) {
        Act_Course_Single_New page = open(Act_Course_Single_New.class, courseUuid);
        // Waits for exactly the given row count. A different count fails after AppHost's 30-second
        // limit.
        assertTrue(AppHost.waitUntil(() -> page.adapter.getData() != null && page.adapter.getItemCount() == files));
        return page;
    }

    private static <H> H row(Act_Course_Single_New page, int position, Class<H> type) {
        AppHost.waitUntil(() -> page.rvList.findViewHolderForAdapterPosition(position) != null);
        // type.cast throws when the row has a different view type, so a wrong expected state fails
        // at this line.
        return type.cast(page.rvList.findViewHolderForAdapterPosition(position));
    }

    /**
     * True when any entry of the named server list has the given key value and belongs to u-1001.
     * Every entry must carry both fields, or getAsString fails.
     */
    private boolean stored(String list, String key, String value) {
        for (JsonElement e : server.state().list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(o.get(key).getAsString()) && "u-1001".equals(o.get("user_uuid").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void newPageShowsTheCourseAndPagesThroughItsFiles() {
        // All 12 files of co-3 arrive in one answer, so no further page is pending.
        Act_Course_Single_New page = openNew("co-3", 12);
        assertEquals("مقدمات", page.tv_title_train.getText().toString());
        assertEquals("رایگان", page.tv_price.getText().toString());
        assertEquals("نصب ابزار", page.listinfo.get(0).getTitle());
        assertEquals("جمع‌بندی", page.listinfo.get(11).getTitle());
        assertFalse(page.mHaveMoreDataToLoad);
        // Splash leaves 25 configs loaded before the page opens.
        assertEquals(25, Splash.CONFIGS.size());
        assertTrue(AppHost.visibleTexts(page).contains("نصب ابزار"));
    }

    @Test
    public void favouriteTheCourse() {
        Act_Course_Single_New page = openNew("co-3", 12);
        page.iv_favorite.performClick();
        // The bookmark lands in the server's list under the current user.
        assertTrue(AppHost.waitUntil(() -> stored("bookmarks", "uuid", "co-3")));
        assertTrue(AppHost.waitUntil(() -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void favouriteADownloadedFile() {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        Obj_File file = new Obj_File();
        file.setId("f-5");
        file.setToken("media/f-5.mp4");
        file.setId_course("co-3");
        // Status 2 marks the file as downloaded, so row 0 of co-3 is built as a downloaded row.
        file.setStatus(2);
        db.open();
        db.INSERT_Files(file);
        db.close();
        Act_Course_Single_New page = openNew("co-3", 12);
        Adapter_List_File_New.ViewHolderDownloaded holder = row(page, 0, Adapter_List_File_New.ViewHolderDownloaded.class);
        holder.ivFav.performClick();
        assertTrue(AppHost.waitUntil(() -> stored("bookmarks", "uuid", "f-5")));
        assertTrue(AppHost.waitUntil(() -> "به لیست علاقه مندی ها اضافه شد".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void takeAFreeFileAndSeeItOwned() {
        Act_Course_Single_New page = openNew("co-1", 2);
        // Price "0" makes row 0 a free row with a download button.
        assertEquals("0", page.listinfo.get(0).getPrice());
        row(page, 0, Adapter_List_File_New.ViewHolderPayedOrFree.class).tv_download.performClick();
        // Taking the free file records ownership on the server, then queues the download screen
        // with id_file.
        assertTrue(AppHost.waitUntil(() -> stored("owned_files", "file_uuid", "f-1")));
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent queued = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_ListDownload.class.getName(), queued.getComponent().getClassName());
        assertEquals("f-1", queued.getStringExtra("id_file"));
        // The row's price becomes "-2", the owned mark, and reopening the page shows that the
        // server now reports it too.
        assertEquals("-2", page.listinfo.get(0).getPrice());

        Act_Course_Single_New again = openNew("co-1", 2);
        assertEquals("-2", again.listinfo.get(0).getPrice());
    }

    @Test
    public void buyAFileOpensTheOnlinePaymentOfThatFile() {
        Act_Course_Single_New page = openNew("co-2", 2);
        // Row 1 of co-2 is a buyable file. Buying opens a sheet whose online button starts the
        // payment dialog.
        row(page, 1, Adapter_List_File_New.ViewHolderBuy.class).tvBuy.performClick();
        assertTrue(AppHost.waitUntil(() -> page.mBottomSheetDialog != null && page.mBottomSheetDialog.isShowing()));
        page.mBottomSheetDialog.findViewById(R.id.tv_pay_online).performClick();
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals("f-4", pay.getStringExtra("uuid_value"));
        assertEquals("120000", pay.getStringExtra("price"));
        // A single file is paid with type_param "file", in contrast to "training" for a whole
        // training.
        assertEquals("file", pay.getStringExtra("type_param"));
    }

    @Test
    public void playAFreeVideoOnline() throws Exception {
        Act_Course_Single_New page = openNew("co-3", 12);
        row(page, 0, Adapter_List_File_New.ViewHolderPayedOrFree.class).tv_online.performClick();
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        // Online playback uses the server's files/online/ path for the file's token.
        assertEquals("http://panel.example/files/online/media/f-5.mp4", play.getStringExtra("file_name"));
        assertEquals(Adapter_List_File_New.TYPE_VIDEO.online, play.getStringExtra("type"));
        // the link serves the video as the player reads it: plain, unlike the download
        try (java.io.InputStream in = new java.net.URL(play.getStringExtra("file_name")).openStream()) {
            assertArrayEquals(MediaHost.plain("media/f-5.mp4"), in.readAllBytes());
        }
    }

    @Test
    public void downloadedFilesOfEveryTypeOpenFromTheirRows() throws Exception {
        // course, row, link, folder the download goes to, the screen its row opens (null: the PDF reader's sheet)
        Object[][] files = {
                {"co-1", 0, "media/f-1.mp3", Global.GET_DIRECTORY_FILE_VOICE, Act_PlayFile.class},
                {"co-1", 1, "media/f-2.pdf", Global.GET_DIRECTORY_FILE_PDF, null},
                {"co-3", 0, "media/f-5.mp4", Global.GET_DIRECTORY_FILE_VIDEO, Act_VideoPlayer.class},
                {"co-5", 0, "media/f-7.jpg", Global.GET_DIRECTORY_FILE_IMAGE, Act_ShowPic_adpter.class},
        };
        // Each pass places one file in its type's folder, opens its course, and clicks the
        // downloaded row.
        for (Object[] f : files) {
            MediaHost.download((String) f[2], (String) f[3]);
            Act_Course_Single_New page = open(Act_Course_Single_New.class, (String) f[0]);
            int position = (int) f[1];
            // Waits only for the row to exist, since the courses have different row counts.
            assertTrue(AppHost.waitUntil(() -> page.adapter.getData() != null && page.adapter.getItemCount() > position));
            row(page, position, Adapter_List_File_New.ViewHolderDownloaded.class).tv_download.performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            // A PDF opens a bottom sheet instead of starting a screen, so the intent may be null
            // on that pass.
            if (f[4] == null) assertTrue(f[2].toString(), page.adapter.mBottomSheetDialog.isShowing());
            else assertEquals(f[2].toString(), ((Class<?>) f[4]).getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void downloadAllQueuesEveryTypeAndKeepsAFileAlreadyStored() throws Exception {
        Act_Course_Single_New page = openNew("co-1", 2);
        // the server gives sizes in KB: a stored file of size * 1024 bytes counts as downloaded
        File voice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-1.mp3"));
        try (RandomAccessFile f = new RandomAccessFile(voice, "rw")) {
            // Sizes are in KB, so a file of 300 KB needs 307200 bytes. setLength creates the file
            // at exactly that size.
            f.setLength(page.listinfo.get(0).getFile().getSize() * 1024L);
        }
        try {
            page.rl_click_download_all.performClick();
            DbAdapter db = new DbAdapter(page);
            assertTrue(AppHost.waitUntil(() -> {
                db.open();
                List<Obj_File> files = db.SELECT_LISTMEDIA("co-1");
                db.close();
                return files.size() == 2;
            }));
            db.open();
            List<Obj_File> files = db.SELECT_LISTMEDIA("co-1");
            db.close();
            // The already stored f-1 keeps status 2, and f-2 is queued with status 0.
            for (Obj_File f : files) assertEquals(f.getId(), f.getId().equals("f-1") ? 2 : 0, f.getStatus());
            assertEquals(Act_ListDownload.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Removed even on failure, so later tests do not see f-1 as downloaded.
            voice.delete();
        }
    }

    @Test
    public void aFinishedDownloadMarksItsRowDownloaded() throws Exception {
        Act_Course_Single_New page = openNew("co-1", 2);
        assertTrue(page.listinfo.get(0).getStatus() != 2);
        File voice = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-1.mp3"));
        try (RandomAccessFile f = new RandomAccessFile(voice, "rw")) {
            f.setLength(page.listinfo.get(0).getFile().getSize() * 1024L);
        }
        try {
            // as DlResumService announces a finished download, with the page listing every type
            LocalBroadcastManager.getInstance(page).sendBroadcastSync(new Intent(DlResumService.FINISH_DOWNLOAD));
            assertEquals(2, page.listinfo.get(0).getStatus());
        } finally {
            voice.delete();
        }
    }

    @Test
    public void watchedPercentagesAreReportedOnce() {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        Obj_ViewFile watched = new Obj_ViewFile();
        watched.setId_file("f-5");
        watched.setId_user("u-1001");
        watched.setPercent_watch("80");
        watched.setCount_complete("1");
        // "0" marks the report as not yet sent; opening any page with this file is expected to
        // send it.
        watched.setIsSend("0");
        db.open();
        db.INSERT_ViewFile(watched);
        db.close();
        openNew("co-3", 12);
        assertTrue(AppHost.waitUntil(() -> stored("watched_files", "file_uuid", "f-5")));
        // Index 0 is this report, since each test starts a new server.
        JsonObject row = server.state().list("watched_files").get(0).getAsJsonObject();
        assertEquals(80, row.get("percent").getAsInt());
        assertEquals(1, row.get("counter").getAsInt());
        assertTrue(AppHost.waitUntil(() -> {
            db.open();
            // Once sent, the single local row changes from "0" to "1", so it is not reported
            // again.
            boolean sent = db.SELECT_ViewFile_BySend("0").isEmpty() && db.SELECT_ViewFile_BySend("1").size() == 1;
            db.close();
            return sent;
        }));
    }

    @Test
    public void fileRowStatesFollowPriceAndOwnership() {
        Act_Course_Single_New page = openNew("co-4", 2);
        // Without a purchase, row 0 of co-4 can be bought on its own and row 1 is locked.
        assertEquals(page.adapter.VIEWTYPE_BUY, page.adapter.getItemViewType(0));
        assertEquals(page.adapter.VIEWTYPE_LOCK, page.adapter.getItemViewType(1));

        JsonObject bought = new JsonObject();
        bought.addProperty("user_uuid", "u-1001");
        bought.addProperty("product_uuid", "tr-3");
        // Buying training tr-3 registers the user in co-4, which turns every row into a paid row
        // and marks locked files as owned.
        server.state().list("purchases").add(bought);
        Act_Course_Single_New owned = openNew("co-4", 2);
        assertEquals("ثبت نام شده", owned.tv_price.getText().toString());
        assertEquals("-2", owned.listinfo.get(1).getPrice());
        assertEquals(owned.adapter.VIEWTYPE_PAYED_OR_FREE, owned.adapter.getItemViewType(0));
        assertEquals(owned.adapter.VIEWTYPE_PAYED_OR_FREE, owned.adapter.getItemViewType(1));
    }

    @Test
    public void oldPageShowsTheDescriptionAndTheVideoTab() {
        Act_Course_Single page = open(Act_Course_Single.class, "co-2");
        // The description fragment loads asynchronously, so the test waits for the title.
        assertTrue(AppHost.waitUntil(() -> "گرامر".contentEquals(page.descriptionFragment.tv_title.getText())));
        assertTrue(page.descriptionFragment.tv_price.getText().toString().endsWith("تومان"));
        assertEquals(View.VISIBLE, page.rl_video.getVisibility());
        assertEquals(View.GONE, page.rl_voice.getVisibility());
        page.tv_video.performClick();
        // The video tab loads its files only after the click.
        assertTrue(AppHost.waitUntil(() -> page.videoFragment.adapter.getData() != null && page.videoFragment.adapter.getItemCount() == 2));
        assertEquals("جمله‌های شرطی", page.videoFragment.list_files.get(1).getTitle());
    }

    @Test
    public void quizAndDiscussionOpenFromTheDescription() {
        Act_Course_Single page = open(Act_Course_Single.class, "co-2");
        assertTrue(AppHost.waitUntil(() -> page.descriptionFragment.rl_quiz.getVisibility() == View.VISIBLE));
        page.descriptionFragment.tv_quiz.performClick();
        Intent quiz = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_QuizSingle.class.getName(), quiz.getComponent().getClassName());
        // The quiz intent carries quiz_id 1, and the discussion intent carries the course uuid.
        assertEquals(1, quiz.getIntExtra("quiz_id", 0));
        page.findViewById(R.id.tv_Discuss).performClick();
        Intent discuss = shadowOf(page).getNextStartedActivity();
        assertNotNull(discuss);
        assertEquals(Act_Discuss.class.getName(), discuss.getComponent().getClassName());
        assertEquals("co-2", discuss.getStringExtra("product_uuid"));
    }
}

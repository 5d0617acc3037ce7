/*
 * Tests downloading course and channel files and using them offline, with the stub server and the
 * app's SQLite files table as shared state. setUp stores a logged-in user in preferences and
 * empties the table. Each test then queues rows through queue with a status; in these tests 0 is
 * waiting, 1 paused, 2 downloaded and 3 partly downloaded. A screen is opened, the service it asks
 * for is run by hand through runStartedService, and the test waits for row statuses, file bytes
 * and the list to change. tearDown closes the database and stops the server.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.ActOffline;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.DlResumService_Chat;

/**
 * Downloads and offline use: the download list and its service over the "files" table,
 * the offline screens, and a channel file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private static final String USER = "u-1001";
    private Context app;
    private DbAdapter db;

    @Before
    public void setUp() {
        // Starts the stub server and stores the user id, token and file URL base as a logged-in
        // session.
        AppHost.server();
        app = RuntimeEnvironment.getApplication();
        ClsSharedPreference pref = new ClsSharedPreference(app);
        pref.set_uuid(USER);
        pref.set_api_token("tok-1001-aaaa");
        pref.set_file_url("http://panel.example/files/");
        db = new DbAdapter(app);
        db.open();
        // Emptying the files table leaves each test with only the rows it queues itself.
        db.DELETE_ALL_DATA_TABLE(DbAdapter.TABLE_FILES);
    }

    @After
    public void tearDown() {
        db.close();
        AppHost.stopServer();
    }

    /** A row as the course pages queue it (Adapter_List_File_New.setStatus). */
    private Obj_File queue(String id, String path, int status, String user) {
        // Every row has the same course and training, so the offline screens group all of them
        // under a single entry.
        Obj_File file = new Obj_File();
        file.setId(id);
        file.setName("فایل " + id);
        file.setToken(path);
        file.setStatus(status);
        file.setType(2);
        file.setId_course("c-1");
        file.setName_course("فصل اول");
        file.setId_train("t-1");
        file.setName_train("دوره صوتی");
        file.setUser_id(user);
        db.INSERT_Files(file);
        return file;
    }

    private static byte[] served(String path) throws Exception {
        // Resolved against the working directory, these are the files the stub server serves, used
        // for byte-by-byte comparison.
        return Files.readAllBytes(Paths.get("stubs/server/files", path));
    }

    /** Runs the service that the activity asked for, as Android would. */
    private static <S extends Service> void runStartedService(Activity from, Class<S> type) {
        // getNextStartedService removes the intent from the queue, so each call takes the next
        // service the activity asked for.
        Intent intent = shadowOf(from).getNextStartedService();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric does not run a started service on its own; create, then startCommand with
        // flags 0 and start id 1, does what the system would do.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private int status(String id) {
        Obj_File file = db.SELECT_ITEM_DOWNLOAD(id);
        // -1 means the row is gone, as it is after a cancel.
        return file == null ? -1 : file.getStatus();
    }

    @Test
    public void queuedFileIsDownloadedWithProgressAndMarkedDownloaded() throws Exception {
        Obj_File file = queue("f-1", "dl/voice-1.wav", 0, USER);
        List<Integer> progress = new ArrayList<>();
        // Collects progress values for f-1 only, from the service's local broadcasts; the receiver
        // is registered before the service starts, so no broadcast is missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Par_DlResum download = intent.getParcelableExtra("download");
                if ("f-1".equals(download.getIdfile())) progress.add(download.getProgress());
            }
        }, new IntentFilter(DlResumService.MESSAGE_PROGRESS));

        // id_file names f-1 as the file wished first.
        Intent open = new Intent(app, Act_ListDownload.class).putExtra("id_file", "f-1");
        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class, open).setup().get();
        assertEquals(list, Act_ListDownload.getInstance());
        assertEquals(1, list.rvList.getAdapter().getItemCount());
        runStartedService(list, DlResumService.class);

        assertTrue(AppHost.waitUntil(() -> status("f-1") == 2));
        // This only waits for the list's empty text; the assertions below do the checking.
        AppHost.waitUntil(() -> list.tvNoitem.getVisibility() == View.VISIBLE);
        assertArrayEquals(served("dl/voice-1.wav"), Files.readAllBytes(DlResumService.targetFile(file).toPath()));
        // More than two broadcasts shows that progress was reported along the way, not only at the
        // end.
        assertTrue(progress.size() > 2);
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertEquals(0, list.rvList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.tv_boxdlnodata.getVisibility());
    }

    @Test
    public void partFileIsResumedWithARangeRequest() throws Exception {
        Obj_File file = queue("f-2", "dl/voice-2.wav", 3, USER);
        byte[] whole = served("dl/voice-2.wav");
        // A 20000-byte part filled with x is what a cut download leaves on the device.
        byte[] part = new byte[20000];
        Arrays.fill(part, (byte) 'x');
        File target = DlResumService.targetFile(file);
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(part);
        }

        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class).setup().get();
        runStartedService(list, DlResumService.class);

        assertTrue(AppHost.waitUntil(() -> status("f-2") == 2));
        byte[] got = Files.readAllBytes(target.toPath());
        // A full download appended after the part would give whole.length + 20000 bytes, so equal
        // lengths show that the transfer resumed at byte 20000.
        assertEquals(whole.length, got.length);
        // the part on the device was kept: only bytes 20000- were asked for
        assertArrayEquals(part, Arrays.copyOfRange(got, 0, part.length));
        assertArrayEquals(Arrays.copyOfRange(whole, part.length, whole.length), Arrays.copyOfRange(got, part.length, got.length));
    }

    @Test
    public void pausedFileIsStartedAgainFromTheList() {
        queue("f-1", "dl/voice-1.wav", DlResumService.STATUS_PAUSED, USER);
        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class).setup().get();
        // nothing loads while the only file waits paused, and the start button is there
        assertNull(shadowOf(list).getNextStartedService());
        assertTrue(list.rl_btncancell.isShown());
        // Tapping the start button is what starts the service.
        list.rl_btncancell.performClick();
        runStartedService(list, DlResumService.class);
        assertTrue(AppHost.waitUntil(() -> status("f-1") == 2));
    }

    @Test
    public void queueSkipsPausedAndDownloadedFilesAndTakesTheWishedOneFirst() {
        queue("done", "dl/a", 2, USER);
        queue("paused", "dl/b", 1, USER);
        queue("first", "dl/c", 0, USER);
        queue("cut", "dl/d", 3, USER);
        queue("other-user", "dl/e", 0, "u-1002");

        // Of USER's four rows the downloaded one is left out, so 3 remain: paused, first and cut.
        // The other user's row is kept apart.
        List<Obj_File> queue = db.SELECT_LISTDownload(USER);
        assertEquals(3, queue.size());
        // With no wish given, the waiting row is taken.
        assertEquals("first", DlResumService.nextFile(queue, null).getId());
        // A wished, partly downloaded row is taken first.
        assertEquals("cut", DlResumService.nextFile(queue, "cut").getId());
        // A wished paused row is passed over, so the waiting row is taken.
        assertEquals("first", DlResumService.nextFile(queue, "paused").getId());
        assertEquals(1, db.SELECT_LISTDownload("u-1002").size());
    }

    @Test
    public void fileTheServerRefusesIsPausedAndTheQueueGoesOn() {
        // This path does not exist on the stub server, so its download has to fail.
        queue("missing", "dl/no-such-file.wav", 0, USER);
        queue("f-1", "dl/voice-1.wav", 0, USER);

        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class).setup().get();
        runStartedService(list, DlResumService.class);

        // f-1 still finishes after the failure, while the refused row ends at status 1.
        assertTrue(AppHost.waitUntil(() -> status("f-1") == 2));
        assertEquals(1, status("missing"));
        AppHost.waitUntil(() -> list.rvList.getAdapter().getItemCount() == 1);
        // The one row left is the refused file, with its status text on screen.
        assertTrue(AppHost.visibleTexts(list).contains("متوقف شده"));
    }

    @Test
    public void cancellingAQueuedFileRemovesItsPartAndItsRow() throws Exception {
        Obj_File file = queue("f-1", "dl/voice-1.wav", 1, USER);
        File target = DlResumService.targetFile(file);
        // Writes a three-byte part, so that the cancel can be seen removing it.
        Files.write(target.toPath(), new byte[]{1, 2, 3});

        Act_ListDownload list = Robolectric.buildActivity(Act_ListDownload.class).setup().get();
        // With the only row at status 1, no service is started.
        assertNull(shadowOf(list).getNextStartedService());
        AppHost.waitUntil(() -> list.rvList.getChildCount() == 1);
        list.rvList.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The delete icon only opens the confirmation dialog; its OK button is what removes the
        // row and the part.
        list.Dialog_CustomeInst.findViewById(R.id.tv_ok).performClick();

        assertFalse(target.exists());
        assertEquals(-1, status("f-1"));
        assertEquals(View.VISIBLE, list.tvNoitem.getVisibility());
    }

    @Test
    public void offlineStartShowsTheDownloadedTrainingThenItsCourseThenPlaysIt() {
        queue("f-1", "dl/voice-1.wav", 2, USER);
        queue("f-2", "dl/voice-2.wav", 2, USER);
        queue("f-3", "dl/c", 0, USER);
        // With no active network, Global.NetworkConnection is false and the splash takes the
        // offline path.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Global.NetworkConnection());

        Activity splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Act_Offline_Train trains = AppHost.next(splash, Act_Offline_Train.class);
        assertNotNull(trains);
        // All rows share one training, so exactly one row is listed.
        assertTrue(AppHost.waitUntil(() -> trains.rvList.getChildCount() == 1));
        trains.rvList.getChildAt(0).performClick();

        Act_Offline_Course courses = AppHost.next(trains, Act_Offline_Course.class);
        assertNotNull(courses);
        assertEquals("دوره صوتی", courses.tv_title.getText().toString());
        RecyclerView rv = courses.rvList;
        assertTrue(AppHost.waitUntil(() -> rv.getChildCount() == 1));
        // The course row shows its name and a count of 2: the two downloaded rows, with f-3 left
        // out because it is still waiting.
        assertTrue(AppHost.visibleTexts(courses).containsAll(Arrays.asList("فصل اول", "2 فایل")));
        rv.getChildAt(0).performClick();

        Intent play = shadowOf(courses).getNextStartedActivity();
        assertEquals(Act_PlayFile.class.getName(), play.getComponent().getClassName());
        // The player opens for the course that was tapped, c-1.
        assertEquals("c-1", play.getStringExtra("course_uuid"));
    }

    @Test
    public void mainPageOfflineEntryLeadsToTheDownloadedTrainings() {
        // With the server running, the splash goes to the main page, and its offline entry must
        // reach the same downloaded trainings screen.
        Activity splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Act_Main main = AppHost.next(splash, Act_Main.class);
        main.findViewById(R.id.tv_offline).performClick();
        ActOffline offline = AppHost.next(main, ActOffline.class);
        assertNotNull(offline);
        offline.findViewById(R.id.downloaded_file).performClick();
        assertNotNull(AppHost.next(offline, Act_Offline_Train.class));
    }

    @Test
    public void channelFileIsDownloadedThroughTheDialog() throws Exception {
        // The dialog is given the file name to save under, the link, the text it shows, and the
        // channel name.
        Intent open = new Intent(app, Dialog_Downloading.class)
                .putExtra("name_file", "lesson.wav")
                .putExtra("link", "http://panel.example/files/channel/lesson.wav")
                .putExtra("text", "درس کانال")
                .putExtra("channel_name", "کانال آموزش");
        Dialog_Downloading dialog = Robolectric.buildActivity(Dialog_Downloading.class, open).setup().get();
        // Channel files are fetched by their own service, DlResumService_Chat.
        runStartedService(dialog, DlResumService_Chat.class);

        // The dialog closes itself once the download ends.
        assertTrue(AppHost.waitUntil(dialog::isFinishing));
        assertEquals("100%", dialog.tv_perncetage.getText().toString());
        // The text extra, not the file name, is shown as the file's title.
        assertEquals("درس کانال", dialog.tv_namefile.getText().toString());
        // The file is saved under name_file in the channel directory.
        assertArrayEquals(served("channel/lesson.wav"),
                Files.readAllBytes(new File(Global.GET_DIRECTORY_FILE_CHANNEL, "lesson.wav").toPath()));
    }
}

/*
 * Tests the media screens and PlayerService under Robolectric, using native graphics and a
 * PdfRenderer shadow. MediaHost downloads each file in its stored encrypted form and adds rows to
 * the files table. start builds each screen from the intent its caller sends and records the
 * controller so tearDown can destroy it. startService only queues an intent, so each call is
 * followed by MediaHost.deliverServiceIntents or pump, which hand queued intents to the single
 * service instance. pump advances the main looper in 50 ms steps, with real time passing, for up
 * to 20 s until its condition holds.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.FileDecryptor;

/**
 * Playing and showing a course's files: each screen started with the extras its callers
 * send, on files downloaded from the stand-in server as they are stored (encrypted).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PdfRendererShadow.class, PdfRendererShadow.PageShadow.class})
public class MediaTest {
    // Actions are this prefix plus a name, for example ACTION + "next".
    private static final String ACTION = "garvidor.company.training.component.action.";

    @Before
    public void setUp() {
        // Keeps ExoPlayer's log to errors only.
        com.google.android.exoplayer2.util.Log.setLogLevel(com.google.android.exoplayer2.util.Log.LOG_LEVEL_ERROR);
        // Registers the mp3 decoder before every test so ExoPlayer finds a codec for the voice
        // files.
        MediaHost.mp3Decoder();
    }

    // JUnit makes a new instance for each test, so this list starts empty every time.
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen with the intent its caller sends; tearDown destroys it. */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Screens are destroyed in start order. A RuntimeException from one is swallowed so the
        // remaining screens, the service and the server are still stopped.
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        // The service is destroyed before the server stops.
        MediaHost.stopService();
        AppHost.stopServer();
    }

    private static Intent serviceIntent(String action) {
        // An explicit component plus an action, matching what the app starts PlayerService with.
        return new Intent(RuntimeEnvironment.getApplication(), PlayerService.class).setAction(ACTION + action);
    }

    /** As a downloaded voice row does: startservicep with the file (then the row opens the player screen). */
    private PlayerService startVoiceService() throws Exception {
        downloadedVoices();
        RuntimeEnvironment.getApplication().startService(serviceIntent("startservicep")
                .putExtra("idfile", "f-1").putExtra("course_uuid", "co-1")
                .putExtra("course_img", "img/training.png").putExtra("train_img", "img/training.png")
                .putExtra("time_file", "00:03").putExtra("size_file", "0.1"));
        // Creates the service on the first queued intent and runs onStartCommand for it.
        MediaHost.deliverServiceIntents();
        PlayerService player = MediaHost.service.get();
        // Returns only once the service's player is actually playing.
        assertTrue(MediaHost.pump(() -> player.mPlayer != null && player.mPlayer.isPlaying()));
        return player;
    }

    /** Two downloaded voice files of course co-1 (the second one is a copy of the first under another link). */
    private static void downloadedVoices() throws Exception {
        // The current class is set to co-1, the course of both rows.
        MediaHost.login().setIdClassCurrent("co-1");
        MediaHost.download("media/f-1.mp3", Global.GET_DIRECTORY_FILE_VOICE);
        File second = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-1-b.mp3"));
        // The second file is a byte copy stored under the name derived from another link, so both
        // rows have a playable file.
        Files.copy(new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput("media/f-1.mp3")).toPath(), second.toPath());
        // Sort values 1 and 2 make f-1 come first and f-1-b second in the course.
        MediaHost.insertVoice("f-1", "درس ۱", "media/f-1.mp3", 1);
        MediaHost.insertVoice("f-1-b", "درس ۲", "media/f-1-b.mp3", 2);
    }

    private Act_PlayFile openPlayer(Intent intent) {
        return start(Act_PlayFile.class, intent);
    }

    private static Intent playerIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), Act_PlayFile.class);
    }

    @Test
    public void voiceFilePlaysThroughTheServiceAndThePlayerScreenDrivesIt() throws Exception {
        PlayerService player = startVoiceService();
        Act_PlayFile screen = openPlayer(playerIntent());
        // The name appears only after the service has told the screen which file is playing.
        assertTrue(MediaHost.pump(() -> "درس ۱".contentEquals(screen.tv_name.getText())));
        assertEquals(2, screen.lst_medias.size());

        screen.img_playstop.performClick();
        // The first click pauses both the player and the screen's state; the second resumes both.
        assertTrue(MediaHost.pump(() -> !player.mPlayer.isPlaying() && screen.isPaused));
        screen.img_playstop.performClick();
        assertTrue(MediaHost.pump(() -> player.mPlayer.isPlaying() && !screen.isPaused));

        rm.com.audiowave.AudioWaveView wave = screen.sbPlayeFile_media;
        // A tap at half the wave's width seeks to about half the file; with time 00:03 that is
        // about 1500 ms, so 1400 allows some slack.
        float middle = wave.getWidth() / 2f;
        wave.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, middle, 1, 0));
        wave.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, middle, 1, 0));
        assertTrue(MediaHost.pump(() -> player.mPlayer.getCurrentPosition() >= 1400));

        screen.onMenuItemClick(new RoboMenuItem(R.id.item_twox));
        // item_twox sets the playback speed to 1.5.
        assertTrue(MediaHost.pump(() -> player.mPlayer.getPlaybackParameters().speed == 1.5f));
        screen.onMenuItemClick(new RoboMenuItem(R.id.item_one));
        // item_one starts a 15-minute timer; text containing 14: shows that it has already begun
        // counting down.
        assertTrue(MediaHost.pump(() -> PlayerService.countDownTimer != null && screen.tv_timer.getText().toString().contains("14:")));
        // a 30-minute timer replaces the 15-minute one, which counts no more
        screen.onMenuItemClick(new RoboMenuItem(R.id.item_two));
        // Above 15 × 60000 = 900000 ms means the 30-minute timer is in place.
        assertTrue(MediaHost.pump(() -> player.countdownMillis > 15 * 60000));
        // 120 steps of 10 ms give 1.2 s of looper time; if the old timer still wrote to
        // countdownMillis, the value would fall below 900000.
        for (int step = 0; step < 120; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            assertTrue(player.countdownMillis > 15 * 60000);
        }

        // another app's short sound ducks the music; the music volume comes back after it
        player.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        player.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        player.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(7, player.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Next moves to f-1-b, sort 2; the screen must show its name too.
        screen.findViewById(R.id.ivPlayeFile_next).performClick();
        assertTrue(MediaHost.pump(() -> "f-1-b".equals(player.item_player_current.getId()) && player.mPlayer != null
                && player.mPlayer.isPlaying() && "درس ۲".contentEquals(screen.tv_name.getText())));
    }

    @Test
    public void bookmarkOfTheListeningPositionIsSavedAndListedInThePlayer() throws Exception {
        startVoiceService();
        Act_PlayFile screen = openPlayer(playerIntent());
        // A position above 0 is needed before there is anything to bookmark.
        assertTrue(MediaHost.pump(() -> screen.current_pos > 0));
        screen.findViewById(R.id.tv_fav_list).performClick();
        // The bookmark button starts Dialog_FavFile, and its intent is reused to build the dialog.
        Intent bookmark = shadowOf(screen).getNextStartedActivity();
        assertEquals(Dialog_FavFile.class.getName(), bookmark.getComponent().getClassName());
        Dialog_FavFile dialog = start(Dialog_FavFile.class, bookmark);
        dialog.edt_title.setText("مرور");
        dialog.edt_content.setText("جمله مهم");
        dialog.findViewById(R.id.tvsubmitComment).performClick();
        assertTrue(dialog.isFinishing());

        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Looks up bookmarks by user and file; the third argument is null.
        List<Obj_File> marks = db.Select_Player_Listfavfile("u-1001", "f-1", null);
        db.close();
        assertEquals(1, marks.size());
        assertEquals("media/f-1.mp3", marks.get(0).getToken());

        // The player is opened in favfile mode with the file id and the time the bookmark intent
        // carried; it then lists just the bookmarked file.
        Act_PlayFile favourites = openPlayer(playerIntent().putExtra("type_player", "favfile")
                .putExtra("id_file_fav", "f-1").putExtra("time_file", bookmark.getStringExtra("time_file")));
        assertEquals(1, favourites.lst_medias.size());
        assertEquals("درس ۱", favourites.lst_medias.get(0).getName());
    }

    @Test
    public void downloadedVideoIsDecryptedAndPlayed() throws Exception {
        // the player knows only the decrypted copy
        File decrypted = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP, "File.vb");
        // Media info (2000 ms, no delay) is given only for the decrypted copy, and any other
        // source gets null, so playback proves the screen decrypted the file and played File.vb.
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(decrypted)))
                ? new ShadowMediaPlayer.MediaInfo(2000, 0) : null);
        MediaHost.login();
        MediaHost.download("media/f-3.mp4", Global.GET_DIRECTORY_FILE_VIDEO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_VideoPlayer.class)
                .putExtra("file_name", "media/f-3.mp4").putExtra("name_course", "گرامر")
                .putExtra("name_train", "زبان انگلیسی پیشرفته").putExtra("name_file", "زمان‌ها")
                .putExtra("id_file", "f-3").putExtra("id_train", "tr-2").putExtra("id_course", "co-2")
                .putExtra("train_img", "img/training.png").putExtra("course_img", "img/training.png")
                .putExtra("img_file", "img/training.png").putExtra("watermarkable", 0).putExtra("favVisibility", true);
        Act_VideoPlayer video = start(Act_VideoPlayer.class, intent);
        assertTrue(MediaHost.pump(() -> video.videoplay.isPlaying()));
        // The decrypted copy must match the server's plain file byte for byte.
        assertArrayEquals(MediaHost.plain("media/f-3.mp4"), Files.readAllBytes(decrypted.toPath()));
        // favVisibility true makes the bookmark button visible.
        assertTrue(video.tv_favfile.isShown());
    }

    @Test
    public void downloadedPdfOpensInTheApp() throws Exception {
        File encrypted = MediaHost.download("media/f-2.pdf", Global.GET_DIRECTORY_FILE_PDF);
        // The file is decrypted in advance to Pdfact.decryptedFile(), which the screen opens when
        // started with no extras.
        FileDecryptor.decrypt(encrypted, Pdfact.decryptedFile());
        Pdfact pdf = start(Pdfact.class, new Intent(RuntimeEnvironment.getApplication(), Pdfact.class));
        assertFalse(pdf.isFinishing());
        assertEquals(1, pdf.pageCount);
        assertEquals(1, pdf.rv_pages.getAdapter().getItemCount());
        // The screen has deleted its decrypted copy by the time setup returns.
        assertFalse(Pdfact.decryptedFile().exists());
    }

    @Test
    public void pdfOpensInAnotherAppThroughTheFileProvider() throws Exception {
        MediaHost.download("media/f-2.pdf", Global.GET_DIRECTORY_FILE_PDF);
        android.app.Application app = RuntimeEnvironment.getApplication();
        Global.openWithExternalPdfReaderGarvidor("media/f-2.pdf", app);
        assertTrue(MediaHost.pump(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The started activity is a wrapper whose EXTRA_INTENT holds the actual view intent.
        Intent view = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Global.FILE_PROVIDER, view.getData().getAuthority());
        // The shared file sits under cacheDir/pdf, named by the URI's last path segment, and holds
        // the plain bytes.
        File shared = new File(new File(app.getCacheDir(), "pdf"), view.getData().getLastPathSegment());
        assertArrayEquals(MediaHost.plain("media/f-2.pdf"), Files.readAllBytes(shared.toPath()));
    }

    @Test
    public void downloadedImageOpensInTheGallery() throws Exception {
        MediaHost.download("media/f-7.jpg", Global.GET_DIRECTORY_FILE_IMAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_ShowPic_adpter.class)
                .putExtra("img_count", 1).putExtra("img_position", 4).putExtra("file_name", "تصویر درس")
                .putExtra("token", "media/f-7.jpg")
                .putStringArrayListExtra("img_url", new ArrayList<>(Arrays.asList("media/f-7.jpg")))
                .putExtra("type", 1);
        Act_ShowPic_adpter gallery = start(Act_ShowPic_adpter.class, intent);
        ImageView page = (ImageView) gallery.vp_pic.getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
        // The 160 × 120 bitmap shows that the jpg was decrypted and decoded; native graphics mode
        // is needed for real bitmaps.
        assertEquals(160, bitmap.getWidth());
        assertEquals(120, bitmap.getHeight());
        assertEquals("1 / 1", gallery.tv_count.getText().toString());
    }

    /** The stored files decrypt back to the server's plain files, also when read from a position inside a block. */
    @Test
    public void encryptedFilesDecryptWholeAndFromAnyPosition() throws Exception {
        File encrypted = MediaHost.download("media/f-1.mp3", Global.GET_DIRECTORY_FILE_VOICE);
        byte[] plain = MediaHost.plain("media/f-1.mp3");
        assertArrayEquals(plain, FileDecryptor.readDecrypted(encrypted));

        // The data source uses AES/CTR without padding, keyed from Global.key_file, with sixteen
        // '0' characters as the IV.
        javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(Global.key_file.getBytes(), "AES");
        javax.crypto.spec.IvParameterSpec iv = new javax.crypto.spec.IvParameterSpec("0000000000000000".getBytes());
        com.google.android.exoplayer2.upstream.DataSource source = new garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory(
                javax.crypto.Cipher.getInstance("AES/CTR/NoPadding"), key, iv, null).createDataSource();
        // 4099 = 256 × 16 + 3, so the read starts 3 bytes into a 16-byte cipher block.
        int from = 4099;
        long length = source.open(new com.google.android.exoplayer2.upstream.DataSpec(android.net.Uri.fromFile(encrypted), from, -1));
        // open reports the bytes left from that position: plain.length − 4099.
        assertEquals(plain.length - from, length);
        byte[] read = new byte[(int) length];
        int done = 0;
        while (done < read.length) done += source.read(read, done, Math.min(1000, read.length - done));
        source.close();
        assertArrayEquals(Arrays.copyOfRange(plain, from, plain.length), read);
    }

    @Test
    @Config(shadows = TrainingTest.ShadowLoadedWebView.class)
    public void voiceHeardThroughReachesTheServerAsItsWatchedPercentage() throws Exception {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // The view-file table is emptied so only this run's listening is counted.
        db.DELETE_ALL_DATA_TABLE(DbAdapter.TABLE_VIEW_FILE);
        db.close();
        PlayerService player = startVoiceService();
        // the service samples the position once a second of real time: the file plays slower than that, to its end
        long end = System.currentTimeMillis() + 30000;
        // Loops until the service moves past f-1 at its end, or 30 s pass.
        while (System.currentTimeMillis() < end && "f-1".equals(player.item_player_current.getId())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(400);
        }
        MediaHost.stopService();
        // the course page reports it: heard through once; its training page shows the course half watched (one of two files)
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        start(Act_Course_Single.class, new Intent(splash, Act_Course_Single.class).putExtra("product_uuid", "co-1"));
        JsonArray watched = AppHost.server().state().list("watched_files");
        assertTrue(AppHost.waitUntil(() -> watched.size() > 0));
        assertEquals("f-1", watched.get(0).getAsJsonObject().get("file_uuid").getAsString());
        // counter 1 means f-1 was heard through once.
        assertEquals(1, watched.get(0).getAsJsonObject().get("counter").getAsInt());
        Act_Training_Single training = start(Act_Training_Single.class, new Intent(splash, Act_Training_Single.class).putExtra("product_uuid", "tr-1"));
        assertTrue(AppHost.waitUntil(() -> training.frg_training.listinfo != null && !training.frg_training.listinfo.isEmpty()));
        // One of the course's two files heard through gives 50 percent.
        assertEquals(50, training.frg_training.listinfo.get(0).getPercent());
    }

    @Test
    public void nextAfterTheLastFileWrapsToTheFirstOfTheCourse() throws Exception {
        PlayerService player = startVoiceService();
        // The tracking thread of f-1 is kept to show it ends once next is handled.
        Thread firstTracking = player.trackingThread;
        RuntimeEnvironment.getApplication().startService(serviceIntent("next").putExtra("course_uuid", "co-1"));
        assertTrue(MediaHost.pump(() -> "f-1-b".equals(player.item_player_current.getId()) && player.mPlayer != null && player.mPlayer.isPlaying()));
        // the first file's listening is tracked no more
        firstTracking.join(3000);
        // Waits up to 3 s for that thread to stop.
        assertFalse(firstTracking.isAlive());
        // Next from f-1-b, the last by sort, wraps around to f-1.
        RuntimeEnvironment.getApplication().startService(serviceIntent("next").putExtra("course_uuid", "co-1"));
        assertTrue(MediaHost.pump(() -> "f-1".equals(player.item_player_current.getId()) && player.mPlayer != null && player.mPlayer.isPlaying()));
    }

    /** A stored file that is gone leaves the service without a player: a speed choice and the stop still work. */
    @Test
    public void aMissingFileLeavesTheServiceWithoutAPlayer() throws Exception {
        MediaHost.login().setIdClassCurrent("co-1");
        // The row is inserted but nothing is downloaded, so the file is absent on disk.
        MediaHost.insertVoice("f-1", "درس ۱", "media/f-1.mp3", 1);
        RuntimeEnvironment.getApplication().startService(serviceIntent("startservicep").putExtra("idfile", "f-1").putExtra("course_uuid", "co-1"));
        MediaHost.deliverServiceIntents();
        PlayerService player = MediaHost.service.get();
        assertNull(player.mPlayer);
        // A speed choice is delivered while mPlayer is null.
        RuntimeEnvironment.getApplication().startService(serviceIntent("speed").putExtra("speed", 1.5f));
        MediaHost.deliverServiceIntents();
        MediaHost.stopService();
    }

    @Test
    public void playOnTheScreenWithTheServiceStoppedStartsTheCourseFromItsFirstFile() throws Exception {
        downloadedVoices();
        // The service has not started; pressing play on the screen must start it.
        Act_PlayFile screen = openPlayer(playerIntent());
        // a drag on the wave before the service has told the screen of any file seeks nothing
        rm.com.audiowave.AudioWaveView wave = screen.sbPlayeFile_media;
        wave.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, wave.getWidth() / 2f, 1, 0));
        wave.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, wave.getWidth() / 2f, 1, 0));
        // The play click queues a service intent, which pump delivers; f-1 plays first because its
        // sort is lowest.
        screen.img_playstop.performClick();
        assertTrue(MediaHost.pump(() -> MediaHost.service != null && MediaHost.service.get().mPlayer != null
                && MediaHost.service.get().mPlayer.isPlaying() && "درس ۱".contentEquals(screen.tv_name.getText())));
        assertEquals("f-1", MediaHost.service.get().item_player_current.getId());
    }

    @Test
    public void stopEndsTheServiceAndClosesThePlayerScreen() throws Exception {
        PlayerService player = startVoiceService();
        Act_PlayFile screen = openPlayer(playerIntent());
        // The back button makes the service stop itself and also finishes the screen.
        screen.findViewById(R.id.ivPlayeFile_back).performClick();
        assertTrue(MediaHost.pump(() -> shadowOf(player).isStoppedBySelf()));
        assertTrue(screen.isFinishing());
    }
}

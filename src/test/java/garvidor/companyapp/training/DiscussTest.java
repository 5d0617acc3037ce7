/*
 * Exercises the course discussion screens against the stub server that ForumTest.loggedIn
 * provides. Messages are posted through the add, choose-type and upload screens, and a voice
 * message is recorded and its stored bytes are checked. That message is then played, made to fail,
 * and found again under my discussions. upload and sent are the shared steps of each post: upload
 * walks from the discussion to a ready upload screen, and sent waits for the confirmation dialog
 * and closes it. The second test lowers the server's upload limit and checks that a larger file is
 * turned away.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import stubserver.StubServer;

/**
 * A course's discussion, a text and a recorded voice message, my discussions, playback.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest {

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * Taps add on the discussion and checks that the course id reached the type chooser as co-1.
     * It then picks voice or text and returns the upload screen that this choice opens.
     */
    static Act_UploadMessage upload(Act_Discuss discuss, boolean voice) {
        discuss.tv_add_conversation();
        Act_SelectType type = AppHost.next(discuss, Act_SelectType.class);
        assertEquals("co-1", type.p_uuid);
        if (voice) type.ll_voice(); else type.ll_text();
        return AppHost.next(type, Act_UploadMessage.class);
    }

    static void sent(Act_UploadMessage upload) {
        // Success is the upload screen starting Dialog_Ok; while no activity, or a different one,
        // has been started, the wait goes on until it gives up.
        boolean ok = AppHost.waitUntil(() -> shadowOf(upload).peekNextStartedActivity() != null
                && shadowOf(upload).peekNextStartedActivity().getComponent().getClassName().equals(Dialog_Ok.class.getName()));
        // The latest toast is added to the failure message, to show what the app reported instead
        // of success.
        assertTrue("toast " + ShadowToast.getTextOfLatestToast(), ok);
        // Closing the dialog with return must also finish the upload screen.
        AppHost.next(upload, Dialog_Ok.class).tv_return(null);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void textAndVoiceMessagesListedPlayedAndInMyDiscussions() throws Exception {
        StubServer server = ForumTest.loggedIn();
        // Grants recording, storage and wake lock permissions in advance, so permission checks
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Act_Discuss.class).putExtra("product_uuid", "co-1");
        ActivityController<Act_Discuss> controller = Robolectric.buildActivity(Act_Discuss.class, open).setup();
        Act_Discuss discuss = controller.get();
        // The course starts with one message on the stub server; after the two posts below, the
        // list must hold 1 + 2 = 3.
        assertTrue(AppHost.waitUntil(() -> discuss.listinfo.size() == 1));

        Act_UploadMessage text = upload(discuss, false);
        // Sending with an empty body is refused on the device, with a toast.
        text.tv_send();
        assertEquals(text.getString(R.string.upload_empty_body), ShadowToast.getTextOfLatestToast());
        text.et_body.setText("جلسه دوم کی است؟");
        text.tv_send();
        sent(text);

        Act_UploadMessage voice = upload(discuss, true);
        voice.tv_attach();
        Act_Record_Voice_New record = AppHost.next(voice, Act_Record_Voice_New.class);
        record.rl_record();
        // Waits for more than 2000 bytes on disk, so the upload carries real audio and not just a
        // header.
        assertTrue(AppHost.waitUntil(() -> record.isRecording && new File(record.filePath).length() > 2000));
        record.rl_pause();
        Thread.sleep(100);                               // the recording has ended: the file no longer grows
        // fileSize, as the recorder reports it, must equal the file's length on disk once
        // recording has stopped.
        assertEquals(record.fileSize, new File(record.filePath).length());
        record.rl_send_voice();
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        // The record screen's result is handed to the upload screen by hand, under the
        // REQUEST_VOICE code.
        voice.onActivityResult(Act_UploadMessage.REQUEST_VOICE, Activity.RESULT_OK, shadowOf(record).getResultIntent());
        voice.et_body.setText("توضیح صوتی");
        voice.tv_send();
        sent(voice);

        // After the pause and resume, the list must reach three rows, with the newest post, the
        // voice message, first.
        controller.pause().resume();
        assertTrue(AppHost.waitUntil(() -> discuss.listinfo.size() == 3));
        assertEquals("voice", discuss.listinfo.get(0).getType());
        String url = discuss.listinfo.get(0).getAttach_url();
        // The stored name is the part of the attach URL after "/files/", which is 7 characters
        // long; for example, a URL ending in /files/v/a.mp3 gives v/a.mp3, which is read from the
        // server's files folder.
        byte[] stored = Files.readAllBytes(server.state().baseDir.resolve("files").resolve(url.substring(url.indexOf("/files/") + 7)));
        assertEquals(0xFF, stored[0] & 0xFF);            // an MPEG audio frame header
        // The sync pattern is 11 set bits: all of the first byte and the top three bits of the
        // second.
        assertEquals(0xE0, stored[1] & 0xE0);

        discuss.rvList.getChildAt(0).findViewById(R.id.tv_voice).performClick();
        // Registers a duration of 2000 ms and no preparation delay for the voice URL, so the
        // shadow MediaPlayer can prepare it; this has to happen before the dialog starts playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent voicePlay = shadowOf(discuss).getNextStartedActivity();
        assertEquals(Dialog_Play_Voice.class.getName(), voicePlay.getComponent().getClassName());
        ActivityController<Dialog_Play_Voice> playing = Robolectric.buildActivity(Dialog_Play_Voice.class, voicePlay).setup();
        Dialog_Play_Voice play = playing.get();
        play.rl_paly();
        assertTrue(AppHost.waitUntil(() -> play.mPlayer != null && play.mPlayer.isPlaying()));
        // leaving with back lets the player go
        play.onBackPressed();
        playing.pause().stop().destroy();
        // Back, followed by the usual teardown, leaves no player behind.
        assertNull(play.mPlayer);
        // a voice the server can't give: the error shows, and the next tap tries again
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("gone"));
        Dialog_Play_Voice failed = Robolectric.buildActivity(Dialog_Play_Voice.class, voicePlay).setup().get();
        failed.rl_paly();
        // The play button becoming clickable again is what allows another try.
        assertTrue(AppHost.waitUntil(() -> failed.rl_paly.isClickable()));
        assertNull(failed.mPlayer);
        assertEquals("خطا در محتوای فایل", ShadowToast.getTextOfLatestToast());

        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Frg_MyDiscuss mine = new Frg_MyDiscuss();
        // commitNow attaches the fragment at once, so it has its view before initi_list is called
        // by hand.
        profile.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.initi_list();
        // Only the two posts from this test belong to the logged-in user; the voice post was made
        // last and is listed first.
        assertTrue(AppHost.waitUntil(() -> mine.listinfo.size() == 2));
        assertEquals("توضیح صوتی", mine.listinfo.get(0).getBody());
    }

    /** A file over the server's upload limit is refused with 413 and nothing is stored. */
    @Test
    public void uploadOverTheLimitIsRefused() throws Exception {
        StubServer server = ForumTest.loggedIn();
        // 100 bytes is below the 1000-byte file written next, so the server must refuse that file.
        server.state().obj("forum_settings").addProperty("max_upload_size", 100);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Act_Discuss.class).putExtra("product_uuid", "co-1");
        Act_Discuss discuss = Robolectric.buildActivity(Act_Discuss.class, open).setup().get();
        discuss.tv_add_conversation();
        Act_SelectType type = AppHost.next(discuss, Act_SelectType.class);
        type.ll_file();
        Act_UploadMessage upload = AppHost.next(type, Act_UploadMessage.class);
        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        Files.write(big.toPath(), new byte[1000]);
        upload.onActivityResult(Act_UploadMessage.REQUEST_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        upload.et_body.setText("جزوه");
        // The message count taken before sending must not change after the refusal.
        int before = server.state().list("messages").size();
        upload.tv_send();
        assertTrue(AppHost.waitUntil(() -> upload.getString(R.string.upload_too_large).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, server.state().list("messages").size());
    }
}

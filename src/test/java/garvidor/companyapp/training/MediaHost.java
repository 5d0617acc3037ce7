package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * What the media tests share: files downloaded from the stand-in server as the download service
 * stores them (encrypted, under Global.namefileEncrtput of their link), rows of the files table,
 * and PlayerService run the way Android runs it (the intents the app starts it with are handed to
 * one service instance, which then counts as running).
 */
final class MediaHost {
    static ServiceController<PlayerService> service;
    private static int startId;

    private MediaHost() {
    }

    /** A logged-in user (u-1001). */
    static ClsSharedPreference login() {
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
        return pref;
    }

    /** Downloads http://panel.example/files/<link> into dir under the name the app gives the link. */
    static File download(String link, String dir) throws Exception {
        AppHost.server();
        File target = new File(dir, Global.namefileEncrtput(link));
        try (InputStream in = new URL("http://panel.example/files/" + link).openStream()) {
            Files.write(target.toPath(), in.readAllBytes());
        }
        return target;
    }

    /** The plain bytes of a server file (the stand-in server's tool decrypts them). */
    static byte[] plain(String link) throws Exception {
        return stubserver.MediaTool.crypt(Files.readAllBytes(new File("stubs/server/files/" + link).toPath()));
    }

    /** A downloaded voice file row of course co-1 (status 2, type 2). */
    static void insertVoice(String id, String name, String token, int sort) {
        Obj_File file = new Obj_File();
        file.setId(id);
        file.setName(name);
        file.setToken(token);
        file.setStatus(DbAdapter.STATUS_DOWNLOADED);
        file.setType(DbAdapter.TYPE_VOICE);
        file.setId_course("co-1");
        file.setName_course("فصل اول: آشنایی");
        file.setId_train("tr-1");
        file.setName_train("آموزش مکالمه انگلیسی");
        file.setUser_id("u-1001");
        file.setSort(sort);
        file.setTime("00:03");
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        db.INSERT_Files(file);
        db.close();
    }

    /** Lets the platform decode mp3 (the codec hands its input on, enough for ExoPlayer to play). */
    static void mp3Decoder() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("test.mp3.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0])
                        .build())
                .build());
        ShadowMediaCodec.addDecoder("test.mp3.decoder", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                (in, out) -> out.put(in)));
    }

    /** Hands every intent the app started PlayerService with to the one running service. */
    static void deliverServiceIntents() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!PlayerService.class.getName().equals(intent.getComponent().getClassName())) continue;
            if (service == null) {
                service = Robolectric.buildService(PlayerService.class, intent).create();
                setRunning(true);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    static void setRunning(boolean running) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, PlayerService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(
                running ? Collections.singletonList(info) : Collections.emptyList());
    }

    static void stopService() {
        if (service != null) {
            service.destroy();
            service = null;
        }
        setRunning(false);
    }

    /** Runs the main looper and lets the clock go on (the players' threads wait on it) until the condition holds. */
    static boolean pump(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            deliverServiceIntents();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}

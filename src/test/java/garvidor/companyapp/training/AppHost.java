package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import stubserver.StubServer;

/**
 * The host of the app under Robolectric: starts the stand-in server on port 80 (panel.example is
 * mapped to this machine by the hosts file in surefire's argLine), runs the app's screens and
 * shows what they show.
 */
public final class AppHost {
    static {
        // Retrofit delivers callbacks on Android's main looper only when it sees Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static StubServer server;

    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(80);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Stops the server and destroys the screens the host started, so none outlives its test. */
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        started.clear();
        // FileProvider keeps the roots it found in the first test that used it; each test has its own data dir
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // runs what clicks left posted (Butter Knife re-enables its debounced clicks that way)
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private static <T extends Activity> T keep(ActivityController<T> controller) {
        started.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the condition holds (or 30 s pass). */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Starts Splash, ends its clip and lets it load both configs. */
    public static Splash startSplash() {
        Splash splash = keep(Robolectric.buildActivity(Splash.class).setup());
        VideoView video = splash.video_player;
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    /** Starts the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) return null;
        return keep(Robolectric.buildActivity(type, intent).setup());
    }

    /** Starts a payment dialog with the extras its screen sent and submits it, until the server's answer shows or closes it (paid). */
    public static <T extends Dialog_Codeoff> T pay(Class<T> type, android.content.Intent intent) {
        T dialog = keep(Robolectric.buildActivity(type, intent).setup());
        dialog.tv_submit.performClick();
        waitUntil(() -> dialog.tv_message.getVisibility() == View.VISIBLE || dialog.isFinishing());
        return dialog;
    }

    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

/*
 * Sets up the process: on creation it stores the application context, creates the AppModule, makes
 * one storage folder per file kind under the app's external files folder (or under internal files)
 * and starts the quiz module's Koin once. The rest are static helpers that read those shared
 * fields, so they need onCreate to have run first. NetworkConnection and getDeviceId_2 read
 * context, and the PDF opener finds a stored file by hashing its link with namefileEncrtput inside
 * GET_DIRECTORY_FILE_PDF. IntentMain turns an action_type and an item id into the matching detail
 * screen.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvidor.quiz.utils.application.AppQuiz;

import org.koin.core.context.GlobalContext;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.FileDecryptor;

/**
 * The application: process-wide state, storage folders, keys and small helpers, and the
 * dependency graph that Splash builds.
 */
public class Global extends Application {
    public static AppModule appModule;
    public static ApplicationComponent applicationComponent;
    /**
     * Holds the application context, not an activity, so keeping it in a static field does not
     * hold on to a screen; it is null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static MediaSession mMediaSession;
    public static boolean isplaying = false;
    public static String refreshedToken = "";

    /** AES key of the files stored on the device (AES/CTR). */
    public static String key_file = "k7Qp2Lx9Vb4Nz6Rt";
    /** AES key of the links the server hands out (AES/CBC, Base64). */
    public static String key_token = "Tq8Wm3Hs5Jd1Fg7Y";

    /**
     * Absolute folder paths that onCreate fills in; they stay null before then, so code that
     * builds file paths from them must run after the application is created.
     */
    public static String GET_DIRECTORY_FILE_VOICE;
    public static String GET_DIRECTORY_FILE_VIDEO;
    public static String GET_DIRECTORY_FILE_VIDEO_TEMP;
    public static String GET_DIRECTORY_FILE_PDF;
    public static String GET_DIRECTORY_FILE_IMAGE;
    public static String GET_DIRECTORY_FILE_CHANNEL;
    public static String GET_DIRECTORY_FILE_DELETE;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The module is given the Application instance, which lives as long as the process.
        appModule = new AppModule(this);
        // getExternalFilesDir returns null when shared storage is not available, and the folders
        // then go under the internal files directory.
        File root = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        GET_DIRECTORY_FILE_VOICE = folder(root, "voice");
        GET_DIRECTORY_FILE_VIDEO = folder(root, "video");
        GET_DIRECTORY_FILE_VIDEO_TEMP = folder(root, "video_temp");
        GET_DIRECTORY_FILE_PDF = folder(root, "pdf");
        GET_DIRECTORY_FILE_IMAGE = folder(root, "image");
        GET_DIRECTORY_FILE_CHANNEL = folder(root, "channel");
        GET_DIRECTORY_FILE_DELETE = folder(root, "delete");
        // the quiz module's Koin, once per process
        if (GlobalContext.INSTANCE.getOrNull() == null) new AppQuiz().init(this);
    }

    /**
     * Creates root/name with any missing parents and returns its absolute path. The result of
     * mkdirs is not checked, so the path comes back whether or not the folder could be made, and
     * an existing folder is left as it is.
     */
    private static String folder(File root, String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** action_type values of Obj_Slider (ads, sliders) and of links, for IntentMain. */
    public static final int ACTION_TRAINING = 1;
    public static final int ACTION_SHOP = 2;
    public static final int ACTION_TEACHER = 3;
    public static final int ACTION_BLOG = 4;
    public static final int ACTION_LINK = 5;
    public static final int ACTION_CHANNEL = 6;

    /**
     * The in-app router of ad chips, slider items and links: action_type names the screen,
     * action_uuid the item, and target the address of a web link. from (0 = the main page) and
     * title are kept as the callers pass them. Other types open nothing.
     */
    public void IntentMain(Context ctx, int from, int action_type, String target, String action_uuid, String title) {
        // Each case picks the target screen and puts the item id under the extra key that screen
        // reads: product_uuid for courses, products and blog posts, m_uuid for teachers,
        // channel_id for channels.
        Intent intent;
        switch (action_type) {
            case ACTION_TRAINING:
                // The course screen that opens depends on the flag stored in ClsSharedPreference,
                // which is read again on each call.
                intent = new Intent(ctx, new ClsSharedPreference(ctx).get_Percent_Active()
                        ? Act_Training_Single_Percent.class : Act_Training_Single.class);
                intent.putExtra("product_uuid", action_uuid);
                break;
            case ACTION_SHOP:
                intent = new Intent(ctx, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", action_uuid);
                break;
            case ACTION_TEACHER:
                intent = new Intent(ctx, Act_Teachers_Single.class);
                intent.putExtra("m_uuid", action_uuid);
                break;
            case ACTION_BLOG:
                intent = new Intent(ctx, Act_BlogSingle.class);
                intent.putExtra("product_uuid", action_uuid);
                break;
            case ACTION_CHANNEL:
                intent = new Intent(ctx, Act_Single_Channel.class);
                intent.putExtra("channel_id", action_uuid);
                break;
            case ACTION_LINK:
                if (target == null || target.isEmpty()) return;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target.startsWith("http") ? target : "http://" + target));
                break;
            default:
                return;
        }
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Returns the static applicationComponent, the same object for every caller.
     */
    public ApplicationComponent getGitHubComponent() {
        return applicationComponent;
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * A missing ConnectivityManager and a missing active network both give false. The method reads
     * the static context, so it needs onCreate to have run.
     */
    public static boolean NetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId_2() {
        // A null ANDROID_ID becomes an empty string, so callers never get null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Looks only at the interface named wlan0 (case ignored) and formats its hardware address as
     * upper-case hex pairs joined by colons, so bytes 0x0A, 0xBC... give "0A:BC:...". It returns
     * "" when wlan0 has no readable address, and the fixed 02:00:00:00:00:00 when there is no
     * wlan0 or the lookup throws.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder res = new StringBuilder();
                // %02X prints a byte as two unsigned hex digits, so the byte -1 appears as FF.
                // Each pair gets a trailing colon, and the last colon is removed below.
                for (byte b : mac) res.append(String.format("%02X:", b));
                if (res.length() > 0) res.deleteCharAt(res.length() - 1);
                return res.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /** True unless a debugger is attached; the sensitive steps (decrypting, downloading) run only then. */
    public static boolean checkEnvoirmentHide() {
        return !android.os.Debug.isDebuggerConnected();
    }

    /** The name under which the file of a link is stored on the device. */
    public static String namefileEncrtput(String link) {
        try {
            // The name is the 32-character lower-case hex MD5 of the link's UTF-8 bytes. The same
            // link therefore always maps to the same file name, which is how a saved file is found
            // again from its link.
            byte[] digest = MessageDigest.getInstance("MD5").digest(link.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) name.append(String.format("%02x", b));
            return name.toString();
        } catch (Exception e) {
            // When MD5 or UTF-8 is unavailable, the name is the decimal String.hashCode, which can
            // be negative. A null link also lands here and then throws from hashCode.
            return String.valueOf(link.hashCode());
        }
    }

    /** Closes a stream that may be null, ignoring a failure to close. */
    public static void closeQuietly(Closeable c) {
        // Null is skipped, so callers can pass a stream that was never opened.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Video files are named the same way as every other stored file.
     */
    public static String namefileEncrtput_video(String link) {
        return namefileEncrtput(link);
    }

    /**
     * Width in pixels from the current display metrics, so it swaps with the height when the
     * device rotates.
     */
    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // If the theme defines no actionBarSize, resolveAttribute fails and the height is 0;
        // otherwise the dimension is converted to whole pixels for this display.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        // si picks powers of 1000 with k, M, G... or powers of 1024 with Ki, Mi, Gi...; values
        // below one unit are shown as plain bytes.
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the largest power of the unit that does not exceed bytes. For 1536 bytes with
        // unit 1024, log(1536)/log(1024) is about 1.06, so exp is 1, the prefix is "Ki" and the
        // result is "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp is at least 1 here because bytes has already reached one unit, so charAt(exp - 1)
        // starts at the first prefix letter.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static String getFileSize(long size) {
        // Zero and negative sizes are shown as "0" with no unit.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups counts whole powers of 1024: 1536 gives 1 and "1.5 KB"; 1048576 gives 2 and
        // "1 MB", because the # pattern drops a zero decimal.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new java.text.DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Puts the text on the clipboard under the label "link" and shows the toast text as a short
     * message.
     */
    public static void setClipboard(Context context, String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    /** Placeholder drawable of a file's picture by file type (0 image, 1 video, 2 voice, 3 pdf). */
    public static int getPlaceHolderWithType(int fileType) {
        switch (fileType) {
            case 0:
                return R.drawable.placeholder_image;
            case 1:
                return R.drawable.placeholder_video;
            case 2:
                return R.drawable.placeholder_voice;
            case 3:
                return R.drawable.placeholder_pdf;
            default:
                return R.drawable.ic_placholder;
        }
    }

    /** Authority of the app's FileProvider (res/xml/provider_paths.xml). */
    public static final String FILE_PROVIDER = "com.example.trainer.provider";

    /**
     * Opens a downloaded PDF (link = its decrypted link) in another app: decrypts the stored file
     * into the cache and hands it over through the FileProvider.
     */
    public static void openWithExternalPdfReaderGarvidor(String link, Context ctx) {
        // The stored file is found by hashing the link the same way it was saved. The existence
        // check runs on the caller's thread, so a missing file is reported before any work starts.
        File encrypted = new File(GET_DIRECTORY_FILE_PDF, namefileEncrtput(link));
        if (!encrypted.exists()) {
            Toast.makeText(ctx, "فایل یافت نشد، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // Decrypting runs on a new thread, and this Handler on the main looper brings the toasts
        // and the activity start back to the UI thread.
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            File dir = new File(ctx.getCacheDir(), "pdf");
            dir.mkdirs();
            // The plain copy goes in the cache's pdf folder under the same hashed name plus .pdf,
            // so opening the same link again writes to the same file.
            File plain = new File(dir, namefileEncrtput(link) + ".pdf");
            try {
                // On any failure the user sees an error toast and no chooser is shown.
                FileDecryptor.decrypt(encrypted, plain);
            } catch (Exception e) {
                main.post(() -> Toast.makeText(ctx, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show());
                return;
            }
            main.post(() -> {
                // FileProvider turns the cache file into a content Uri under the FILE_PROVIDER
                // authority; getUriForFile throws if the provider's path configuration does not
                // cover the file.
                android.net.Uri uri = FileProvider.getUriForFile(ctx, FILE_PROVIDER, plain);
                android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                view.setDataAndType(uri, "application/pdf");
                // Read permission is granted on the inner intent and again on the chooser, so the
                // app picked from the chooser can read the content Uri.
                view.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                android.content.Intent chooser = android.content.Intent.createChooser(view, "باز کردن با");
                // NEW_TASK is needed because ctx need not be an Activity.
                chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    ctx.startActivity(chooser);
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(ctx, "برنامه ای برای باز کردن PDF یافت نشد", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /** A grid that lays its items out right to left. */
    public static class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        /**
         * Always true, so items run from the right edge whatever the view's layout direction.
         */
        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }
}

/*
 * Makes sure the dictionary database exists on the device, then opens the dictionary search. If
 * the file is already there it opens it straight away. Otherwise it takes the link from the splash
 * screen's loaded settings and downloads the file on the disk executor. While downloading it posts
 * progress to the main thread, then swaps the finished file into place. A missing link or any
 * download error shows a message and closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.DictionaryDatabase;
import garvidor.companyapp.training.Base_Partion.dictionary.Search.Ac_dic;
import garvidor.companyapp.training.R;

/**
 * Fetches the dictionary database from the settings' dictionary link once, stores it where
 * DictionaryDatabase opens it, then opens the dictionary search.
 */
public class Ac_DownloadDict extends AppCompatActivity {
    public ProgressBar pb_download;
    public TextView tv_progress;
    /**
     * The handler is bound to the main looper so that the background download can update views and
     * start activities on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_dict);
        pb_download = findViewById(R.id.pb_download);
        tv_progress = findViewById(R.id.tv_progress);
        File database = getDatabasePath(DictionaryDatabase.DATABASE_NAME);
        // Only the file's existence is checked, so a file at this path is treated as complete.
        if (database.exists()) {
            openDictionary();
            return;
        }
        String link = Splash.ser_sortConfigs == null ? null : Splash.ser_sortConfigs.getSettings().getGeneral().getDictionary_link();
        // Without settings or a link nothing can be fetched, so the screen closes.
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        AppExecutors.getInstance().diskIO().execute(() -> download(link, database));
    }

    private void download(String link, File database) {
        // Writing to a separate ".part" file keeps a half-written download away from the database
        // path, which the existence check would otherwise accept on the next launch.
        File part = new File(database.getPath() + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute()) {
            // A non-2xx status is turned into an exception so it takes the same failure path as a
            // network error.
            if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
            long total = response.body().contentLength();
            database.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength is -1 when the size is unknown, and progress then stays at 0.
                    // With a known size, 4096 of 8192 bytes gives 50. The multiplication uses
                    // long, so large files do not overflow.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // A progress update is posted after every chunk of up to 8192 bytes, and
                    // percent is captured per chunk for the lambda.
                    handler.post(() -> showProgress(percent));
                }
            }
            // The finished file appears at the database path in one step. If the rename fails, the
            // catch block treats it like any other failure.
            if (!part.renameTo(database)) throw new java.io.IOException("cannot store " + database);
            handler.post(this::openDictionary);
        } catch (Exception e) {
            // On failure the partial file is removed, so the next attempt starts from nothing.
            part.delete();
            handler.post(() -> {
                Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                finish();
            });
        }
    }

    private void showProgress(int percent) {
        pb_download.setProgress(percent);
        tv_progress.setText(percent + "%");
    }

    private void openDictionary() {
        startActivity(new Intent(this, Ac_dic.class));
        finish();
    }
}

/*
 * Shows an update prompt as a dialog-styled activity. It renders the stored update text, asks for
 * storage and install permissions, and offers three buttons wired through the generated view
 * binding. A download runs in DownloadFileAsync: it shows the progress dialog built in
 * onCreateDialog, streams the file at the link_app extra into the public Download folder as
 * trainer.apk, reports a percentage to that dialog, and then launches the package installer. The
 * browser button hands link_app to a browser instead. Declining, or pressing back, finishes this
 * activity and also the main activity when Act_Main has a live instance. contInst must be set in
 * onCreate before any download or install runs, because both build FileProvider URIs from it.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding. It is null before that
     * call and again after unbind.
     */
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;

    /**
     * Created only in onCreateDialog for DIALOG_DOWNLOAD_PROGRESS. onProgressUpdate and
     * dismissDialog need onPreExecute to have shown it first.
     */
    public ProgressDialog mProgressDialog;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public String link_app, updatetext, version_app;
    public Context contInst;
    /**
     * Returns false at the first permission that is not granted. It returns true below API 23,
     * when context or permissions is null, or for an empty list, because in those cases nothing is
     * checked.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public ClsSharedPreference sharedPreferences;
    /**
     * Wrapping the base context here, before onCreate inflates the layout, lets ViewPump intercept
     * the views this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        if (Act_Main.getInstance() != null) Act_Main.getInstance().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Stretches the dialog-styled window to full width while its height follows the content.
        // Touches outside the window don't close it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);

        contInst = Dialog_UpdateApp.this;

        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();
        // Needs tvUpdate to be bound, which is why ButterKnife.bind runs above this line.
        tvUpdate.setRichText(updatetext, contInst);


        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES
        };
        // If any of the four permissions is missing, all four are requested together under request
        // code 1.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        // Portrait is forced only below API 26. From 26 on, the orientation is left unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Called through showDialog. Any id other than DIALOG_DOWNLOAD_PROGRESS yields null, and
        // then no dialog is created.
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;

            default:
                return null;
        }
    }

    /**
     * As an inner class, it calls showDialog, startActivity and finish on the enclosing activity.
     * The first String argument is the download URL.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so mProgressDialog exists before the
            // first progress value arrives.
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {
            int count;

            try {

                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // The file always lands at Download/trainer.apk on external storage. Any earlier
                // copy is deleted first, so the new download replaces it.
                String PATH_application = Environment.getExternalStorageDirectory().toString() + "/Download";
                File file = new File(PATH_application);
                file.mkdirs();
                File outputFile = new File(file, "trainer.apk");
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                FileOutputStream fos = new FileOutputStream(outputFile);

                InputStream input = conexion.getInputStream();

                byte[] data = new byte[1024];

                long total = 0;

                // Worked example: for a 4096-byte file, after the first full 1024-byte chunk,
                // total is 1024 and (1024 * 100) / 4096 publishes 25. total is a long, so total *
                // 100 stays in long arithmetic for large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    fos.write(data, 0, count);
                }

                fos.flush();
                fos.close();
                input.close();
                // The main activity is finished only after the file has been fully written and
                // closed, just before the installer opens.
                if (Act_Main.getInstance() != null) Act_Main.getInstance().finish();

                File toInstall = new File(PATH_application + "/trainer.apk");
                Intent intentDownload = new Intent(Intent.ACTION_VIEW);
                // From API 24, the installer receives a content URI from the FileProvider
                // authority along with a read grant. Earlier versions receive a plain file URI and
                // the new-task flag.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intentDownload.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(contInst, "com.example.trainer.provider", toInstall);
                    intentDownload.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intentDownload.setDataAndType(Uri.fromFile(toInstall), "application/vnd.android.package-archive");
                    intentDownload.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intentDownload);
                finish();
                // A non-null path tells onPostExecute that the installer was launched. Any
                // exception skips to return null, which onPostExecute reports as a server error.
                return toInstall.getPath();
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Updating the progress bar
         */
        public void onProgressUpdate(String... progress) {
            //we set the current progress to the dialog and the progress bar int the dialog
            Log.d("ANDRO_ASYNC", progress[0]);
            // Values arrive as strings from publishProgress and are parsed back into the 0–100
            // percentage.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));

        }

        /**
         * After completing background task. A whole download has already started the installer and
         * returns the file's path; null means it failed, and the dialog stays for another try.
         **/
        @Override
        public void onPostExecute(String unused) {
            if (unused == null) {
                dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
                Toast.makeText(Dialog_UpdateApp.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Dismisses the progress dialog, then installs Download/trainer.apk, the same file
         * doInBackground writes, through installApkFromPath.
         */
        public void dismissAndInstall() {
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            String apkPath = Environment.getExternalStorageDirectory().toString() + "/Download";
            String apkName = "/trainer.apk";

            installApkFromPath(Dialog_UpdateApp.this, apkPath, apkName);
        }

    }

    /**
     * A static entry point that forwards to doInstall on the given activity, which then uses that
     * activity's contInst as the context.
     */
    public static void installApkFromPath(Dialog_UpdateApp downloadExternalApkActivity, String filepath, String name) {
        downloadExternalApkActivity.doInstall(filepath, name);
    }

    private void doInstall(String path, String apkName) {
        Intent intent;
        // Joins path and apkName with a slash. Both branches add FLAG_ACTIVITY_NEW_TASK; only API
        // 24 and above add the read grant that the FileProvider URI needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(contInst, "com.example.trainer.provider", new File(path + "/" + apkName));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            contInst.startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(new File(path + "/" + apkName));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            contInst.startActivity(intent);
        }


    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // Each click starts a new task, and link_app becomes the aurl[0] that doInBackground
        // opens.
        new DownloadFileAsync().execute(link_app);
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
        finish();
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        // Declining the update closes this activity and, if Act_Main has a live instance, the main
        // activity too.
        finish();
        if (Act_Main.getInstance() != null) Act_Main.getInstance().finish();
    }
}

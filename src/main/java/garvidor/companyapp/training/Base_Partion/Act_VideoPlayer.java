/*
 * Plays one video full screen and remembers where it stopped. onCreate offers to stop a running
 * PlayerService, then init reads the extras and picks a source by type: a URL, a plain channel
 * file, or a stored encrypted file that DownloadFileAsync decrypts with AES-CTR into the temp file
 * File.vb. savePosition writes the position to DbAdapter on back, pause and destroy; selectById
 * reads it back, letting a time_file value win once. onPause schedules deletion of a complete
 * decrypted copy after PAUSE_TIME_OUT; onResume cancels that, then seeks or decrypts again.
 */
package garvidor.companyapp.training.Base_Partion;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.WaterMarkMovable;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Act_VideoPlayer extends AppCompatActivity  {
    /**
     * The activity itself, set in onCreate before anything uses it as the Context for dialogs,
     * toasts and the proxy.
     */
    public Context contInst;
    /**
     * Milliseconds a paused player waits before its decrypted copy is deleted: 5000 ms is 5
     * seconds.
     */
    public static int PAUSE_TIME_OUT = 5000;
    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.bettervideo)
    public BetterVideoPlayer videoplay;
    public DbAdapter dbAdapter;
    public Handler mHandler;
    public Runnable mRunnable;
    public ProgressDialog mProgressDialog;
    public HttpProxyCacheServer proxy;
    public int type;
    @BindView(R.id.tv_favfile)
    public TextView tv_favfile;
    /**
     * file_name is the URL for type 1, a name in the channel folder for type 2, and otherwise the
     * name from which the encrypted file's name is derived; it is also the key for the saved
     * position.
     */
    public String file_name, time_file, times, name_file, name_train, name_course, img_file, img_train, img_course;
    public String id_file, id_train, id_course;
    public int id_question;
    public boolean favVisibility;
    public int watermarkable;
    public ClsSharedPreference sharedPreference;
    /**
     * pause_video turns true at the first onPause; until then onResume does nothing.
     */
    public boolean pause_video = false, pause_videoplayer;
    public String time_video = "", start_date = "", end_date = "";
    public Dialog_Custom Dialog_CustomeInst;
    public Runnable pauseRunnable;
    public Handler pauseHandler;
    /**
     * Millisecond position handed to setInitialPosition or seekTo; filled by selectById and
     * refreshed in onPause.
     */
    public long savedPosition;
    private PhoneStateListener phoneStateListener;


    /**
     * Creates pauseHandler at construction so onResume can call removeCallbacks on it even when
     * onPause scheduled nothing.
     */
    public Act_VideoPlayer() {
        pauseHandler = new Handler();
        pause_videoplayer = false;
    }

    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date currentTime = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String cTime = dateFormat.format(currentTime); //  yyyy-MM-dd HH:mm:ss
        return cTime;
    }

    public static HttpProxyCacheServer newProxy(Context ctx) {
        return new HttpProxyCacheServer.Builder(ctx)
                .maxCacheSize(1024) // 1 KB
                .build();
    }

    /**
     * Builds the proxy on the first call and returns that same instance afterwards.
     */
    public HttpProxyCacheServer getProxy(Context ctx) {
        return proxy == null ? (proxy = newProxy(ctx)) : proxy;
    }

    /**
     * Decrypts the stored video into File.vb behind a progress dialog, then plays it; an AsyncTask
     * runs only once, so a new instance is needed for each decryption.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(contInst);
            // Loads the resume position before decryption starts, so playDecryptedFile can hand it
            // to the player.
            selectById();
            mProgressDialog.setMessage("در حال آماده سازی پخش ویدئو ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel(true) interrupts the background work, and a cancelled AsyncTask skips
                    // onPostExecute, so nothing plays after finish.
                    cancel(true);
                    finish();
                }
            });
            mProgressDialog.show();
        }

        /**
         * Decrypting file in background thread
         */
        @Override
        public String doInBackground(String... f_url) {
           // The result is null on every path; onPostExecute checks for the temp file instead.
           return decryptVideoFile();
        }

        public String decryptVideoFile() {
// Decryption runs only when Global.checkEnvoirmentHide() returns true; otherwise no temp file
// appears and the error toast follows.
if(Global.checkEnvoirmentHide())
if(Global.checkEnvoirmentHide())

            {

                FileInputStream fileInputStream = null;
                FileOutputStream fileOutputStream = null;
                try {

                    File finalFile = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput(file_name));
                    // The output name is fixed, so each decryption overwrites the previous copy
                    // and the other methods can find it.
                    File temp_file = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb");
                    String key = Global.key_file;


                    IvParameterSpec ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
                    SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
                    // CTR makes AES a stream cipher: the output is as long as the input and
                    // consecutive update calls continue the same keystream, so the file can be
                    // decrypted chunk by chunk.
                    Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                    int blockSize = cipher.getBlockSize();
                    int outputBlockSize = cipher.getOutputSize(blockSize);

                    // With AES's 16-byte block, dataBytes holds 16 × 1024 = 16384 bytes per read.
                    byte[] dataBytes = new byte[blockSize * 1024];
                    byte[] OBuffer = new byte[outputBlockSize * 1024];


                    fileInputStream = new FileInputStream(finalFile);
                    fileOutputStream = new FileOutputStream(temp_file);

                    BufferedInputStream bin = new BufferedInputStream(fileInputStream);

                    boolean ok = true;
                    long total = 0;
                    int temp_read = 0;

                    while (ok) {
                        int read = bin.read(dataBytes);
                        temp_read = read;
                        // The loop goes on only while a read fills dataBytes (16384 / 1024 = 16 =
                        // blockSize). A 40000-byte file gives two full reads through update, then
                        // a 7232-byte read (7232 / 1024 = 7) that ends the loop and is left for
                        // doFinal; at end of file read is -1, which also ends it.
                        int chunk = read / 1024;
                        if (chunk == blockSize)

                        {
                            int len = cipher.update(dataBytes, 0, blockSize * 1024, OBuffer);
                            total += read;
                            // total is a long, so total * 100 can't overflow for big files; after
                            // 16384 of 40000 bytes this publishes 40.
                            publishProgress("" + (int) (total * 100 / finalFile.length()));
                            fileOutputStream.write(OBuffer, 0, len);

                        } else {
                            ok = false;
                        }


                    }
                    // A positive temp_read means the last, partial chunk is still in dataBytes; -1
                    // or 0 means nothing is left, so doFinal only flushes.
                    if (temp_read > 0) {
                        OBuffer = cipher.doFinal(dataBytes, 0, temp_read);
                    } else {
                        OBuffer = cipher.doFinal();
                    }
                    fileOutputStream.write(OBuffer);
                    fileOutputStream.close();


                    fileInputStream.close();

                } catch (Exception e) {
                    // On failure the partial copy is deleted, so playDecryptedFile finds no file
                    // and shows the error toast.
                    Log.e("ANDRO_ASYNC", "decrypt failed", e);
                    Global.closeQuietly(fileOutputStream);
                    new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb").delete();
                    return null;
                } finally {
                    Global.closeQuietly(fileInputStream);
                    Global.closeQuietly(fileOutputStream);
                }

                return null;
            }

return null;
        }
        /**
         * Updating progress bar
         */
        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);

            // The percentage came as text from publishProgress and is parsed back for the dialog.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog after the file was decrypted
         **/
        @Override
        public void onPostExecute(String file_url) {
            playDecryptedFile();
        }

        public void playDecryptedFile() {
            mProgressDialog.dismiss();

            File temp_file1 = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb");
            // The file's presence is the only success signal, since the background result is
            // always null.
            if (temp_file1.exists()) {

                // The initial position is set before the source so playback starts where it
                // stopped.
                videoplay.setInitialPosition((int) savedPosition);
                videoplay.setSource(Uri.fromFile(temp_file1));

                videoplay.requestFocus();
                videoplay.start();
                start_date = getCurrentTimeUsingCalendar();
                rl_favfile.setVisibility(View.GONE);

            } else {
                Toast.makeText(contInst, "مشکل در تجزیه فایل", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void selectPositionFor(Act_VideoPlayer activity) {
        activity.selectById();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Before Android 6 permissions are granted at install, so this returns true; a null
        // context or list also gives true, and the first missing permission gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replaced by onResume with a new task when the decrypted copy must be made again.
     */
    public DownloadFileAsync downloadTask = new DownloadFileAsync();

    /**
     * The callers send "type" as text: "online" or "hls" for a URL (1), "channel" for a channel
     * file (2); an int extra is the type itself. No type, "", other text or an int other than
     * 1 and 2 mean a downloaded encrypted file.
     */
    public static int typeOf(Intent intent) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get("type");
        // An Integer is returned unchanged, e.g. 5; init treats any value but 1 and 2 like 0.
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if ("online".equals(value) || "hls".equals(value)) {
            return 1;
        }
        return "channel".equals(value) ? 2 : 0;
    }

    @SuppressLint("WrongConstant")
    private void init() {
        String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WAKE_LOCK};

        // requestPermissions is asynchronous: init carries on without waiting for the answer.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        Intent ii = getIntent();
        file_name = ii.getStringExtra("file_name");
        type = typeOf(ii);
        time_file = ii.getStringExtra("time_file");
        times = ii.getStringExtra("times");
        name_file = ii.getStringExtra("name_file");
        name_train = ii.getStringExtra("name_train");
        name_course = ii.getStringExtra("name_course");
        id_file = ii.getStringExtra("id_file");
        id_train = ii.getStringExtra("id_train");
        id_course = ii.getStringExtra("id_course");
        img_file = ii.getStringExtra("img_file");
        img_train = ii.getStringExtra("train_img");
        img_course = ii.getStringExtra("course_img");
        favVisibility = ii.getBooleanExtra("favVisibility", false);
        watermarkable = ii.getIntExtra("watermarkable", 0);
        // A value of 1 lays the movable watermark over the whole content.
        if (watermarkable == 1) {
            addContentView(new WaterMarkMovable(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        videoplay.setAutoPlay(true);
        videoplay.setLoop(false);
        videoplay.enableSwipeGestures();
        videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
        videoplay.enableSwipeGestures(getWindow());
        videoplay.enableControls();
        videoplay.getToolbar();
        videoplay.hideToolbar();
        if (type == 1) {
            rl_favfile.setVisibility(View.GONE);
            proxy = getProxy(contInst);
            // finish is not immediate, so the toast still shows and the rest of init still runs.
            if (file_name == null) {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
            } else {
                videoplay.setSource(Uri.parse(file_name));
                videoplay.requestFocus();
                videoplay.start();
            }
        } else if (type == 2) {
            rl_favfile.setVisibility(View.GONE);
            // Channel files are played straight from disk without decryption.
            videoplay.setSource(Uri.fromFile(new File(Global.GET_DIRECTORY_FILE_CHANNEL + "/" + file_name)));
            videoplay.requestFocus();
            videoplay.start();
        } else {
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }
            File temp = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/");
            File finlal = new File(temp, Global.namefileEncrtput(file_name));
            // Decryption starts only if the encrypted file exists; otherwise nothing is played.
            if (finlal.exists()) {
                downloadTask.execute("");
            }
        }


        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // The test reduces to state 1 or 2, TelephonyManager's ringing and off-hook
                // states; idle (0) leaves playback alone.
                if (state == 1 || state != 0 && state == 2) {
                    videoplay.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException e) {
                // Android 12+ lets only apps holding READ_PHONE_STATE follow calls
            }
        }
        checkShowBookmarkBtn();



    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_better_video_player);
        // Binds the @BindView fields, which init and the click handlers use, so it must come
        // before checkRunningAudioPlayer.
        ButterKnife.bind(this);
        contInst = this;
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(contInst);

        checkRunningAudioPlayer();

    }

    private void checkShowBookmarkBtn() {
        // The bookmark button is hidden for URLs and whenever the caller didn't pass favVisibility
        // as true.
        if (type == 1 || !favVisibility) {
            tv_favfile.setVisibility(View.GONE);
        }
    }

    private void checkRunningAudioPlayer() {
        if (isMyServiceRunning(PlayerService.class)) {
            // The first listener stops the audio service with its stop action and goes on to init;
            // the second closes the player without playing.
            Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
                Dialog_CustomeInst.dismiss();
        /* Stop service. */
                Intent ss = new Intent(contInst, PlayerService.class);
                ss.setAction("garvidor.company.training.component.action.stopservicep");
                startService(ss);
                init();
            }, view -> {
                Dialog_CustomeInst.dismiss();
                finish();
            });
            Dialog_CustomeInst.setCanceledOnTouchOutside(false);
            Dialog_CustomeInst.setCancelable(false);
            Dialog_CustomeInst.setTitle("توقف پخش");
            Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setCancelText("نه،ادامه بده");
            Dialog_CustomeInst.show();

        } else {
            init();
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by class name; since Android 8 getRunningServices still lists the app's own
        // services, which is all this check looks for.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed usually finishes the activity already, but the steps below still
        // run: pause, store the position, stop decryption and delete the decrypted copy.
        super.onBackPressed();
        videoplay.pause();
        savePosition();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        downloadTask.cancel(true);

        File temp = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb");
        if (temp.exists()) {
            temp.delete();
        }

        if (mHandler != null)
            mHandler.removeCallbacks(mRunnable);

    }

    private void savePosition() {
        dbAdapter.open();
        try {
            // Stores the current millisecond position as text under file_name; a failing update is
            // only logged, and the database is still closed.
            dbAdapter.UPDATE_Final_Time(file_name, String.valueOf(videoplay.getCurrentPosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbAdapter.close();
    }


    @Override
    public void onDestroy() {
        // Saves once more, then stops the call listener with LISTEN_NONE so it no longer calls
        // into this activity.
        savePosition();
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        super.onDestroy();
        downloadTask.cancel(true);
        File temp = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb");
        if (temp.exists()) {
            temp.delete();
        }
    }

    private void selectById() {
        dbAdapter.open();
        String pos = dbAdapter.Select_Pos_By_Id(file_name);
        // A time_file value wins, then the stored position, and an empty or missing one gives 0;
        // e.g. time_file "90000" starts at 90 seconds whatever is stored. A value that isn't a
        // number throws NumberFormatException.
        savedPosition = time_file != null ? Long.valueOf(time_file) : (pos == null || pos.equals("")) ? 0 : Long.valueOf(pos);
        // Cleared so the intent or bookmark value applies only once; later calls read the
        // database.
        time_file = null;
        dbAdapter.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause_video = true;

        savePosition();
        savedPosition = (long) videoplay.getCurrentPosition();
        videoplay.pause();


        File orig = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput_video(file_name));
        File finalFile = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput_video(file_name));
        File temp_file1 = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb");


        // Deletion is scheduled only when the temp copy has the length of the stored file named by
        // namefileEncrtput_video; since CTR output is as long as its input, a finished decryption
        // of that file matches its length, while one still being written is shorter.
        if (!pause_videoplayer && ((temp_file1.exists() && temp_file1.length() == orig.length()) || (temp_file1.exists() && temp_file1.length() == finalFile.length()))) {
            pauseHandler = new Handler();
            // Delete the decrypted copy if the player stays paused
            pauseRunnable = new Runnable() {
                @Override
                public void run() {
                    if (temp_file1.exists()) {
                        temp_file1.delete();
                        downloadTask.cancel(true);
                    }
                }
            };
            // With PAUSE_TIME_OUT at 5000, a pause longer than 5 seconds loses the decrypted copy,
            // and the next onResume decrypts again.
            pauseHandler.postDelayed(pauseRunnable, PAUSE_TIME_OUT);
            if (mHandler != null)
                mHandler.removeCallbacks(mRunnable);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        File temp_file2 = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/" + "File.vb");

        if (pause_video) {
            // Cancels a deletion still pending, so a short pause keeps the decrypted copy.
            pauseHandler.removeCallbacks(pauseRunnable);
            // URL and channel sources only seek back to the position saved in onPause.
            if (type == 1 || type == 2) {
                videoplay.seekTo((int) savedPosition);
                videoplay.start();
            } else if (temp_file2.exists()) {
                // Re-reads the position savePosition stored in onPause, unless time_file is set:
                // after the bookmark button it resumes at the moment of the tap.
                selectById();
                videoplay.seekTo((int) savedPosition);
                videoplay.start();
            } else {
                if (videoplay.isPlaying()) {
                    videoplay.release();
                }
                // A fresh task, as an AsyncTask instance can execute only once.
                downloadTask = new DownloadFileAsync();
                downloadTask.execute("");
            }
        }
    }


    @OnClick(R.id.iv_screen_rotate)
    public void screen_rotate() {
        // Any requested orientation other than sensor portrait, including an unset one, switches
        // to sensor portrait.
        if ((getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @OnClick(R.id.tv_favfile)
    public void tv_favfile() {
        videoplay.pause();
        // For a decrypted file, the selectById in onResume then resumes from this point after the
        // bookmark screen closes.
        time_file = String.valueOf(videoplay.getCurrentPosition());
        String final_time_file = String.valueOf(videoplay.getDuration());

        Intent intent = new Intent(contInst, Dialog_FavFile.class);
        intent.putExtra("time_file", time_file);
        intent.putExtra("final_time_file", final_time_file);
        intent.putExtra("link_file", file_name);
        intent.putExtra("name_file", name_file);
        intent.putExtra("id_file", id_file);
        intent.putExtra("course_name", name_course);
        intent.putExtra("id_course", id_course);
        intent.putExtra("train_name", name_train);
        intent.putExtra("id_train", id_train);
        intent.putExtra("train_img", img_train);
        intent.putExtra("course_img", img_course);
        intent.putExtra("img_file", img_file);
        intent.putExtra("type_file", 1);
        startActivity(intent);

    }

}

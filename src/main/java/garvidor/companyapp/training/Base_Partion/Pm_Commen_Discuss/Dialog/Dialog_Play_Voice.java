/*
 * Plays one voice clip in a dialog-style window. When the "type_voice" extra is "chat" the source
 * is a local file in the channel directory, named by the stored link name; otherwise the stored
 * comment link is streamed through a caching proxy. Once permissions are granted, the first tap on
 * the play area creates the MediaPlayer and prepares it on a background AsyncTask. onPostExecute
 * then starts playback on the main thread, and later taps toggle pause and play. While playing,
 * updateSeekBarTime reposts itself on durationHandler to move the waveform and the time labels.
 * Completion, the close icon and onDestroy all stop the updates and let the player go; the
 * prepared flag and the task's status decide which code releases it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_Play_Voice extends AppCompatActivity {

    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Null until the first permitted tap. It is set back to null after a failed prepare, on
     * completion and whenever it is released, and a null player makes the next tap create a new
     * one.
     */
    public MediaPlayer mPlayer;
    public Context contInst;
    public Asynccreate playTask;
    public ClsSharedPreference sharedPreference;
    /**
     * Both values are in milliseconds, as returned by MediaPlayer's position and duration.
     */
    public long timeElapsed = 0, finalTime = 0;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * there and may touch views.
     */
    public Handler durationHandler = new Handler();
    public String voiceType;
    public HttpProxyCacheServer proxy;
    public String playUrl;
    /**
     * Set once prepare() has succeeded, so that onPostExecute starts only a prepared player.
     */
    public boolean prepared;
    /**
     * Request code passed along with the permission request.
     */
    public int permissionRequestCode = 1;
    /**
     * Every entry must be granted before playback starts. WAKE_LOCK backs the partial wake lock
     * set in initPlayFile.
     */
    public String[] requiredPermissions = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(Dialog_Play_Voice.this);
        // May be null; any value other than "chat" takes the streaming path.
        voiceType = getIntent().getStringExtra("type_voice");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        // Fixed sample values used only to draw the waveform shape; they are not read from the
        // audio.
        byte[] bytedata = {96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67
        };

        waveView.setScaledData(bytedata);
    }

    @OnClick(R.id.rl_paly)
    public void rl_paly() {

        // When any permission is missing, this tap only asks for the permissions and plays
        // nothing.
        if(!hasPermissions(this, requiredPermissions)){
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
        }else {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                AVLoading.setVisibility(View.VISIBLE);
                tv_play.setVisibility(View.INVISIBLE);
                // The spinner replaces the label and the area stops taking taps, so no second
                // prepare task starts while this one runs. onPostExecute undoes all three.
                rl_paly.setClickable(false);

                playTask = new Asynccreate();
                playTask.execute();
            }else {
                // A player already exists, so this tap pauses or resumes it.
                startPlayStopFile();
            }
        }
    }

    /**
     * Runs the blocking prepare off the main thread, then finishes the setup back on it.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            // Prepares mPlayer through initPlayFile; prepared becomes true only if prepare
            // returned normally.
            runInitPlayFile(Dialog_Play_Voice.this);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            rl_paly.setClickable(true);

            AVLoading.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            // A failed prepare shows the error and lets the player go, so the next tap tries again.
            if (!prepared) {
                Toast.makeText(Dialog_Play_Voice.this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                mPlayer.release();
                mPlayer = null;
                return;
            }
            // When the clip ends on its own, the player is released, the label reset, the updates
            // stopped and the dialog finished.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();
                }
            });
            // Duration and position are read once here, so both fields hold values before the
            // first update tick.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();

            // The newly prepared player is not playing yet, so this call starts it along with the
            // update loop.
            runStartPlayStopFile(Dialog_Play_Voice.this);
        }

        @Override
        public void onCancelled(Void aVoid) {
            // A cancelled task skips onPostExecute: the player it prepared is released here, once
            // prepare has returned.
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }
    }


    /**
     * Static bridges that let the task reach the instance methods.
     */
    public static void runInitPlayFile(Dialog_Play_Voice voice) {
        voice.initPlayFile();
    }

    public static void runStartPlayStopFile(Dialog_Play_Voice voice) {
        voice.startPlayStopFile();
    }








    /**
     * ---------play or stop file---------
     */
    private void startPlayStopFile() {

        // Starts true for the playing state and becomes false only on the pause branch;
        // ChangeiconPlayPause uses it to pick the label.
        boolean variablee_boolien = true;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            // Stops the progress loop while paused, so the labels freeze at the pause point.
            durationHandler.removeCallbacks(updateSeekBarTime);
            variablee_boolien = false;
        } else {
            mPlayer.start();
            // A delay of 0 runs the first update on the next pass of the main loop, after which
            // the runnable reposts itself.
            durationHandler.postDelayed(updateSeekBarTime, 0);
        }

        ChangeiconPlayPause(variablee_boolien);
    }

    /**
     * ---------runnable time---------
     */
    public Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            // Percent played, from 0 to 100: at 15000 ms of a 60000 ms clip the waveform shows 25.
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());
            // Shows minutes, then leftover seconds, with no zero padding: 75000 ms gives "1 : 15"
            // and 65000 ms gives "1 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds((long) timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed))
            ));
            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
            ));

            // Repeats every 100 ms until removeCallbacks is called on pause, completion, close or
            // destroy.
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * ---------change icon play and pause---------
     */
    private void ChangeiconPlayPause(boolean variablee_boolien_change) {

        // true means playback has just started, so the pause label and icon are shown; false
        // restores the play label and icon.
        if (variablee_boolien_change) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }

    /**
     * ---------close file palyer ---------
     *
     * @param v view
     */
    @OnClick(R.id.ivClose)
    public void close(View v) {
        // Cancel the prepare task. A player it is still preparing is released by its onCancelled.
        if (playTask != null) {
            // cancel(true) may interrupt the background thread. A cancelled task then runs
            // onCancelled instead of onPostExecute.
            playTask.cancel(true);
            playTask.isCancelled();
        }
        // Checking for FINISHED keeps this method from releasing a player that prepare may still
        // be using on the background thread.
        if (mPlayer != null && playTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Removes any pending update so none runs after the dialog is gone.
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }

    /**
     * method ---------init file play---------
     */
    private void initPlayFile() {

        try {
            // A null type or any value other than "chat" streams the remote link instead.
            if (voiceType != null && voiceType.equals("chat")) {
                // A missing link name or file ends here before any data source is set, and
                // onPostExecute shows the error.
                if (sharedPreference.getLinkName() == null) {
                    return;
                }
                // The same path is built in both calls: the channel directory, a slash, then the
                // stored link name.
                if (new File(Global.GET_DIRECTORY_FILE_CHANNEL + "/" + sharedPreference.getLinkName()).exists()) {
                    mPlayer.setDataSource(Global.GET_DIRECTORY_FILE_CHANNEL + "/" + sharedPreference.getLinkName());
                } else {
                    return;
                }
            } else {
                // getProxyUrl turns the remote link into an address served by the local caching
                // proxy. The proxy is created on first use and reused after that.
                proxy = getProxy(this);
                playUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
                mPlayer.setDataSource(playUrl);
            }
            // prepare blocks until the source is ready and throws IOException on unreadable
            // content, which leaves prepared false.
            mPlayer.prepare();
            prepared = true;

            // A partial wake lock keeps the CPU running during playback with the screen off; it
            // needs the WAKE_LOCK permission.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onStartTracking(float progress) {

                }

                @Override
                public void onStopTracking(float progress) {

                }

                @Override
                public void onProgressChanged(float progress, boolean fromUser) {
                    // Only drags by the user seek. Progress set by the update loop passes fromUser
                    // as false.
                    if(fromUser){
                        // Maps the waveform percent to milliseconds: progress 25 on a 60000 ms
                        // clip seeks to 15000.
                        int seekTo = (int) (mPlayer.getDuration() * progress / 100.0F);
                        mPlayer.seekTo(seekTo);
                    }

                }
            });
        } catch (IOException e) {
            // The error is only printed. prepared stays false, so onPostExecute shows the error
            // toast and drops the player.
            e.printStackTrace();
        }

    }

    public static HttpProxyCacheServer newProxy(Context context) {
        // Builds a new caching proxy with a size limit of 1024.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024)
                .build();

    }

    public HttpProxyCacheServer getProxy(Context context) {
        // Creates the proxy on first use and returns the same one on every later call.
        return this.proxy == null ? (this.proxy = newProxy(context)) : this.proxy;
    }

    public static boolean hasPermissions(Context context, String... permissions){
        // Returns true below Android 6.0, or when the context or the array is null. Otherwise it
        // returns false at the first permission not granted, and true if all are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancel any pending prepare, stop sound and let the player and the progress updates go
        // when the dialog is destroyed. A player still preparing is released by the cancelled task.
        if (playTask != null) {
            playTask.cancel(true);
            playTask.isCancelled();
        }
        // Stopped first, so the sound ends even when releasing is left to the cancelled task.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // A task that has not finished may still be using the player on its own thread, so here
        // only a finished task's player is released.
        if (mPlayer != null && playTask.getStatus() == AsyncTask.Status.FINISHED) {
            mPlayer.release();
            mPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        super.onDestroy();
    }


}

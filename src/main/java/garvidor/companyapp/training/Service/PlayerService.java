/*
 * Plays downloaded course audio in a background service, steered by action strings that arrive as
 * start intents. onStartCommand looks at the action. Actions that choose a file (startservicep,
 * prev, next, and init when it carries an id) load item_player_current from DbAdapter and then
 * fall through to initPlayFile. initPlayFile builds an ExoPlayer over a decrypting data source,
 * starts the listen-tracking thread and starts playback. While playing, updateSeekBarTime sends
 * progress as local broadcasts every 400 ms, and a foreground notification sends
 * prev/play/next/close back to the service as the same actions. Listening progress (seconds heard,
 * completed listens, position) is loaded by checkIsExistItem and written by saveTimes, which has
 * to run before item_player_current changes.
 */
package garvidor.companyapp.training.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.UtilesPlayer;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.EncryptedFileDataSourceFactory;

public class PlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Last read position and duration of the current file, in milliseconds. updateSeekBarTime and
     * getDetailforSerMusic refresh them, and calcPercentView divides by finalTime.
     */
    public double timeElapsed = 0, finalTime = 0;
    public String id_file;
    public Handler durationHandler = new Handler();
    /**
     * Static, so it lives on across service instances. It is set to true when a call rings while
     * audio is playing.
     */
    public static boolean isWasPlaying;
    /**
     * shouldResume goes false when a focus loss pauses playback. That stops updateSeekBarTime from
     * posting itself again, and it is the only case in which AUDIOFOCUS_GAIN restarts playback.
     * firstPlay lets the seek to timeFile happen once.
     */
    public boolean shouldResume = true, firstPlay = true;
    /**
     * Static sleep timer. The countdown action cancels any running timer before it makes a new
     * one, so at most one is active through this field.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Loop flag for the tracking thread. getTime sets it true and saveTimes sets it false, which
     * ends the running thread.
     */
    public static boolean isDestroy;
    /**
     * Taken from the countdown intent. A value of 1 means stop at the end of the current file
     * instead of after a number of minutes.
     */
    public int last;
    /**
     * Milliseconds left on the sleep timer: 0 when no timer is running, -1 in stop-at-end-of-file
     * mode. It goes out with every progress broadcast under "milliscountdown".
     */
    public long countdownMillis;
    public float speed;
    public static final String AES_ALGORITHM = "AES";
    public static final String AES_TRANSFORMATION = "AES/CTR/NoPadding";
    public SimpleExoPlayer mPlayer;
    public Cipher mCipher;
    /**
     * Music stream volume saved when focus is lost with ducking. -1 means nothing is saved, so
     * AUDIOFOCUS_GAIN leaves the system volume alone.
     */
    public int media_current_volume = -1;

    /**
     * Start position in milliseconds, kept as text. Integer.parseInt reads it the first time
     * playback resumes.
     */
    public String timeFile;


    /**
     * Runs on the main thread through durationHandler. Each run redraws the notification first.
     * Only while a player exists and shouldResume is true does it send a progress snapshot and
     * post itself again. Calling removeCallbacks on durationHandler is how every pause path stops
     * this loop.
     */
    public Runnable updateSeekBarTime = new Runnable() {

        public void run() {
            refreshNotification(PlayerService.this);
            if (mPlayer != null && shouldResume) {

                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();

                Par_Music mMusic = new Par_Music();
                mMusic.setProgress((int) timeElapsed);
                mMusic.setTotalTime(finalTime);
                mMusic.setCurrentTime(timeElapsed);

                // item_player_current has to be loaded already, because each field of the snapshot
                // comes from it.
                mMusic.setFile_id(item_player_current.getId());
                mMusic.setId_current_file(item_player_current.getId());
                mMusic.setFile_name(item_player_current.getName());
                mMusic.setFile_img(item_player_current.getImg());
                mMusic.setFile_course(item_player_current.getName_course());
                mMusic.setSort(item_player_current.getSort());

                mMusic.setToken_file(item_player_current.getToken());
                mMusic.setName_train(item_player_current.getName_train());
                mMusic.setTrain_img(train_img);
                mMusic.setCourse_img(course_img);
                broadcastMusicState(PlayerService.this, mMusic, countdownMillis);


                // Reschedules every 400 ms, so listeners see roughly two and a half updates per
                // second.
                durationHandler.postDelayed(this, 400);
            }
        }
    };
    /**
     * Key that getArrayFromDb uses to find the progress row. checkIsExistItem sets it from the
     * current item.
     */
    public String currentFileId;
    /**
     * Saved playback position in milliseconds. It is restored from the progress row and
     * overwritten from the player in saveTimes.
     */
    public int time_voice;
    public DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    public String course_img;
    public String train_img;
    /**
     * Course id. getPlayeFile and the wrap-around query in getNextFile use it when no file id
     * applies.
     */
    public String class_id_intent;
    // the seconds heard of the current file: added by the tracking thread, which also clears them when the
    // file is heard through, and read and cleared on the main thread
    public List<Integer> arrayTime = Collections.synchronizedList(new ArrayList<>());
    /**
     * Number of times the current file was heard almost completely. The tracking thread adds one
     * each time the seconds heard pass 98% of the duration.
     */
    public int counter = 0;
    /**
     * When not null, files are looked up among the user's favourites instead of the downloads.
     */
    public String type_player;
    public Obj_File item_player_current;
    public AudioManager mAudioManager;
    /**
     * Volatile, so a running tracking thread sees at once that getTime has installed a newer
     * thread, and then leaves its loop.
     */
    public volatile Thread trackingThread;
    /**
     * Last progress row read from the database. saveTimes updates that row when it exists and has
     * a watch array, and inserts a new row otherwise.
     */
    public Obj_ViewFile viewFile = null;
    public String start_date = "", end_date = "";
    public Notification notification;
    /**
     * Sleep-timer length in minutes, from the countdown intent.
     */
    public int countdown;
    /**
     * Percentage of the file heard: distinct seconds times 100, divided by the duration in whole
     * seconds, with integer division. For example, 90 distinct seconds of a 300000 ms file gives
     * 9000 / 300 = 30, returned as "30".
     */
    private String calcPercentView() {
        int percent;
        int total_file = (int) (finalTime / 1000);
        int arrays = arrayTime.size() * 100;

        percent = arrays / total_file;

        return String.valueOf(percent);
    }

    /**
     * Applies the speed through PlaybackParameters on API 23 and newer. Below that it does
     * nothing. The playing and paused branches do the same thing.
     */
    private void changeplayerSpeed(float playbackSpeed) {
        // Without a player the speed is applied when the next file is prepared.
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
            } else {
                return;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mPlayer.setPlaybackParameters(new PlaybackParameters(playbackSpeed));
            } else {
                return;
            }
        }
    }

    /**
     * Restores the stored progress of the current item before tracking starts. Each getArrayFromDb
     * call opens the database, queries it again and refreshes viewFile. If a row exists but has no
     * watch array, tracking starts from second 0 with zero listens and position 0. If there is no
     * row, the in-memory state stays as it is.
     */
    private void checkIsExistItem() {
        currentFileId = item_player_current.getId();
        if (getArrayFromDb() != null) {
            if (getArrayFromDb().getArrayWatchTime() != null) {
                if (!getArrayFromDb().getArrayWatchTime().equals("")
                        && !getArrayFromDb().getArrayWatchTime().equals("[]")) {
                    // strConvToList adds the stored seconds into arrayTime and returns that same
                    // list, so the synchronized list the tracking thread uses is kept. The "" and
                    // "[]" checks above are needed, because parsing an empty piece would throw.
                    arrayTime = strConvToList(getArrayFromDb().getArrayWatchTime());
                }
                if (getArrayFromDb().getCount_complete() != null) {
                    // Integer.parseInt throws if the stored count is not numeric. The same holds
                    // for the time below.
                    counter = Integer.parseInt(getArrayFromDb().getCount_complete());
                }
                if (getArrayFromDb().getTime() == null || getArrayFromDb().getTime().equals("")) {
                    time_voice = 0;
                } else {
                    time_voice = Integer.parseInt(getArrayFromDb().getTime());
                }

            } else {
                arrayTime.add(0);
                counter = Integer.parseInt("0");
                time_voice = 0;
            }

        }
    }

    /**
     * Static forwarders like this one let anonymous classes and callers outside the class reach
     * the private send and load methods of a given service instance.
     */
    public static void broadcastMusicState(PlayerService playerService, Par_Music mMusic, long countdownMillis) {
        playerService.sendIntent(mMusic, countdownMillis);
    }

    public static void broadcastPause(PlayerService playerService) {
        playerService.sendPauseIntent();
    }

    /**
     * Returns null, so the service can only be started, not bound. All control arrives through
     * onStartCommand.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Channel with low importance. Android ignores a create call for a channel id that already
     * exists, so this can run before every notification update.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String id, String name) {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel mChannel;
        mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Builds a plain, unencrypted source for a Uri, using the default extractors and an "Exo" user
     * agent.
     */
    private MediaSource extractMediaSourceFromUri(Uri uri) {
        String userAgent = Util.getUserAgent(this, "Exo");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        return new ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(new DefaultExtractorsFactory())
                .createMediaSource(uri);
    }


    /**
     * Opens the database, reads the progress row for the stored user uuid and currentFileId, and
     * closes it again. The result is cached in viewFile, where saveTimes uses it to choose between
     * update and insert.
     */
    private Obj_ViewFile getArrayFromDb() {
        dbInst.open();
        viewFile = dbInst.SELECT_ViewFile(sharedPreference.get_uuid(), currentFileId);
        dbInst.close();
        return viewFile;
    }

    /**
     * Parses the stored text of a seconds list. For example, "[3, 4, 4]" loses its brackets and
     * spaces to become "3,4,4", is split on commas, and adds 3 and 4 to arrayTime once each. Any
     * piece that is not an integer throws NumberFormatException.
     */
    private List<Integer> strConvToList(String data) {
        if (data.length() > 0) {
            String replacebrac = data.replace("[", "");
            String replacebrac2 = replacebrac.replace("]", "");
            String replaceSpace = replacebrac2.replace(" ", "");


            List<String> str_Sections;
            String str_sep = ",";
            str_Sections = Arrays.asList(replaceSpace.split(str_sep));
            for (int i = 0; i < str_Sections.size(); i++) {
                if (!arrayTime.contains(Integer.parseInt(str_Sections.get(i)))) {
                    // To check current item is available in ArrayList
                    arrayTime.add(Integer.parseInt(str_Sections.get(i)));
                }
            }
        }
        return arrayTime;
    }

    /**
     * Reads preferences and asks for permanent music focus as soon as the service is created, so
     * focus callbacks can reach onAudioFocusChange.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(PlayerService.this);
        class_id_intent = null;
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        // The call listener is registered only when a player already exists at this point.
        if (mPlayer != null) {
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    // Call states: 1 is ringing, 0 is idle, 2 is off-hook. A ring pauses playback
                    // only if audio is playing, and records that in isWasPlaying.
                    if (state == 1) {
                        if (mPlayer.isPlaying()) {

                            Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                            isWasPlaying = true;
                            mPlayer.setPlayWhenReady(false);
                        }
                    } else if (state == 0) {
                        mPlayer.setPlayWhenReady(false);
                    } else if (state == 2) {

                        if (isWasPlaying) {
                            //A call is dialing, active or on hold
                            long currentPosition = mPlayer.getCurrentPosition();

                        } else {
                            if (mPlayer != null) {
                                Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                mPlayer.setPlayWhenReady(false);
                            }
                        }
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * Stops a player that is still playing, then saveTimes writes the progress of the current
     * file. saveTimes also clears isDestroy, which ends the tracking thread.
     */
    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        }
        saveTimes();
        super.onDestroy();
    }

    /**
     * Handles every command by comparing the intent action. A new DbAdapter is made each time.
     * Most branches return early. The file-choosing branches fall through to initPlayFile at the
     * end. START_REDELIVER_INTENT asks Android to redeliver the last intent if the process is
     * killed.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int i2) {
        dbInst = new DbAdapter(this);
        // Fresh start. It reads the display images, the optional start position in time_file and
        // the first_play flag, then chooses a file.
        if (intent.getAction().equals("garvidor.company.training.component.action.startservicep")) {
            String mStringId_File = intent.getStringExtra("idfile");


            this.class_id_intent = intent.getStringExtra("course_uuid");
            this.course_img = intent.getStringExtra("course_img");
            this.train_img = intent.getStringExtra("train_img");
            this.type_player = intent.getStringExtra("type_player");
            this.firstPlay = intent.getBooleanExtra("first_play", false);
            this.timeFile = intent.getStringExtra("time_file");
            this.class_id_intent = intent.getStringExtra("course_uuid");

            // If reading the stored speed throws, 1.0 is stored, so the read that follows returns
            // a usable value.
            try {
                this.speed = sharedPreference.get_play_speed_x();
            } catch (Exception e) {
                this.sharedPreference.set_play_speed_x(1.0f);
                e.printStackTrace();
            }
            speed = sharedPreference.get_play_speed_x();


            // Favourite mode looks the file up among the favourites by id. A plain id looks it up
            // in the downloads. Without an id, the first file of course_uuid is played.
            if (type_player != null) {
                getDoPlayeFilefav(mStringId_File);

            } else if (mStringId_File != null) {
                getDoPlayeFile(mStringId_File);
            } else {
                getPlayeFile();
            }


        } else if (intent.getAction().equals("garvidor.company.training.component.action.prev")) {
            saveTimes();
            this.class_id_intent = intent.getStringExtra("course_uuid");
            this.type_player = intent.getStringExtra("type_player");
            this.id_file = intent.getStringExtra("idfile");
            if (this.type_player != null) {
                getDoPlayeFilefav(id_file);

            } else {
                getPreviewFile();
            }
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer = null;
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.play")
                || intent.getAction().equals("garvidor.company.training.component.action.pause")) {
            startPlayStopFile();
            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdown")) {
            this.countdown = intent.getIntExtra("countdown", 0);
            this.last = intent.getIntExtra("last", 0);
            // A new choice replaces the running timer.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // With last equal to 1 no timer is made. countdownMillis becomes -1, and the
            // end-of-file handler pauses playback instead.
            if (this.last != 1) {
                countDownTimer = new CountDownTimer(this.countdown * 60000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        countdownMillis = millisUntilFinished;
                        notifyCountdownStart(PlayerService.this, millisUntilFinished);
                    }

                    // When the time runs out it pauses only if audio is playing. It always resets
                    // the timer state and broadcasts that the countdown has finished.
                    public void onFinish() {
                        if (mPlayer != null) {
                            if (mPlayer.isPlaying()) {
                                Global.isplaying = false;
                                mPlayer.setPlayWhenReady(false);
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                broadcastPause(PlayerService.this);
                                refreshNotification(PlayerService.this);
                            }
                        }
                        countdownMillis = 0;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        notifyCountdownFinish(PlayerService.this);

                    }

                }.start();
                return START_REDELIVER_INTENT;
            } else {
                countdownMillis = -1;
                sendcountdown_start(countdownMillis);
                return START_REDELIVER_INTENT;
            }
        } else if (intent.getAction().equals("garvidor.company.training.component.action.countdownOFF")) {
            countdownMillis = 0;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.pause_channel")) {

            if (mPlayer.isPlaying()) {
                Global.isplaying = false;
                mPlayer.setPlayWhenReady(false);
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                showNotification();
            }
            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.next")) {

            saveTimes();
            this.class_id_intent = intent.getStringExtra("course_uuid");
            this.type_player = intent.getStringExtra("type_player");
            this.id_file = intent.getStringExtra("idfile");
            if (class_id_intent == null) {
                this.class_id_intent = sharedPreference.getIdClassCurrent();
            }
            if (this.type_player != null) {
                getDoPlayeFilefav(id_file);

            } else {

                getNextFile();
            }
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer = null;
            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.init")) {

            saveTimes();


            String mStringId_File = intent.getStringExtra("idfile");


            this.class_id_intent = intent.getStringExtra("course_uuid");


            this.type_player = intent.getStringExtra("type_player");

            this.timeFile = intent.getStringExtra("time_file");
            this.firstPlay = intent.getBooleanExtra("first_play", false);


            if (this.type_player != null) {
                getDoPlayeFilefav(mStringId_File);
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer = null;
                }


            } else if (mStringId_File != null) {
                getDoPlayeFile(mStringId_File);
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer = null;
                }
            } else {

                return START_REDELIVER_INTENT;

            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.checkplay")) {
            String mStringId_File = intent.getStringExtra("idfile");


            this.class_id_intent = intent.getStringExtra("course_uuid");


            if (mStringId_File != null) {
                if (mStringId_File.equals(this.item_player_current.getId())) {
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    stopForeground(true);
                    stopSelf();
                    return START_REDELIVER_INTENT;
                }


                return START_REDELIVER_INTENT;

            } else {

                return START_REDELIVER_INTENT;

            }

        } else if (intent.getAction().equals("garvidor.company.training.component.action.seek")) {
            if (mPlayer != null)
                mPlayer.seekTo(intent.getIntExtra("seekchane", 0));
            return START_REDELIVER_INTENT;

        } else if (intent.getAction().equals("garvidor.company.training.component.action.speed")) {

            speed = intent.getFloatExtra("speed", 1.0f);
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    changeplayerSpeed(speed);
                }
            } else {
                changeplayerSpeed(1.0f);
            }
            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.statusid")) {
            sendStatusIntent(getDetailforSerMusic());

            return START_REDELIVER_INTENT;
        } else if (intent.getAction().equals("garvidor.company.training.component.action.stopservicep")) {
            this.durationHandler.removeCallbacks(this.updateSeekBarTime);
            sendPauseIntent();
            stopForeground(true);
            stopSelf();
            if (Act_PlayFile.getInstance() != null) {
                Act_PlayFile.act_playFile.finish();
            }
            return START_REDELIVER_INTENT;
        } else {
            return START_REDELIVER_INTENT;
        }
        // Reached only after a branch has chosen a new item_player_current.
        initPlayFile();
        return START_REDELIVER_INTENT;
    }


    /**
     * Reloads the current item's row by its own id. The repeat-one mode uses this to play the same
     * file again.
     */
    private void getCurrentFile() {
        dbInst.open();
        String id_file = this.item_player_current.getId();
        item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(id_file);
        dbInst.close();
    }

    /**
     * Asks Player_BeforeFile for the file before the current one, by id, sort and course. When
     * there is none, it falls back to Select_Item_Play_File_ASC for the course.
     */
    private void getPreviewFile() {
        dbInst.open();
        String idfile = dbInst.Player_BeforeFile(item_player_current.getId(), item_player_current.getSort(), item_player_current.getId_course());
        if (idfile != null) {
            item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(idfile);
        } else {
            item_player_current = dbInst.Select_Item_Play_File_ASC(item_player_current.getId_course());
        }


        dbInst.close();
    }


    /**
     * checkIsExistItem runs first, so seconds heard in earlier sessions count toward this listen.
     * trackingThread is assigned before start(), so the new loop's check passes from its first
     * pass, and any older thread sees it is no longer current and exits.
     */
    private void getTime() {
        checkIsExistItem();
        isDestroy = true;
        // Records every played second until the next save or a newer tracking thread ends it; once almost
        // all of the file was heard, one full listen is counted
        final Thread t = new Thread() {
            public void run() {
                while (isDestroy && trackingThread == this) {
                    if (mPlayer != null) {
                        if (mPlayer.isPlaying()) {
                            try {
                                // The current position in whole seconds. For example, 12750 ms
                                // becomes 12. Because it goes into a set of distinct seconds,
                                // replaying or seeking back never counts the same second twice.
                                int seconds = (int) (mPlayer.getCurrentPosition() / 1000);
                                if (!arrayTime.contains(seconds)) {
                                    // To check current item is available in ArrayList
                                    arrayTime.add(seconds);
                                }
                                Log.e("arrayTime", String.valueOf(arrayTime));

                                if (mPlayer.getDuration() > 0) {
                                    // Counts one full listen when the distinct seconds exceed 98%
                                    // of the duration. For a 300000 ms file, 300000 × 0.98 / 1000
                                    // = 294, so the 295th distinct second adds one to counter and
                                    // empties the set for the next listen.
                                    if (arrayTime.size() > mPlayer.getDuration() * 0.98 / 1000.0) {
                                        counter = (counter + 1);
                                        arrayTime.clear();
                                    }
                                }

                                // Sleeps just under a second so that, at normal speed, no whole
                                // second is skipped between two samples.
                                sleep(990);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        };
        trackingThread = t;
        t.start();
    }


    /**
     * Reacts to changes in audio focus. Focus losses pause playback and set shouldResume to false.
     * A later gain resumes playback only in that case, and restarts the progress loop and the
     * notification with it.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // The music volume that a duck lowered comes back.
                if (media_current_volume >= 0) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, media_current_volume, 0);
                    media_current_volume = -1;
                }
                mPlayer.setVolume(5.0f);
                if (!mPlayer.isPlaying() && !shouldResume) {
                    mPlayer.setPlayWhenReady(true);
                    shouldResume = true;

                    sendIntent(getDetailforSerMusic(), countdownMillis);
                    durationHandler.postDelayed(updateSeekBarTime, 0);
                    showNotification();

                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss gives up focus entirely. Playback is paused only if it was
                // playing.
                mAudioManager.abandonAudioFocus(this);
                if (mPlayer.isPlaying()) {
                    mPlayer.setPlayWhenReady(false);
                    sendPauseIntent();
                    shouldResume = false;
                    showNotification();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mPlayer.isPlaying()) {
                    mPlayer.setPlayWhenReady(false);
                    shouldResume = false;
                    sendPauseIntent();
                    showNotification();
                } else {

                    shouldResume = true;

                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Saves the music stream volume before changing it, so AUDIOFOCUS_GAIN can put it
                // back.
                media_current_volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, -1, 0);
                mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mPlayer.setVolume(5.0f);
                break;
        }
    }

    public static void refreshNotification(PlayerService playerService) {
        playerService.showNotification();
    }

    public static void notifyCountdownStart(PlayerService playerService, long millisUntilFinished) {
        playerService.sendcountdown_start(millisUntilFinished);
    }

    public static void notifyCountdownFinish(PlayerService playerService) {
        playerService.sendcountdown_finish();
    }

    /**
     * Each of these helpers sends an in-process broadcast through LocalBroadcastManager. Receivers
     * tell them apart by the action string: pause, status and progress carry a Par_Music under
     * "musicpl", and the countdown messages carry milliseconds.
     */
    private void sendPauseIntent() {
        Intent intent = new Intent("pause_string");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendStatusIntent(Par_Music mMusic) {

        Intent intent = new Intent("state_string");
        intent.putExtra("musicpl", mMusic);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    private void sendIntent(Par_Music mMusic, long countdownMillis) {

        Intent intent = new Intent("player_string");
        intent.putExtra("musicpl", mMusic);
        intent.putExtra("milliscountdown", countdownMillis);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    private void sendcountdown_finish() {
        Intent intent = new Intent("countdownfinish_string");

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    private void sendcountdown_start(long millis) {
        Intent intent = new Intent("countdown_string");
        intent.putExtra("millisUntilFinished", millis);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    /**
     * Builds the notification on API 26 and newer. A collapsed and an expanded layout share the
     * same buttons and title. Every button starts this service with one of the actions that
     * onStartCommand handles. The PendingIntents all use request code 0, but their actions differ,
     * so Android keeps them as separate intents.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void postNotification(String id) {
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.status_bar);
        RemoteViews remoteViews2 = new RemoteViews(this.getPackageName(), R.layout.status_bar_expanded);
        remoteViews.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));
        remoteViews2.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));
        Intent contentPlay = new Intent(this, Act_PlayFile.class);
        contentPlay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingContentPlay = PendingIntent.getActivity(this, 0,
                contentPlay, PendingIntent.FLAG_IMMUTABLE);
        Intent pendingPrev = new Intent(this, PlayerService.class);
        pendingPrev.setAction("garvidor.company.training.component.action.prev");
        final PendingIntent pendingIntentPrev = PendingIntent.getService(this,
                0, pendingPrev, PendingIntent.FLAG_IMMUTABLE);
        Intent pendingIntentPlay1 = new Intent(this, PlayerService.class);
        pendingIntentPlay1.setAction("garvidor.company.training.component.action.play");
        final PendingIntent pendingIntentPlay = PendingIntent.getService(this,
                0, pendingIntentPlay1, PendingIntent.FLAG_IMMUTABLE);
        Intent pendingNext = new Intent(this, PlayerService.class);
        pendingNext.setAction("garvidor.company.training.component.action.next");
        final PendingIntent pendingIntentNext = PendingIntent.getService(this,
                0, pendingNext, PendingIntent.FLAG_IMMUTABLE);
        Intent pendingStopService = new Intent(this, PlayerService.class);
        pendingStopService.setAction("garvidor.company.training.component.action.stopservicep");
        final PendingIntent pendingIntentStopService = PendingIntent.getService(this,
                0, pendingStopService, PendingIntent.FLAG_IMMUTABLE);


        remoteViews.setOnClickPendingIntent(R.id.status_bar_play, pendingIntentPlay);
        remoteViews2.setOnClickPendingIntent(R.id.status_bar_play, pendingIntentPlay);
        remoteViews.setOnClickPendingIntent(R.id.status_bar_next, pendingIntentNext);
        remoteViews2.setOnClickPendingIntent(R.id.status_bar_next, pendingIntentNext);
        remoteViews.setOnClickPendingIntent(R.id.status_bar_prev, pendingIntentPrev);
        remoteViews2.setOnClickPendingIntent(R.id.status_bar_prev, pendingIntentPrev);
        remoteViews.setOnClickPendingIntent(R.id.status_bar_collapse, pendingIntentStopService);
        remoteViews2.setOnClickPendingIntent(R.id.status_bar_collapse, pendingIntentStopService);


        // The play icon shows the player state at the moment of building. That is why each play,
        // pause and focus change calls showNotification again.
        int playButtonResId = mPlayer.isPlaying() ? R.drawable.ic_pause_bar : R.drawable.ic_play_bar;
        remoteViews.setImageViewResource(R.id.status_bar_play, playButtonResId);
        remoteViews2.setImageViewResource(R.id.status_bar_play, playButtonResId);

        remoteViews.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());
        remoteViews2.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());


        notification = new Notification.Builder(Global.getAppContext(), id).setCustomBigContentView(remoteViews2).build();
        notification.contentView = remoteViews;
        notification.bigContentView = remoteViews2;
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        notification.icon = R.drawable.ic_music_noti;
        notification.contentIntent = pendingContentPlay;
        // Calling startForeground again with the same id 101 replaces the notification instead of
        // adding a second one.
        startForeground(101, notification);


    }

    /**
     * Makes the channel and the notification on API 26 and newer. Older versions build the same
     * layouts here with NotificationCompat, flag 0 on the PendingIntents, and extra favourite data
     * on the intent that opens the player screen.
     */
    private void showNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("4", "my_chanel");
            postNotification("4");
        } else {


            RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.status_bar);
            RemoteViews remoteViews2 = new RemoteViews(this.getPackageName(), R.layout.status_bar_expanded);
            remoteViews.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));
            remoteViews2.setImageViewBitmap(R.id.status_bar_album_art, UtilesPlayer.getDefaultAlbumArt(this));
            Intent contentPlay = new Intent(this, Act_PlayFile.class);
            // In favourite mode, tapping the notification opens the player screen with the
            // favourite file id and type.
            if (type_player != null) {
                contentPlay.putExtra("id_file_fav", this.id_file);
                contentPlay.putExtra("type_player", "favfile");
                contentPlay.putExtra("type_play_img", "all");

            }
            contentPlay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingContentPlay = PendingIntent.getActivity(this,
                    0, contentPlay, 0);


            Intent pendingPrev = new Intent(this, PlayerService.class);

            pendingPrev.setAction("garvidor.company.training.component.action.prev");
            final PendingIntent pendingIntentPrev = PendingIntent.getService(this,
                    0, pendingPrev, 0);


            Intent pendingIntentPlay1 = new Intent(this, PlayerService.class);
            pendingIntentPlay1.setAction("garvidor.company.training.component.action.play");
            final PendingIntent pendingIntentPlay = PendingIntent.getService(this,
                    0, pendingIntentPlay1, 0);


            Intent pendingNext = new Intent(this, PlayerService.class);

            pendingNext.setAction("garvidor.company.training.component.action.next");
            final PendingIntent pendingIntentNext = PendingIntent.getService(this,
                    0, pendingNext, 0);


            Intent pendingStopService = new Intent(this, PlayerService.class);

            pendingStopService.setAction("garvidor.company.training.component.action.stopservicep");
            final PendingIntent pendingIntentStopService = PendingIntent.getService(this,
                    0, pendingStopService, 0);


            remoteViews.setOnClickPendingIntent(R.id.status_bar_play,
                    pendingIntentPlay);
            remoteViews2.setOnClickPendingIntent(R.id.status_bar_play,
                    pendingIntentPlay);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_next,
                    pendingIntentNext);
            remoteViews2.setOnClickPendingIntent(R.id.status_bar_next,
                    pendingIntentNext);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_prev,
                    pendingIntentPrev);
            remoteViews2.setOnClickPendingIntent(R.id.status_bar_prev,
                    pendingIntentPrev);

            remoteViews.setOnClickPendingIntent(R.id.status_bar_collapse,
                    pendingIntentStopService);
            remoteViews2.setOnClickPendingIntent(R.id.status_bar_collapse,
                    pendingIntentStopService);

            int playButtonResId = mPlayer.isPlaying() ? R.drawable.ic_pause_bar : R.drawable.ic_play_bar;
            remoteViews.setImageViewResource(R.id.status_bar_play, playButtonResId);
            remoteViews2.setImageViewResource(R.id.status_bar_play, playButtonResId);

            remoteViews.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());
            remoteViews2.setTextViewText(R.id.status_bar_artist_name, item_player_current.getName());


            // Maximum priority keeps the player near the top of the list on versions without
            // channels.
            notification = new NotificationCompat.Builder(this).setCustomBigContentView(remoteViews2).setPriority(Notification.PRIORITY_MAX).build();
            notification.contentView = remoteViews;
            notification.bigContentView = remoteViews2;
            notification.flags = Notification.FLAG_ONGOING_EVENT;

            notification.icon = R.drawable.ic_music_noti;
            notification.contentIntent = pendingContentPlay;
            startForeground(101, notification);
        }
    }

    /**
     * Toggles playback of the current item. The encrypted file's name comes from the item's token.
     * If the file is gone, the download row is deleted and "delete_string" is broadcast instead of
     * playing. When playing, it pauses, stops the progress loop, updates listeners and the
     * notification, and asks for focus again.
     */
    private void startPlayStopFile() {
        File file = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(item_player_current.getToken()));
        if (file.exists()) {
            float speedx;
            speedx = speed;
            changeplayerSpeed(speedx);
            // The stored speed was applied above, before choosing between pause and resume.
            if (mPlayer != null && mPlayer.isPlaying()) {
                Global.isplaying = false;
                mPlayer.setPlayWhenReady(false);
                durationHandler.removeCallbacks(updateSeekBarTime);
                sendPauseIntent();
                showNotification();
                mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                if (mPlayer != null) {
                    PhoneStateListener phoneStateListener = new PhoneStateListener() {
                        @Override
                        public void onCallStateChanged(int state, String incomingNumber) {
                            if (state == 1) {
                                if (mPlayer.isPlaying()) {

                                    Log.e("RINGING isWasPlaying", String.valueOf(isWasPlaying));
                                    isWasPlaying = true;
                                    mPlayer.setPlayWhenReady(false);
                                }
                            } else if (state == 0) {
                                mPlayer.setPlayWhenReady(false);
                            } else if (state == 2) {

                                if (isWasPlaying) {
                                    //A call is dialing, active or on hold
                                    long currentPosition = mPlayer.getCurrentPosition();
                                    mPlayer.setPlayWhenReady(false);

                                } else {
                                    if (mPlayer != null) {
                                        Log.e("idle isWasPlaying", String.valueOf(mPlayer));
                                        mPlayer.setPlayWhenReady(false);
                                    }
                                }
                            }
                            super.onCallStateChanged(state, incomingNumber);
                        }
                    };
                    TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    if (mgr != null) {
                        try {
                            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        } catch (SecurityException e) {
                            // Android 12+ lets only apps holding READ_PHONE_STATE follow calls
                        }
                    }
                }
            } else {
                Global.isplaying = true;
                if (mPlayer == null) {
                    Intent start_intent = new Intent(PlayerService.this, PlayerService.class);
                    start_intent.setAction("garvidor.company.training.component.action.startservicep");
                    PendingIntent.getService(PlayerService.this, 0, start_intent, 0);
                } else {
                    Global.isplaying = true;
                    // The saved start position is used once, on the first play after a start or
                    // init command that set first_play.
                    if (this.timeFile != null) {

                        if (this.firstPlay) {
                            mPlayer.seekTo(Integer.parseInt(timeFile));
                            this.firstPlay = false;
                        }

                    }
                    // Only speeds 1.5, 2 and 3 are kept when resuming. Any other value, such as
                    // 1.25, plays at 1 even though changeplayerSpeed applied it above.
                    float x = 1;
                    if (speed == 0 || speed == 1) {
                        x = 1;
                    } else if (speed == 1.5) {
                        x = (float) 1.5;
                    } else if (speed == 2) {
                        x = 2;
                    } else if (speed == 3) {
                        x = 3;
                    }

                    float finalX = x;
                    mPlayer.setPlayWhenReady(true);
                    changeplayerSpeed(finalX);
                    // Sends a snapshot at once and starts the progress loop, so listeners do not
                    // wait 400 ms after a resume.
                    sendIntent(getDetailforSerMusic(), countdownMillis);
                    durationHandler.postDelayed(updateSeekBarTime, 0);
                    showNotification();


                }
            }
        } else {
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();
            Intent intent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Builds the same snapshot as updateSeekBarTime and also refreshes timeElapsed and finalTime.
     * Both mPlayer and item_player_current have to be set.
     */
    private Par_Music getDetailforSerMusic() {
        timeElapsed = mPlayer.getCurrentPosition();
        finalTime = mPlayer.getDuration();
        Par_Music mMusic = new Par_Music();
        mMusic.setProgress((int) timeElapsed);
        mMusic.setTotalTime(finalTime);
        mMusic.setCurrentTime(timeElapsed);
        mMusic.setFile_id(item_player_current.getId());
        mMusic.setId_current_file(item_player_current.getId());
        mMusic.setFile_name(item_player_current.getName());
        mMusic.setFile_img(item_player_current.getImg());
        mMusic.setFile_course(item_player_current.getName_course());
        mMusic.setSort(item_player_current.getSort());
        mMusic.setName_train(item_player_current.getName_train());
        mMusic.setTrain_img(train_img);
        mMusic.setCourse_img(course_img);
        mMusic.setToken_file(item_player_current.getToken());

        return mMusic;
    }

    /**
     * Builds a player for the current item and starts it. A new player is never playing, so the
     * startPlayStopFile call at the end always takes its resume branch. If the file is missing,
     * the download row is removed and a delete broadcast goes out, as in startPlayStopFile.
     */
    private void initPlayFile() {
        File file = new File(Global.GET_DIRECTORY_FILE_VOICE, Global.namefileEncrtput(item_player_current.getToken()));
        if (file.exists()) {
            playVideoWithDecrypteOffline(file);
            mPlayer.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if ((playWhenReady && playbackState == Player.STATE_READY)) {
                        mPlayer.setPlayWhenReady(true);
                    } else if (playbackState == Player.STATE_ENDED) {
                        persistTimes(PlayerService.this);
                        if (mPlayer != null && mPlayer.isPlaying()) {
                            mPlayer.stop();
                            mPlayer.release();
                            mPlayer = null;
                        }

                        if (class_id_intent == null) {
                            class_id_intent = sharedPreference.getIdClassCurrent();
                        }
                        if (sharedPreference.get_repeat_check() == 3) {

                            sharedPreference.set_repeat_check(3);
                            durationHandler.removeCallbacks(updateSeekBarTime);
                            stopForeground(true);
                            stopSelf();
                            Act_PlayFile.getInstance().finish();
                        } else {
                            if (sharedPreference.get_repeat_check() == 1) {
                                if (type_player == null) {
                                    // In stop-at-end-of-file mode (last is 1), no next file is
                                    // loaded. The countdown is reported as finished instead.
                                    if (last != 1) {
                                        loadNextFile(PlayerService.this);
                                    } else {
                                        notifyCountdownFinish(PlayerService.this);
                                    }
                                } else {
                                    String idfile = item_player_current.getId();
                                    loadFavFile(PlayerService.this, idfile);
                                }

                            } else if (sharedPreference.get_repeat_check() == 2) {

                                if (type_player == null) {
                                    reloadCurrentFile(PlayerService.this);
                                } else {
                                    String idfile = item_player_current.getId();
                                    loadFavFile(PlayerService.this, idfile);
                                }
                            }

                            // Unless stop-at-end-of-file is set, a new player is built for the
                            // file chosen above. Otherwise the sleep mode is reset and listeners
                            // are told that playback paused.
                            if (last != 1) {
                                initPlayFileNow(PlayerService.this);
                            } else {
                                last = 0;
                                countdownMillis = 0;
                                durationHandler.removeCallbacks(updateSeekBarTime);
                                broadcastPause(PlayerService.this);
                                if (mPlayer != null) {
                                    refreshNotification(PlayerService.this);
                                }

                            }
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                }


            });

            // Duration and position are read straight after prepare. getTime then starts tracking,
            // and the notification appears before playback starts.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            getTime();
            showNotification();

            startPlayStopFile();


        } else {
            dbInst.open();
            dbInst.DELETE_BYID_DOWNLOAD(item_player_current.getId());
            dbInst.close();
            Intent intent = new Intent("delete_string");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    public static void initPlayFileNow(PlayerService playerService) {
        playerService.initPlayFile();
    }

    public static void persistTimes(PlayerService playerService) {
        playerService.saveTimes();
    }

    public static void reloadCurrentFile(PlayerService playerService) {
        playerService.getCurrentFile();
    }

    public static void loadNextFile(PlayerService playerService) {
        playerService.getNextFile();
    }

    public static void loadFavFile(PlayerService playerService, String String) {
        playerService.getDoPlayeFilefav(String);
    }

    /**
     * Writes the current file's progress under item_player_current's id, so callers run it before
     * switching files. isDestroy is cleared before the null check, so the tracking thread ends
     * even when no player exists.
     */
    private void saveTimes() {
        isDestroy = false;
        // Nothing was played since the last save while no player exists.
        if (mPlayer == null) {
            return;
        }

        // Position in milliseconds. checkIsExistItem reads it back from the row as an integer.
        time_voice = (int) mPlayer.getCurrentPosition();
        if (viewFile != null && viewFile.getArrayWatchTime() != null) {
            dbInst.open();

            // Updates the existing row with the percent heard, the seconds list as text (for
            // example "[0, 1, 2]"), the number of full listens and the position.
            dbInst.UPDATE_ViewFile_final(sharedPreference.get_uuid(), item_player_current.getId(), calcPercentView(), arrayTime.toString(), String.valueOf(counter), "0", time_voice, "");
        } else {

            // With no usable row, a new one is inserted with one view, type "voice", the current
            // time as end date and the same progress values.
            dbInst.open();
            Obj_ViewFile file = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            file.setId_file(item_player_current.getId());
            file.setCount_view(1);
            file.setId_user(sharedPreference.get_uuid());
            file.setSource("");
            file.setTime(String.valueOf(time_voice));
            file.setType_file("voice");
            file.setStart_date(start_date);
            file.setEnd_date(end_date);
            file.setCount_complete(String.valueOf(counter));
            file.setPercent_watch(calcPercentView());
            file.setArrayWatchTime(arrayTime.toString());
            file.setIsSend("0");
            dbInst.INSERT_ViewFile(file);
        }
        dbInst.close();
        // Clearing the set means the next file starts tracking from an empty set, before its
        // stored seconds are merged in.
        arrayTime.clear();
    }

    /**
     * Loads the favourite with this id for the stored user. The database is opened and closed
     * around each lookup, as in the loaders below.
     */
    private void getDoPlayeFilefav(String idfile) {
        dbInst.open();
        this.item_player_current = dbInst.SELECT_FavFile(sharedPreference.get_uuid(), idfile);
        dbInst.close();
    }

    private void getDoPlayeFile(String idfile) {
        dbInst.open();
        this.item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(idfile);
        dbInst.close();
    }

    /**
     * Asks Player_NextFile for the file after the current one, by id, sort and course. When there
     * is none, it falls back to Select_Item_Play_File for class_id_intent.
     */
    private void getNextFile() {
        String next;
        dbInst.open();
        next = dbInst.Player_NextFile(this.item_player_current.getId(), this.item_player_current.getSort(), this.item_player_current.getId_course());
        if (next != null) {
            this.item_player_current = dbInst.SELECT_ITEM_DOWNLOAD(next);
        } else {
            this.item_player_current = dbInst.Select_Item_Play_File(this.class_id_intent);
        }
        dbInst.close();
    }

    /**
     * Loads the file that Select_Item_Play_File returns for the course in class_id_intent.
     */
    private void getPlayeFile() {
        dbInst.open();
        this.item_player_current = dbInst.Select_Item_Play_File(this.class_id_intent);
        dbInst.close();
    }

    /**
     * Builds mPlayer over the local file. The AES key bytes come from Global.key_file and the IV
     * bytes from a fixed string. CTR mode with no padding gives decrypted bytes one for one with
     * the stored ones. If setting up the cipher throws, the error is only printed and the player
     * is still built.
     */
    public void playVideoWithDecrypteOffline(File file) {
        // Create a SimpleExoPlayer instance
        byte[] iv = new byte[16];
        String mIv_str = "0000000000000000";

        iv = mIv_str.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(Global.key_file.getBytes(), AES_ALGORITHM);
        final IvParameterSpec param = new IvParameterSpec(iv);
        try {
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher.init(Cipher.DECRYPT_MODE, secretKey, param);

        } catch (Exception e) {
            e.printStackTrace();
        }
        DefaultBandwidthMeter mBandwidthMeterA = new DefaultBandwidthMeter();

        // The player is built on the application context in Global, not on the service.
        mPlayer = new SimpleExoPlayer.Builder(Global.context).build();
        // The listen-tracking thread (getTime) reads the player; ExoPlayer 2.14 throws on that by default.
        mPlayer.setThrowsWhenUsingWrongThread(false);
        // Produces DataSource instances through which media data is loaded.
        EncryptedFileDataSourceFactory encryptedFileDataSourceFactory = new EncryptedFileDataSourceFactory(
                mCipher,//cipher used for encrypt/decrypting the data during playback
                secretKey,//secret key
                param,
                mBandwidthMeterA
        );


        // Produces Extractor instances for parsing the media data.
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // By default, EncryptedFileDataSourceFactory decrypts the data as the extractors read it.
        // A token containing "/dec/" switches to a plain DefaultDataSourceFactory, which reads the
        // file without the cipher.
        try {
            // this is the MediaSource representing the media to be played.
            Uri fileToDecryptUri = Uri.fromFile(file);
            //uri of the local encrypted file that you want to decrypt in the playback
            MediaSource videoSource = new ExtractorMediaSource(fileToDecryptUri, encryptedFileDataSourceFactory, extractorsFactory, null, null);
            Uri encrypted = Uri.fromFile(file);
            if (item_player_current.getToken().contains("/dec/")) {
                videoSource = new ExtractorMediaSource(encrypted,
                        new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Exo")), new DefaultExtractorsFactory()
                        , null, null);
            }
            // prepare starts loading. C.WAKE_MODE_LOCAL holds a partial wake lock while playing,
            // so the CPU keeps decoding with the screen off.
            mPlayer.prepare(videoSource);
            mPlayer.setWakeMode(C.WAKE_MODE_LOCAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local time as "yyyy-MM-dd HH:mm:ss", always 19 characters. Locale.US keeps the digits ASCII
     * whatever the device language. saveTimes uses it as the end date of a new progress row.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }

}

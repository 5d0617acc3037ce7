/*
 * Records the microphone as a mono MP3 into one fixed file, shows its size, plays it back, and
 * returns the file's path and size to the calling activity through setResult. Capture and LAME
 * encoding run on a worker thread started from rl_record or showdialog_stop, and the UI thread
 * stops that thread by clearing the volatile isRecording flag and joining recordThread before
 * measuring the file. Playback works in two stages. The first tap on rl_play prepares a
 * MediaPlayer in an Asynccreate task, and once playerTask is null again, later taps toggle play
 * and pause. A picked audio file can also arrive through onActivityResult, where its MIME type and
 * size are checked before the play controls appear. The upload callbacks only move a progress
 * view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Act_Record_Voice_New extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {


    /**
     * Request code matched in onActivityResult; only a result with this code and RESULT_OK is
     * handled as a picked voice file.
     */
    public static final int FILE_voice = 5;

    static {
        new Random();
    }

    public Context contInst;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;

    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;

    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;

    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;

    @BindView(R.id.ll_play)
    public LinearLayout ll_play;
    @BindView(R.id.rl_play)
    public RelativeLayout rl_play;


    @BindView(R.id.chronometer)
    public Chronometer chronometer;

    @BindView(R.id.tvchronometer)
    public TextView tvchronometer;


    @BindView(R.id.rl_record)
    public RelativeLayout rl_record;

    @BindView(R.id.iv_play)
    public ImageView iv_play;

    @BindView(R.id.rl_pause)
    public RelativeLayout rl_pause;

    @BindView(R.id.rl_repeat)
    public RelativeLayout rl_repeat;


    @BindView(R.id.rl_send_voice)
    public RelativeLayout rl_send_voice;


    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Built in onCreate; each moves 120 pixels vertically over 500 ms, and animationGoBottom
     * slides rl_upload down when an upload is cancelled.
     */
    public Animation animationGoTop, animationGoBottom;

    public ClsSharedPreference sharedPreference;

    /**
     * Playback position and duration in milliseconds, set once when preparation ends and then
     * refreshed by updateSeekBarTime every 100 ms.
     */
    public long timeElapsed = 0, finalTime = 0;
    /**
     * Created with the activity on the main thread, so the runnables it posts run on the UI
     * thread.
     */
    public Handler durationHandler = new Handler();
    public boolean uploadingFile = false;
    /**
     * Human-readable size text built in rl_pause and returned to the caller as the size_voice
     * extra.
     */
    public String size = "";

    public Dialog_Custom Dialog_CustomeInst;
    public MediaRecorder mediaRecorder;
    /**
     * filePath is fixed in onCreate to one MP3 under the voices folder, so every recording
     * overwrites the last one. type_upload is "record" after a recording and "file" after a pick,
     * and initPlayFile uses it to choose the data source.
     */
    public String filePath, type_upload;
    public MediaPlayer mediaPlayer;
    /**
     * Non-null only while the player is being prepared; rl_play and onDestroy read it to tell a
     * preparing player from a ready one.
     */
    private Asynccreate playerTask;
    /**
     * Written on the AsyncTask worker and read in onPostExecute, which runs after doInBackground
     * has returned.
     */
    private boolean playerPrepared;
    public boolean playing;
    public Uri myUriVoice;
    public String type_param = "voice";
    public String size_voice;

    @BindView(R.id.tv_size_voice)
    public TextView tv_size_voice;
    public String max_size_voice = "";
    /**
     * Request codes passed to requestPermissions for microphone, write and read access.
     */
    public final int PERMISSION_RECORD_REQUEST_CODE = 3;
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * Length in bytes of the recorded file, measured in rl_pause and returned as the size extra.
     */
    public long fileSize = 0;
    @BindView(R.id.tv_play)
    public TextView tv_play;

    /**
     * Shared between the UI thread and the worker. Volatile makes a false written by rl_pause,
     * rl_repeat or onDestroy visible to the loop in startRecording, which stops after its current
     * read.
     */
    public volatile boolean isRecording = false;
    /** The worker that runs startRecording; rl_pause waits for it to write its last frame. */
    public Thread recordThread;
    public FileOutputStream fileOutputStream;
    public AudioRecord audioRecord;
    public AndroidLame androidLame;
    /**
     * Capture rate in Hz; the LAME encoder is built with this same rate for input and output.
     */
    public int sampleRate = 48000;
    /**
     * Minimum AudioRecord buffer in bytes for this rate in mono 16-bit. The record buffer gets
     * twice this, and each read asks for this many samples.
     */
    public int bufferSize;
    /**
     * Size in bytes of a picked file, compared against the upload limit from shared preferences.
     */
    public long sizeFile = 0;



    /**
     * While the PlayerService is running, recording waits on the dialog in showdialog_stop, which
     * stops the service and then runs the same start steps. Otherwise a worker starts only when
     * record, read and write permissions are all granted. If any is missing, all three are
     * requested and the user has to tap again after granting.
     */
    @OnClick(R.id.rl_record)
    public void rl_record() {
        if (isMyServiceRunning(PlayerService.class)) {
            showdialog_stop();

        } else {
            chronometer.setVisibility(View.VISIBLE);
            tvchronometer.setVisibility(View.GONE);
            if (!isRecording) {
                // This recorder only holds the output path; capture itself goes through
                // AudioRecord in startRecording.
                if (mediaRecorder == null) {
                    if (checkPermissionRecord()) {
                        initializeMediaRecord();
                    } else {
                        requestPermissionRecord();
                    }
                }
                if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
                    recordThread = new Thread() {
                        @Override
                        public void run() {
                            // The flag is set inside the worker before startRecording runs, and
                            // the read loop there continues while it stays true.
                            isRecording = true;
                            startRecording();
                        }
                    };
                    recordThread.start();
                } else {
                    requestPermissionReadEx();
                    requestPermissionWriteEx();
                    requestPermissionRecord();
                    Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(this, "Already recording", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Ends a recording and switches the screen to the play controls with the resulting file size.
     */
    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);

        // Clearing the flag ends the read loop in startRecording on the worker thread, and the
        // file is complete once that thread has ended.
        isRecording = false;
        try {
            if (recordThread != null) recordThread.join();
        } catch (InterruptedException ignored) {
        }

        // Released only after the join, so the worker is no longer reading from it.
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

        chronometer.stop();

        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);


        // Measured after the join, so the length includes the flushed MP3 tail written before the
        // stream was closed.
        File fileGetSize = new File(filePath);
        fileSize = fileGetSize.length();

        // Integer division floors each unit, and a unit is chosen only when it exceeds 1. So
        // 1,572,864 bytes gives 1536 KB and 1 MB and shows as 1536 KB, while 1,500 bytes gives 1
        // KB and shows as 1500 bytes.
        long SizeKb = fileSize / 1024;
        long SizeMb = SizeKb / 1024;
        if (SizeMb > 1) {
            size = SizeMb + " مگا بایت";
        } else if (SizeKb > 1) {
            size = SizeKb + " کیلو بایت";
        } else {
            size = fileSize + "  بایت";
        }
        tv_size_voice.setVisibility(View.VISIBLE);


        tv_size_voice.setText("حجم فایل ایجاد شده :" + size);


    }

    /**
     * Hands the recording back to the caller, then closes the activity. It sends the size text,
     * the byte count and the file path, which goes under the key myUriVoice as a path string
     * rather than a Uri.
     */
    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("size_voice", size);
        returnIntent.putExtra("size", fileSize);

        returnIntent.putExtra("myUriVoice", filePath);

        setResult(Activity.RESULT_OK, returnIntent);
        finish();


    }

    /**
     * Discards the current take: it releases any player, stops capture and returns the screen to
     * its ready-to-record state. The next recording overwrites the same file.
     */
    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        tv_size_voice.setVisibility(View.GONE);

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Clearing the flag makes a running capture loop end after its current read.
        isRecording = false;
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);

        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

        // Resets the play control to its idle icon and label, since the player was released above.
        iv_play.setImageResource(R.drawable.ic_play_white_18dp);
        tv_play.setText("پخش صدا");
        startAudioRecordingRepeat();

    }

    @OnClick(R.id.rl_play)
    public void rl_play() {
        chronometer.setVisibility(View.GONE);
        tvchronometer.setVisibility(View.VISIBLE);
        // The first tap prepares the player off the UI thread. Because the field is assigned here,
        // later taps go to the play/pause toggle once preparation has ended; taps while it runs
        // are ignored.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            playerTask = new Asynccreate();
            playerTask.execute();
        } else if (playerTask == null) {
            startPlayStopFile();
        }

    }


    /**
     * Creates the recorder with its output file set; rl_record builds one whenever mediaRecorder
     * is null.
     */
    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOutputFile(filePath);
    }

    // Runs on a worker thread: reads PCM from the microphone and encodes it to MP3 until recording stops
    private void startRecording() {
        // Marks the source as a recording so that initPlayFile plays filePath rather than a picked
        // Uri.
        type_upload = "record";

        bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                bufferSize * 2);


        // 5 × 48000 × 2 gives 480,000 samples, far more than one read fills, because each read
        // asks for only bufferSize samples.
        int maxBufferSize = 5 * sampleRate * 2;
        short[] buffer = new short[maxBufferSize];

        // Sized by the usual LAME worst case of 1.25 bytes per sample plus 7200: 7200 + 480,000 ×
        // 2 × 1.25 gives 1,207,200 bytes, enough for any single encode or the final flush.
        byte[] mp3Buffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];

        File outputFile = new File(filePath);
        try {
            // Opening the stream truncates any earlier recording at filePath. If the file cannot
            // be opened, the AudioRecord is released and the flag is cleared before the loop
            // starts.
            fileOutputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            audioRecord.release();
            audioRecord = null;
            isRecording = false;
            return;
        }

        // One output channel at the input rate, so the encoded file stays mono like the capture.
        androidLame = new LameBuilder()
                .setInSampleRate(sampleRate)
                .setOutChannels(1)
                .setQuality(500)
                .setVbrQuality(9)
                .setOutSampleRate(sampleRate)
                .build();


        // The UI changes go through runOnUiThread because this method runs on the worker.
        updateStatus("Recording...");

        audioRecord.startRecording();
        while (isRecording) {
            // Returns the number of samples read, or a negative error code, which the check below
            // skips.
            int bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
            if (bufferReadResult > 0) {
                // The mono buffer is passed as both left and right input, and only
                // bufferReadResult samples are encoded. LAME may return 0 while it is still
                // filling a frame.
                int bytesEncoded = androidLame.encode(buffer, buffer,
                        bufferReadResult, mp3Buffer);

                if (bytesEncoded > 0) {
                    try {
                        fileOutputStream.write(mp3Buffer, 0, bytesEncoded);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Writes out the frames LAME still holds; without this step the end of the recording would
        // be missing from the file.
        int flushed = androidLame.flush(mp3Buffer);
        if (flushed > 0) {
            try {
                fileOutputStream.write(mp3Buffer, 0, flushed);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Frees the native encoder; a new one is built for each recording.
        androidLame.close();

        tv_size_voice.setVisibility(View.GONE);
    }

    /**
     * Posts to the UI thread. It restarts the chronometer from zero and swaps the record button
     * for the pause button, hiding the play controls.
     */
    private void updateStatus(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();

                rl_record.setVisibility(View.GONE);
                rl_pause.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Prepares and starts the MediaRecorder, logging a failed prepare, and then switches the
     * chronometer and buttons to the recording state either way.
     */
    private void startAudioRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);
    }

    /**
     * Returns the controls to the idle record state with the chronometer stopped and its base
     * reset to now, so it shows zero.
     */
    private void startAudioRecordingRepeat() {
        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Stops and releases the MediaRecorder if there is one, then shows the play controls.
     */
    private void stopAudioRecording() {

        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }

        chronometer.stop();

        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares synchronously on the calling thread and starts at once, logging any failure of
     * setDataSource or prepare. The completion listener restores the play icon and clears playing.
     */
    private void playLastStoredAudioMusic() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        iv_play.setImageResource(R.drawable.ic_pause_white_18dp);


        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                chronometer.stop();

                iv_play.setImageResource(R.drawable.ic_play_white_18dp);
                playing = false;
            }
        });

    }


    /**
     * The Uri is stored in myUriVoice and type_upload is set to "file" before any check. The pick
     * is then accepted only if its MIME type is audio/mpeg and its size is at most the stored
     * upload limit. An accepted pick shows its size, and the play controls replace the record
     * buttons.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent imageReturnedIntent) {

        if (resultCode == RESULT_OK && requestCode == FILE_voice) {
            final ContentResolver contentResolver = getContentResolver();

            if (imageReturnedIntent != null) {
                if (imageReturnedIntent.getData() != null) {

                    myUriVoice = null;

                    Uri returnUri = imageReturnedIntent.getData();
                    myUriVoice = returnUri;
                    type_upload = "file";

                    String mimeType = contentResolver.getType(returnUri);
                    // A provider that reports no type ends the handling without a message.
                    if (mimeType == null) {
                        return;
                    }

                    // The size is read from the filesystem path that FileUtils resolves for the
                    // content Uri.
                    String myPathfile = FileUtils.getPath(contInst, returnUri);

                    File fileGetSize = new File("" + myPathfile);
                    sizeFile = fileGetSize.length();



                    // A local player, separate from the mediaPlayer field, is prepared, started
                    // and stopped once on the UI thread. An IOException here is only logged and
                    // does not stop the checks below.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(contInst, returnUri);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        mediaPlayer.stop();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    switch (mimeType) {
                        case "audio/mpeg":
                            break;
                        default: {

                            Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();

                            return;
                        }
                    }

                    // An over-limit pick returns with no message and leaves the record controls as
                    // they were.
                    if (sizeFile > sharedPreference.get_max_size_upload()) {
                        return;
                    } else {

                        myUriVoice = returnUri;
                        tv_size_voice.setVisibility(View.VISIBLE);

                        rl_record.setVisibility(View.GONE);
                        rl_pause.setVisibility(View.GONE);
                        ll_play.setVisibility(View.VISIBLE);

                        tv_size_voice.setText("حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));

                    }

                } else {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @OnClick(R.id.back)
    public void back(View view) {
        finish();
    }


    @OnClick(R.id.rlBgUpload)
    public void rlBgUpload(View view) {
        dialogCancelUpload();
    }

    @OnClick(R.id.ivCancelUpload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }


    /**
     * Unlike the read and record checks, a denial here also shows a toast.
     */
    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(contInst, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(contInst, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(contInst, RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(contInst, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each request uses its own code: 3 for record, 2 for read and 1 for write. contInst is this
     * activity, so the cast holds once onCreate has set it.
     */
    private void requestPermissionRecord() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{RECORD_AUDIO},
                PERMISSION_RECORD_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Only the confirming button calls cancelUpload; the other one just dismisses the dialog.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        cancelUpload();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Clears the upload flag, hides the dimmed background and slides the upload panel 120 pixels
     * down.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * super.onBackPressed already finishes the activity, and overridePendingTransition then
     * applies the scale animations to that exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Maps a percentage to the 0–1 range the progress view takes: 45 becomes 0.45 and the label
     * shows "45%".
     */
    @Override
    public void onProgressUpdate(int percentage) {
        pv_uploadImage.setProgress((float) percentage / 100);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress((float) 100);
    }

    /**
     * The order matters here. Views are bound before setSize resizes them, and contInst is set
     * before the permission checks, setSize and later service lookups use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_voice_new);

        ButterKnife.bind(this);

        contInst = this;

        sharedPreference = new ClsSharedPreference(this);

        tv_title.setText(R.string.send_voice_pm);

        // Storage permissions are requested at start only when Global.checkEnvoirmentHide returns
        // true.
        if (Global.checkEnvoirmentHide()) {
            if (!checkPermissionWriteEx()) {
                requestPermissionWriteEx();
            }
            if (!checkPermissionReadEx()) {
                requestPermissionReadEx();
            }
        }

        setSize();
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // mkdir creates a single level, the voices folder directly under the external storage
        // root.
        File file = new File(filePath + File.separator + "voices");
        if (!file.exists()) {
            file.mkdir();
        }
        filePath = filePath + File.separator + "voices/tiket_voice.mp3";


        if (checkPermissionRecord()) {
            initializeMediaRecord();
        } else {
            requestPermissionRecord();
        }


        // The start and end Y offsets are in pixels relative to each view's own position.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

    }

    /**
     * A player still preparing is cancelled rather than released: cancel(false) lets
     * doInBackground finish, and onCancelled then releases the player on the UI thread. A ready
     * player is stopped and released here directly.
     */
    @Override
    public void onDestroy() {
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (playerTask != null) {
            playerTask.cancel(false);
        } else if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Ends the capture loop and waits for the worker, so the file is flushed and closed before
        // the AudioRecord is released.
        isRecording = false;
        try {
            if (recordThread != null) recordThread.join();
        } catch (InterruptedException ignored) {
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }

        super.onDestroy();
    }

    /**
     * Scans every running service and matches by fully qualified class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The confirming button sends PlayerService an intent with its stop action, then repeats the
     * start steps of rl_record without checking the service again.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        if (isMyServiceRunning(PlayerService.class)) {
                            Intent stopSm = new Intent(contInst, PlayerService.class);
                            stopSm.setAction("garvidor.company.training.component.action.stopservicep");
                            startService(stopSm);
                        }
                        chronometer.setVisibility(View.VISIBLE);
                        tvchronometer.setVisibility(View.GONE);
                        if (!isRecording) {
                            if (mediaRecorder == null) {
                                if (checkPermissionRecord()) {
                                    initializeMediaRecord();
                                } else {
                                    requestPermissionRecord();
                                }
                            }
                            if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
                                recordThread = new Thread() {
                                    @Override
                                    public void run() {
                                        isRecording = true;
                                        startRecording();
                                    }
                                };
                                recordThread.start();
                            } else {
                                requestPermissionReadEx();
                                requestPermissionWriteEx();
                                requestPermissionRecord();
                                Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                            }
                        } else
                            Toast.makeText(contInst, "Already recording", Toast.LENGTH_SHORT).show();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


    /**
     * Sizes the controls from Global.getSizeScreen. With a value of 1080, ll_play becomes 1080
     * wide and 320 tall (1080 / 4 + 50), and each button becomes 270 by 270.
     */
    public void setSize() {


        ViewGroup.LayoutParams params = ll_play.getLayoutParams();
        ll_play.getLayoutParams();


        params.height = ((Global.getSizeScreen(contInst) / 4) + 50);
        params.width = Global.getSizeScreen(contInst);
        ll_play.setLayoutParams(params);


        ViewGroup.LayoutParams paramsrl_record = rl_record.getLayoutParams();
        paramsrl_record.height = Global.getSizeScreen(contInst) / 4;
        paramsrl_record.width = Global.getSizeScreen(contInst) / 4;
        rl_record.setLayoutParams(paramsrl_record);

        // The LayoutParams object taken from rl_record is set on this button and each one that
        // follows, so all five share one instance. The getLayoutParams results on these lines are
        // not used.
        rl_pause.getLayoutParams();
        paramsrl_record.height = Global.getSizeScreen(contInst) / 4;
        paramsrl_record.width = Global.getSizeScreen(contInst) / 4;
        rl_pause.setLayoutParams(paramsrl_record);

        rl_repeat.getLayoutParams();
        paramsrl_record.height = Global.getSizeScreen(contInst) / 4;
        paramsrl_record.width = Global.getSizeScreen(contInst) / 4;
        rl_repeat.setLayoutParams(paramsrl_record);

        rl_play.getLayoutParams();
        paramsrl_record.height = Global.getSizeScreen(contInst) / 4;
        paramsrl_record.width = Global.getSizeScreen(contInst) / 4;
        rl_play.setLayoutParams(paramsrl_record);

        rl_send_voice.getLayoutParams();
        paramsrl_record.height = Global.getSizeScreen(contInst) / 4;
        paramsrl_record.width = Global.getSizeScreen(contInst) / 4;
        rl_send_voice.setLayoutParams(paramsrl_record);


    }


    /**
     * Needs a prepared player. Pausing removes the time updates, and starting posts
     * updateSeekBarTime at once. The new state then sets the icon and label.
     */
    private void startPlayStopFile() {
        boolean status;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            status = false;
        } else {
            mediaPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            status = true;
        }
        ChangeiconPlayPause(status);
    }


    /**
     * Runs on the AsyncTask worker. It prepares the player assigned in rl_play, and an IOException
     * leaves that player unprepared.
     */
    private void initPlayFile() {
        playerPrepared = false;
        try {
            // "file" plays the picked content Uri, and any other value plays the recorded
            // filePath. The partial wake lock keeps the CPU running during playback.
            if (type_upload.equals("file")) {
                mediaPlayer.setDataSource(contInst, myUriVoice);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            } else {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }
            playerPrepared = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player only when it is not playing.
     */
    private void mediaPlayerPlaying() {
        if (!mediaPlayer.isPlaying()) {
            stopAudioPlay();
        }
    }

    /**
     * Stops, releases and clears the field, so the next rl_play tap builds and prepares a new
     * player.
     */
    private void stopAudioPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Prepares the player off the UI thread. onCancelled and onPostExecute both run on the UI
     * thread and clear playerTask, which lets rl_play reach the play/pause toggle.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            initPlayFile();
            return null;
        }

        @Override
        protected void onCancelled(Void aVoid) {
            playerTask = null;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            playerTask = null;
            // A failed prepare releases the player and clears the field, so the next tap on
            // rl_play starts a fresh preparation.
            if (!playerPrepared) {
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
            // On completion the player is released and the label reset, so playing again goes
            // through a new preparation in rl_play.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        tv_play.setText("پخش صدا");
                        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });
            finalTime = mediaPlayer.getDuration();
            timeElapsed = mediaPlayer.getCurrentPosition();
            // Playback starts as soon as preparation ends, without another tap.
            startPlayStopFile();
        }
    }

    /**
     * true shows the pause icon and the stop label; false shows the play icon and the play label.
     */
    private void ChangeiconPlayPause(boolean status) {
        if (status) {
            tv_play.setText("توقف صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
        } else {
            tv_play.setText("پخش صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
        }
    }

    /**
     * Reposts itself every 100 ms until removed and writes minutes and seconds without padding.
     * For example, 125,000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2 : 5"; with no
     * player it shows "0 : 0".
     */
    public Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            //get current position
            if (mediaPlayer != null) {
                timeElapsed = mediaPlayer.getCurrentPosition();
                finalTime = mediaPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            tvchronometer.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds((long) timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) timeElapsed))));
            durationHandler.postDelayed(this, 100);
        }
    };


}

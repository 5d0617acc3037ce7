/*
 * Drives the single-course screen: a five-tab pager of description, video, voice, image and PDF
 * fragments, an auto-advancing image slider, price-dependent download and play buttons, and inline
 * playback of a locally stored encrypted video. The fragments receive this activity in
 * initiFragments, and public methods such as change_view, show_downloaded_ornot and play_video
 * store the selected file's fields that later click handlers read. Inline playback decrypts the
 * stored file to a temp copy on a background task and plays it with ExoPlayer, and the
 * pause/resume pair deletes or rebuilds that copy. Viewing progress is written to the local
 * database, and unsent rows are pushed to the server on each resume.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_CourseSingleView;
import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for CourseSinglePresenter and for the two interfaces it implements, and many of
 * those callbacks are empty here. Nearly every field is public, so any code holding this instance
 * can read or change it directly.
 */
public class Act_Course_Single extends AppCompatActivity implements Act_CourseSingleView, UnauthorizedView {

    //delay before the decrypted temp video is deleted when the user leaves the app
    public static int PAUSE_TIME_OUT = 5000;

    /**
     * Set to the newest instance in onCreate and returned by getInstance; it is null until the
     * first onCreate runs.
     */
    public static Act_Course_Single act_Course_Single;

    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.rl_downloaded)
    public LinearLayout ll_downloaded;
    @BindView(R.id.ll_not_download)
    public LinearLayout ll_not_download;
    @BindView(R.id.ll_not_download_voice)
    public LinearLayout ll_not_download_voice;
    @BindView(R.id.ll_not_download_pdf)
    public LinearLayout ll_not_download_pdf;
    @BindView(R.id.rl_downloaded_voice)
    public RelativeLayout rl_downloaded_voice;
    @BindView(R.id.rl_downloaded_pdf)
    public RelativeLayout rl_downloaded_pdf;

    @BindView(R.id.iv_screen_rotate)
    public ImageView iv_screen_rotate;

    @BindView(R.id.main_media_frame)
    public FrameLayout main_media_frame;

    //VideoView
    public SimpleExoPlayer player;
    /**
     * Built once in onCreate; its default source serves file URIs, used for the decrypted temp
     * copy, and HTTP through the wrapped HTTP factory.
     */
    public DataSource.Factory dataSourceFactory;
    public MediaSource videoSource;

    public TrackSelector trackSelector;
    public ExoTrackSelection.Factory trackSelectionFactory;
    public DefaultBandwidthMeter bandwidthMeter;

    public HttpProxyCacheServer proxy;

    @BindView(R.id.iv_cover_voice)
    public ImageView iv_cover_voice;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.iv_cover_Pdf)
    public ImageView iv_cover_Pdf;
    @BindView(R.id.iv_shadowpdf)
    public ImageView iv_shadowpdf;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Written by setConfigs from config entry 23: false only when that entry has type 24 and
     * status 0. Being static, the last value outlives this activity.
     */
    public static boolean isExistOnline = false;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;

    public Context context;
    /**
     * Starts as an empty list in onCreate and is then replaced with Splash.CONFIGS by setConfigs;
     * entries 19 and 23 are read by index, so a shorter list makes those reads throw
     * IndexOutOfBoundsException.
     */
    public List<Obj_Configs> configs;

    @Inject
    public RetrofitApiInterface retrofitApi;
    public CourseSinglePresenter coursePresenter;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;

    /**
     * Main-thread handler created with the activity; it carries the delayed temp-file deletion
     * posted in onPause.
     */
    public Handler handler = new Handler();
    /**
     * Auto-advance task for the slider, rebuilt by runnable() on each call; it reposts itself
     * while stopSliding is false.
     */
    public Runnable animateViewPager;
    public Handler handler_slider;
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * True while the user is dragging the slider; the auto-advance task checks it and stops
     * reposting.
     */
    public boolean stopSliding = false;
    public ClsSharedPreference preference;

    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;

    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    public List<Obj_Slider> listSlider;
    /**
     * JSON payload for the progress upload built by reqSetPercent; an empty string means there is
     * nothing to send, and the request is skipped.
     */
    public String favorite_file = "";
    /**
     * Unsent progress rows read by reqSetPercent; ResponsePercent walks this same list to mark the
     * rows as sent, so it must still hold the rows of the request being answered.
     */
    public List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.rlVideo)
    public RelativeLayout rlVideo;
    @BindView(R.id.rlVoice)
    public RelativeLayout rlVoice;
    @BindView(R.id.rl_voice)
    public RelativeLayout rl_voice;

    @BindView(R.id.rl_image)
    public RelativeLayout rl_image;

    @BindView(R.id.rlPdf)
    public RelativeLayout rlPdf;
    @BindView(R.id.rl_Pdf)
    public RelativeLayout rl_Pdf;

    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;
    @BindView(R.id.rl_dec)
    public RelativeLayout rl_dec_color;
    @BindView(R.id.rl_pdf_color)
    public RelativeLayout rl_pdf_color;
    @BindView(R.id.rl_video_color)
    public RelativeLayout rl_video_color;
    @BindView(R.id.rl_voice_color)
    public RelativeLayout rl_voice_color;
    @BindView(R.id.rl_image_color)
    public RelativeLayout rl_image_color;
    @BindView(R.id.tv_Pdf)
    public TextView tv_Pdf;
    @BindView(R.id.tv_Image)
    public TextView tv_Image;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_voice)
    public TextView tv_voice;
    @BindView(R.id.view_Image)
    public View view_Image;
    @BindView(R.id.view_description)
    public View view_description;
    @BindView(R.id.view_video)
    public View view_video;
    @BindView(R.id.view_voice)
    public View view_voice;
    @BindView(R.id.view_Pdf)
    public View view_Pdf;

    @BindView(R.id.tv_download)
    public CustomTextView tv_download;
    @BindView(R.id.tv_download_pdf)
    public CustomTextView tv_download_pdf;
    @BindView(R.id.tv_download_voice)
    public CustomTextView tv_download_voice;

    @BindView(R.id.rl_favfile)
    public RelativeLayout rl_favfile;
    @BindView(R.id.rl_favfile_fullScreen)
    public RelativeLayout rl_favfile_fullScreen;
    @BindView(R.id.rl_online_play)
    public RelativeLayout rl_online_play;
    @BindView(R.id.rl_online_play_dl)
    public RelativeLayout rl_online_play_dl;

    public ImageView exo_play;

    /**
     * Created with the activity and registered in initiFragments, where their insertion order
     * fixes the pager indices 0 to 4 that the tab handlers select.
     */
    public Frg_Description descriptionFragment = new Frg_Description();
    public Frg_Type_File videoFragment = new Frg_Type_File();
    public Frg_Type_File voiceFragment = new Frg_Type_File();
    public Frg_Type_File pdfFragment = new Frg_Type_File();
    public Frg_Type_File imageFragment = new Frg_Type_File();

    /**
     * Position of the selected file in its fragment's list, set by change_view and passed to
     * insertFile and play_online.
     */
    public int itemPosition;
    /**
     * Type code of the selected file as used in initiFragments: 0 image, 1 video, 2 voice, 3 PDF.
     * tv_download dispatches on it.
     */
    public int fileType;
    public String productUuid;

    /**
     * Id stored with each progress row; only the offline branch of play_video sets it.
     */
    public String watchedFileId;

    public DbAdapter dbAdapter;
    public DownloadFileAsync downloadTask;

    /**
     * Dates in the yyyy-MM-dd HH:mm:ss form of getCurrentTimeUsingCalendar; start_date is set when
     * offline playback starts and end_date when progress is saved.
     */
    public String end_date = "";
    public String start_date = "";
    /**
     * Player position in milliseconds as text, captured just before insert_watched_file stores it.
     */
    public String time_video = "";

    public boolean pause_videoplayer = false;
    //exoplayer
    public final String STATE_RESUME_WINDOW = "resumeWindow";
    public final String STATE_RESUME_POSITION = "resumePosition";
    public final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    public SimpleExoPlayerView mExoPlayerView;

    public Dialog mFullScreenDialog;
    public ImageView mFullScreenIcon;
    public FrameLayout mFullScreenButton;
    /**
     * Tracks whether the player view currently lives in the full-screen dialog. It is restored
     * from the saved bundle in onCreate and checked after decryption to move a new player view
     * straight into the dialog.
     */
    public boolean mExoPlayerFullscreen = false;

    /**
     * Restored from the saved bundle in onCreate under the STATE_ keys above.
     */
    public long mResumePosition;
    public int mResumeWindow;
    /**
     * Created in onPreExecute and dismissed in onDecryptionFinished, one dialog per decryption
     * run.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Position in milliseconds saved in onPause; onResume seeks back to it, and a player rebuilt
     * after re-decryption seeks to it too.
     */
    public long playerPosition;
    /**
     * Set in onPause; onResume acts on the temp file only when it is true, so a resume that
     * follows onCreate directly skips that step.
     */
    public boolean pause_video = false;

    /**
     * Rebuilt from scratch on each reqSetPercent call, so rows from an earlier upload are not
     * appended again.
     */
    public JSONArray jsonArray = new JSONArray();
    /**
     * Scans the running-services list and matches by fully qualified class name, returning false
     * when no entry matches. The play button and tv_online use it to ask before starting local
     * playback while PlayerService runs.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    public static Act_Course_Single getInstance(){
        return act_Course_Single;
    }
    /**
     * A fresh full-screen dialog is created each time decryption finishes. Its back key first
     * moves the player view back inline, then lets the dialog handle back as usual.
     */
    private void initFullscreenDialog() {

        mFullScreenDialog = new Dialog(Act_Course_Single.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen)
                    closeFullscreenDialog();
                super.onBackPressed();
            }
        };
    }
    /**
     * Moves the player view, the rotate button and the full-screen favorite button into the
     * dialog. Each view must first be removed from its current parent, because adding a view that
     * still has a parent throws IllegalStateException. playType is set only by play_video; while
     * it is still null, the equals call throws and the catch leaves the layout unchanged.
     */
    private void openFullscreenDialog() {
        try {
            if(playType.equals("offline")) {
                iv_screen_rotate.setVisibility(View.VISIBLE);
                // In offline mode, the full-screen favorite button is shown when config entry 19
                // has type 20 and status 1, and is otherwise left as it was; online mode always
                // hides it.
                if(configs.get(19).getType() == 20 && configs.get(19).getStatus() == 1){
                    rl_favfile_fullScreen.setVisibility(View.VISIBLE);
                }
            } else {
                iv_screen_rotate.setVisibility(View.VISIBLE);
                rl_favfile_fullScreen.setVisibility(View.GONE);
            }
            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            ((ViewGroup) iv_screen_rotate.getParent()).removeView(iv_screen_rotate);
            ((ViewGroup) rl_favfile_fullScreen.getParent()).removeView(rl_favfile_fullScreen);
            mFullScreenDialog.addContentView(mExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenDialog.addContentView(iv_screen_rotate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFullScreenDialog.addContentView(rl_favfile_fullScreen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins and gravity are applied after adding. The cast expects the dialog's content
            // container to have produced FrameLayout parameters, and the changes take effect at
            // the next layout pass. The rotate button ends at the left edge and the favorite
            // button at the right.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_screen_rotate.getLayoutParams();
            params.setMargins((int)context.getResources().getDimension(R.dimen.padding_medium), (int)context.getResources().getDimension(R.dimen.padding_medium), (int)context.getResources().getDimension(R.dimen.padding_medium), (int)context.getResources().getDimension(R.dimen.padding_medium));
            params.gravity = Gravity.LEFT ;
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) rl_favfile_fullScreen.getLayoutParams();
            params2.setMargins((int)context.getResources().getDimension(R.dimen.padding_medium), (int)context.getResources().getDimension(R.dimen.padding_medium), (int)context.getResources().getDimension(R.dimen.padding_medium), (int)context.getResources().getDimension(R.dimen.padding_medium));
            params2.gravity = Gravity.RIGHT ;
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_skrink));
            mExoPlayerFullscreen = true;
            mFullScreenDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Wires controls inside the ExoPlayer controller, so mExoPlayerView must already be set;
     * onDecryptionFinished assigns it just before calling this. The controller's play button gets
     * a new listener: it asks to stop PlayerService when that service is running, and otherwise
     * starts playback.
     */
    private void initFullscreenButton() {
        try {


            PlaybackControlView controlView = mExoPlayerView.findViewById(R.id.exo_controller);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
            exo_play = controlView.findViewById(R.id.exo_play);
            mFullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mExoPlayerFullscreen)
                        openFullscreenDialog();
                    else
                        closeFullscreenDialog();
                }
            });
            exo_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isMyServiceRunning(PlayerService.class)) {
                        showdialog_stop();
                    }
                    else {

                        if(player != null) {
                            player.setPlayWhenReady(true);
                        }
                    }


                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns to portrait when landscape was requested, hides the rotate and favorite controls,
     * and moves only the player view back into main_media_frame. The two controls stay inside the
     * dialog, hidden, and the next openFullscreenDialog detaches them from there.
     */
    private void closeFullscreenDialog() {
        try {
            if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            iv_screen_rotate.setVisibility(View.GONE);
            rl_favfile_fullScreen.setVisibility(View.GONE);
            ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
            ((FrameLayout) findViewById(R.id.main_media_frame)).addView(mExoPlayerView);
            mExoPlayerFullscreen = false;
            mFullScreenDialog.dismiss();
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_expand));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to every view
     * this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Collects the progress rows not yet sent and uploads them through the presenter. For two
     * rows, the payload is a JSON array of two objects, each with file_uuid, percent and counter.
     * When the user is not logged in, the database is not read and favorite_file keeps its
     * previous value, which the final check then uses.
     */
    private void reqSetPercent() {
        if (preference.isLoggedIn()) {

            try {

                jsonArray = new JSONArray();
                dbAdapter.open();
                // Rows are selected with send flag "0". ResponsePercent later updates them,
                // passing "0" and "1", so rows stay pending until the server answers.
                listinfo_watched = dbAdapter.SELECT_ViewFile_BySend("0");
                if (listinfo_watched.size() > 0) {
                    for (int j = 0; j < listinfo_watched.size(); j++) {
                        JSONObject jsonObject = new JSONObject();
                        // A failing put leaves a partly filled object, which is still appended.
                        try {

                            jsonObject.put("file_uuid", listinfo_watched.get(j).getId_file());
                            jsonObject.put("percent", listinfo_watched.get(j).getPercent_watch());
                            jsonObject.put("counter", listinfo_watched.get(j).getCount_complete());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);

                    }
                    favorite_file = jsonArray.toString();
                } else {
                    favorite_file = "";
                }
                dbAdapter.close();

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (!favorite_file.equals("")) {
            // Sends the user's uuid and API token with the payload; the reply arrives in
            // ResponsePercent or in one of the percent failure callbacks.
            coursePresenter.setPercentFile(preference.get_uuid(), preference.get_api_token(), favorite_file);
        }
    }
    public String playType;
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * Reads the shared config list from Splash and shows the online-play buttons unless entry 23
     * has type 24 and status 0. If the list is too short, the get call throws before either
     * branch, so isExistOnline and the buttons keep their previous state.
     */
    private void setConfigs() {
        try {
            configs = Splash.CONFIGS;

            if (configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) {
                isExistOnline = false;
                rl_online_play.setVisibility(View.GONE);
                rl_online_play_dl.setVisibility(View.GONE);
            } else {
                isExistOnline = true;
                rl_online_play.setVisibility(View.VISIBLE);
                rl_online_play_dl.setVisibility(View.VISIBLE);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. The layout must be set before ButterKnife binds views, and injection
     * must fill retrofitApi before the presenter is built. productUuid must be read before
     * initiFragments hands it to the fragments, and setConfigs runs last because it changes bound
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_single);
        // Restores the player position and full-screen state; on a fresh start these stay zero or
        // false.
        if (savedInstanceState != null) {
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW);
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION);
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN);
        }
        ButterKnife.bind(this);

        // Starts locked to sensor portrait; screen_rotate switches this, and pause, resume and
        // closing full screen bring it back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        context = this;
        act_Course_Single = this;

        preference = new ClsSharedPreference(this);
        Global global = (Global) getApplication();
        global.getGitHubComponent().inject_cource_single(this);
        coursePresenter = new CourseSinglePresenter(retrofitApi, this, this, this);
        configs = new ArrayList<Obj_Configs>();


        // Clears the per-tab loaded flags, so each file tab fetches its list on its first click
        // after this activity starts.
        preference.SetStatusVideoFile(false);
        preference.SetStatusVoiceFile(false);
        preference.SetStatusPdfFile(false);
        preference.SetStatusImageFile(false);
        setSize();

        dbAdapter = new DbAdapter(context);

        productUuid = getIntent().getStringExtra("product_uuid");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Adaptive track selection feeds the DefaultTrackSelector that each new player in
        // onDecryptionFinished uses.
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        String userAgent = Util.getUserAgent(Act_Course_Single.this, getString(R.string.app_name));
        // The final true allows redirects that switch between HTTP and HTTPS. The null means this
        // inner factory gets no transfer listener, while bandwidthMeter is passed to the outer
        // factory.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
        dataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory);

        initiFragments();
        setConfigs();

    }
    /**
     * If the player is ready, its position is saved as progress before release. The slider's
     * auto-advance task is removed so it does not run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player != null){
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
            }
            player.release();
            player = null;
        }
        if (handler_slider != null)
            handler_slider.removeCallbacks(animateViewPager);
    }
    public Runnable deleteTempRunnable;
    @Override
    public void onPause() {
        super.onPause();
        if(player != null){
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
            }
        }

        pause_video = true;
        // Records the position even when the player was not ready, so a later resume or a rebuilt
        // player can seek to it.
        if (player != null) {
            playerPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }

        if (fileLink != null && !fileLink.equals("")){

            // Same paths as decryptVideoFile uses: the encrypted source named from fileLink and
            // the single shared temp file.
            File file = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput(fileLink));
            File file2 = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/File.vb");

            if(file2.exists() && file2.length() == file.length()){
                // Deletes the temp copy and cancels the decryption task if the activity stays
                // paused past PAUSE_TIME_OUT; the existence check is repeated when the task runs.
                deleteTempRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (file2.exists()){
                            file2.delete();
                            downloadTask.cancel(true);
                        }
                    }
                };
                handler.postDelayed(deleteTempRunnable,PAUSE_TIME_OUT);
            }


        }
        // Dropping landscape here means the next resume starts in portrait.
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

    }
    @Override
    public void onResume() {
        super.onResume();

        File file = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/File.vb");
        if (pause_video) {
            handler.removeCallbacks(deleteTempRunnable);
            if (file.exists()) {
                if(player != null) {
                    player.seekTo(playerPosition);
                    player.setPlayWhenReady(true);
                }
            } else {
                if(player != null) {
                    player.release();
                    player = null;

                    downloadTask = new DownloadFileAsync();
                    downloadTask.execute("");
                }
            }
        }
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        reqSetPercent();
    }
    @Override
    public void showWait() {

    }
    @Override
    public void removeWait() {

    }
    /**
     * Shows the retry panel when a network connection exists and the no-Wi-Fi panel when it does
     * not; remove_wait hides both.
     */
    public void try_again() {
        if (Global.NetworkConnection()) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onFailure(String t) {

    }
    @Override
    public void onServerFailure(Ser_Products_Single response) {

    }
    @Override
    public void Get_List(Ser_Products_Single response) {
    }

    @Override
    public void SetLogOut() {
    }
    /**
     * With an inline player present, back saves progress, releases the player and hides the video
     * frame without closing the activity. Only a back press with no player reaches super. An
     * exception stops the remaining steps and is only printed.
     */
    @Override
    public void onBackPressed() {

        try {
            if(player != null) {
                rlVideo.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                player.release();
                player = null;
                rl_favfile.setVisibility(View.GONE);
                if (mExoPlayerView != null)
                    main_media_frame.setVisibility(View.GONE);
                if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            } else
                super.onBackPressed();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void showWaitFav() {

    }
    @Override
    public void removeWaitFav() {

    }
    @Override
    public void onFailureFav(String t) {

    }
    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {

    }
    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {

    }
    /**
     * Closes the activity directly; progress for a ready player is saved by onPause and onDestroy
     * rather than here.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Stores one progress row for watchedFileId, holding the position in time_video and the start
     * and end dates, then clears three course-list flags in preferences. Callers set time_video
     * immediately before calling. The row's type is fixed to "1". Any failure, including a
     * database error, is printed and the row is skipped.
     */
    public void insert_watched_file(){
        try {
            dbAdapter.open();
            Obj_ViewFile obj_viewFile = new Obj_ViewFile();
            end_date = getCurrentTimeUsingCalendar();
            obj_viewFile.setId_file(watchedFileId);
            obj_viewFile.setId_user(preference.get_uuid());
            obj_viewFile.setTime(time_video);
            obj_viewFile.setType_file("1");
            obj_viewFile.setStart_date(start_date);
            obj_viewFile.setEnd_date(end_date);
            dbAdapter.INSERT_ViewFile(obj_viewFile);
            dbAdapter.close();
            preference.set_list_course_all(false);
            preference.set_list_course_doing(false);
            preference.set_list_course_complete(false);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Formats the current local time as yyyy-MM-dd HH:mm:ss; Locale.US keeps the digits and
     * separators independent of the device language.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String localTime = date.format(currentLocalTime);
        return localTime;
    }
    /**
     * Encrypted file name for offline playback, set by play_video. It locates the decryption
     * source and the length check in onPause, and it is passed to the favorite dialog.
     */
    public String fileLink;
    /**
     * Starts Act_VideoPlayer with the file and course metadata most recently stored by
     * change_view. For "offline", the given name is passed as it is, fileLink, watchedFileId and
     * start_date are updated, and the inline frame gets a black background. Any other type
     * decrypts the link first; a decryption failure is printed and no player starts.
     */
    public void play_video(String file_link, String watched_file_id, String type) {
        try {
            playType = type;

            if (type.equals("offline")) {
                fileLink = file_link;
                watchedFileId = watched_file_id;
                ll_downloaded.setVisibility(View.GONE);
                iv_shadowpdf.setVisibility(View.GONE);
                // The inline frame is shown only once an earlier decryption has found the player
                // view.
                if (mExoPlayerView != null) {
                    main_media_frame.setVisibility(View.VISIBLE);

                }
                main_media_frame.setBackgroundColor(getResources().getColor(R.color.black));
                ll_not_download.setVisibility(View.GONE);
                start_date = getCurrentTimeUsingCalendar();
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", file_link);
                intent.putExtra("name_course", courseName);
                intent.putExtra("name_train", trainName);
                intent.putExtra("name_file", fileName);
                intent.putExtra("id_file", fileId);
                intent.putExtra("id_train", trainId);
                intent.putExtra("id_course", courseId);
                intent.putExtra("train_img", trainImage);
                intent.putExtra("course_img", courseImage);
                intent.putExtra("img_file", fileImage);
                intent.putExtra("favVisibility", true);

                context.startActivity(intent);
            } else {
                String link = decrypte_link(file_link);
                ll_downloaded.setVisibility(View.GONE);
                iv_shadowpdf.setVisibility(View.GONE);


                Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", link);
                intent.putExtra("name_course", courseName);
                intent.putExtra("name_train", trainName);
                intent.putExtra("name_file", fileName);
                intent.putExtra("id_file", fileId);
                intent.putExtra("id_train", trainId);
                intent.putExtra("id_course", courseId);
                intent.putExtra("train_img", trainImage);
                intent.putExtra("course_img", courseImage);
                intent.putExtra("img_file", fileImage);

                intent.putExtra("favVisibility", true);

                context.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Decodes the Base64 text, then decrypts it with AES in CBC mode with PKCS5 padding, using the
     * bytes of Global.key_token as the key and a fixed 16-byte IV. The key must be 16, 24 or 32
     * bytes long, or init throws InvalidKeyException. Malformed Base64 or padding throws as well,
     * so callers must handle failure.
     */
    public String decrypte_link(String message)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] encryptedTextBytes = message.getBytes();
        byte[] keyBytes = Global.key_token.getBytes();
        byte[] ivBytes = "0000000000000000".getBytes();
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] decrypted = cipher.doFinal(Base64.decode(encryptedTextBytes, Base64.DEFAULT));

        // drop as many trailing bytes as there are zero bytes in the result
        if (decrypted.length > 0) {
            // Example: a 20-byte result ending in two zero bytes gives trim 2, and the first 18
            // bytes are kept.
            int trim = 0;
            for (int i = decrypted.length - 1; i >= 0; i--)
                if (decrypted[i] == 0)
                    trim++;

            if (trim > 0) {
                byte[] newArray = new byte[decrypted.length - trim];
                System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
                decrypted = newArray;
            }
        }
        // The kept bytes are read as UTF-8 text.
        String c = new String(decrypted, "UTF-8");
        return c;

    }

    @Override
    public void onFailure_all_files(String t) {

    }

    @Override
    public void showWait_all_files() {

    }

    @Override
    public void removeWait_all_files() {

    }

    @Override
    public void onServerFailure_all_files(Ser_all_file response) {

    }

    @Override
    public void Get_List_File_all_filess(Ser_all_file response) {

    }

    /**
     * Decrypts the stored video to a temp file off the main thread, then builds the inline player.
     * doInBackground runs decryptVideoFile, onProgressUpdate drives the progress bar, and
     * onPostExecute calls onDecryptionFinished on the main thread. After cancel(true), AsyncTask
     * calls onCancelled instead of onPostExecute, so no player is built.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        /**
         * Runs on the main thread after decryption. If the temp copy exists, it shows the frame,
         * finds the player view once, sizes the layout, and creates a new full-screen dialog and
         * controller listeners. It then builds a player for the file, starts it and seeks to
         * playerPosition. When the copy does not exist, for example after a failed decryption, it
         * only shows a short toast.
         */
        public void onDecryptionFinished() {
            mProgressDialog.dismiss();
            File videoFile = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/File.vb");
            if (videoFile.exists()) {
                main_media_frame.setVisibility(View.VISIBLE);
                // Same favorite-button rule as openFullscreenDialog uses: config entry 19 must
                // have type 20 and status 1.
                if(configs.get(19).getType() == 20 && configs.get(19).getStatus() == 1){
                    rl_favfile.setVisibility(View.VISIBLE);
                }
                if(mExoPlayerView == null) {
                    mExoPlayerView = findViewById(R.id.video_player);
                }

                setSize();

                // Initiating the fullscreen dialog and the player
                initFullscreenDialog();
                initFullscreenButton();

                // The file URI is read through dataSourceFactory, whose default source handles
                // local files; the extractor factory picks the container format from the file
                // contents.
                videoSource = new ExtractorMediaSource(Uri.fromFile(videoFile), dataSourceFactory, new DefaultExtractorsFactory(), new Handler(), null);

                LoadControl loadControl = new DefaultLoadControl();
                // A new player is created for each run; the player from the previous run was
                // released in onResume before this task started.
                player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
                mExoPlayerView.setPlayer(player);


                player.prepare(videoSource);
                player.setPlayWhenReady(true);

                // Seeking after prepare restores the position saved by the last onPause.
                player.seekTo(playerPosition);
                // When full screen was on, the newly found view moves straight into the new
                // dialog.
                if (mExoPlayerFullscreen) {
                    ((ViewGroup) mExoPlayerView.getParent()).removeView(mExoPlayerView);
                    mFullScreenDialog.addContentView(mExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_skrink));
                    mFullScreenDialog.show();
                }
            } else {


                Toast.makeText(context, "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u062a\u062c\u0632\u06cc\u0647 \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u067e\u062e\u0634 \u0648\u06cc\u062f\u0626\u0648 ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(false);

            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u062a\u0648\u0642\u0641 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadFileAsync.this.cancel(true);
                    finish();
                }
            });

            mProgressDialog.show();
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public String doInBackground(String... aurl) {

            return decryptVideoFile();
        }

        @Override
        public void onPostExecute(String unused) {
            onDecryptionFinished();
        }

        /**
         * Decrypts the encrypted source into the temp file with AES in CTR mode and no padding,
         * using the key bytes from Global.key_file and a fixed 16-byte IV. It streams in
         * 16,384-byte chunks (block size 16 times 1024), passing each full chunk to update and the
         * last partial chunk to doFinal. Errors are printed and the partial temp file is deleted.
         * The method returns null on every path, so callers check for the file instead.
         */
        public String decryptVideoFile() {

            InputStream bis = null;
            OutputStream out = null;
            try {

                File file1 = new File(Global.GET_DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput(fileLink));
                File file2 = new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/File.vb");

                String appKey = Global.key_file;
                String iv = "0000000000000000";
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());


                SecretKeySpec skeySpec = new SecretKeySpec(appKey.getBytes(), "AES");
                Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
                c.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

                int blocksize = c.getBlockSize();
                // getOutputSize(16) is at least 16, so OT holds at least the 16,384 bytes that
                // update writes for one full chunk.
                byte[] decryptedByte = new byte[c.getOutputSize(blocksize)];
                int decryptedByteLength = 0;

                bis = new FileInputStream(file1);
                out = new FileOutputStream(file2);

                byte[] buf = new byte[blocksize * 1024];
                byte[] OT = new byte[decryptedByte.length * 1024];

                boolean flag = true;
                BufferedInputStream origin = new BufferedInputStream(bis);
                long total = 0;
                int count = 0;
                long fileLength = file1.length();
                // count/1024 equals the block size only for a full 16,384-byte read, since read
                // never returns more than buf holds. Worked example: a 40,000-byte file gives two
                // full chunks, publishing 40 and 81 percent (1,638,400 and 3,276,800 divided by
                // 40,000 in integer arithmetic); a 7,232-byte read then ends the loop.
                while (flag) {
                    count = origin.read(buf);
                    if (count / 1024 == blocksize) {
                        decryptedByteLength = c.update(buf, 0, buf.length, OT);
                        total += count;
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        out.write(OT, 0, decryptedByteLength);
                    } else {
                        flag = false;
                    }
                }

                // The final partial chunk goes through doFinal and publishes no progress. When the
                // size is an exact multiple of 16,384, the last read returns -1 at end of stream
                // and doFinal runs with no input.
                if (count > 0)
                    decryptedByte = c.doFinal(buf, 0, count);
                else
                    decryptedByte = c.doFinal();

                out.write(decryptedByte, 0, decryptedByte.length);
                out.close();
                bis.close();

            } catch (Exception e) {
                // On any failure, the output is closed and the partial temp file removed, so the
                // length check in onPause and the existence check in onDecryptionFinished do not
                // find an incomplete copy.
                e.printStackTrace();
                Global.closeQuietly(out);
                new File(Global.GET_DIRECTORY_FILE_VIDEO_TEMP + "/File.vb").delete();
            } finally {
                // The finally block closes both streams on every path, after success as well as
                // after failure.
                Global.closeQuietly(out);
                Global.closeQuietly(bis);
            }
            return null;
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {

    }

    @Override
    public void onFailure_logout(String t) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {

    }

    /**
     * Only logs. The rows keep send flag "0" and are picked up again by the next reqSetPercent on
     * resume.
     */
    @Override
    public void onFailurePercent(String t) {
        Log.i("onFailure", t);

    }

    /**
     * Logs a fixed message; as with onFailurePercent, the rows stay pending.
     */
    @Override
    public void onServerFailurePercent(Ser_Message_Store response) {
        Log.e("onFailure", "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
    }

    /**
     * On success, updates every row in listinfo_watched for the current user, passing "0", "1" and
     * the row's percent. It works from the list captured when the request was built, not from a
     * fresh database read.
     */
    @Override
    public void ResponsePercent(Ser_Message_Store response) {
        Log.e("on response", "\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632");
        if(listinfo_watched.size() > 0) {

            dbAdapter.open();
            for (int j = 0; j < listinfo_watched.size(); j++) {
                Obj_ViewFile obj_viewFile = listinfo_watched.get(j);
                dbAdapter.UPDATE_Count_ViewFile(preference.get_uuid(), obj_viewFile.getId_file(), "0", "1", obj_viewFile.getPercent_watch());
            }
            dbAdapter.close();
        }
    }


    @Override
    public void showWaitPercent() {

    }

    @Override
    public void removeWaitPercent() {

    }
    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store response) {

    }

    @Override
    public void showWaitFavclass() {

    }

    @Override
    public void removeWaitFavclass() {

    }

    @Override
    public void onFailureFavclass(String t) {

    }

    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store response) {

    }
    //image slider
    private void initSlider(List<Obj_Slider> listSlider) {
       // Sets the slider height to half of Global.getSizeScreen and attaches the indicator and a
       // touch listener. It then starts auto-advance with a first delay of 5 seconds.
       try {
           ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
           params.height = Global.getSizeScreen(context) / 2;
           rlLp_slider.setLayoutParams(params);

           ImageSlideAdapter adapter = new ImageSlideAdapter(context, listSlider);
           adapter.registerDataSetObserver(indicator.getDataSetObserver());
           mViewPager.setOnPageChangeListener(new PageChangeListener());
           mViewPager.setOnTouchListener((v, event) -> {
               // Stops parent views from taking over the gesture so horizontal drags stay with the
               // pager. Returning false below lets the pager process the event as usual.
               v.getParent().requestDisallowInterceptTouchEvent(true);
               switch (event.getAction()) {
                   case MotionEvent.ACTION_MOVE:
                       // The first move of a drag halts auto-advance; later moves find stopSliding
                       // already true and do nothing.
                       if (handler_slider != null && !stopSliding) {
                           stopSliding = true;
                           handler_slider.removeCallbacks(animateViewPager);
                       }
                       break;
                   case MotionEvent.ACTION_UP:
                       // On release, the old task is removed from the old handler before
                       // runnable() replaces both; after a tap with no drag, that task is still
                       // pending and would otherwise advance pages alongside the new one. The
                       // restart waits 10 seconds.
                       if (listSlider != null && listSlider.size() != 0) {
                           stopSliding = false;
                           if (handler_slider != null)
                               handler_slider.removeCallbacks(animateViewPager);
                           runnable(listSlider.size());
                           handler_slider.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                       }
                       break;
               }
               return false;
           });
           mViewPager.setAdapter(new ImageSlideAdapter(context, listSlider));
           indicator.setViewPager(mViewPager);

           runnable(listSlider.size());
           handler_slider.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
       }catch (Exception e){
           e.printStackTrace();
       }
    }
    /**
     * Replaces handler_slider and animateViewPager, and callers post the new task themselves. Each
     * run wraps from the last page to the first, so with 3 images the pages go 0, 1, 2, 0. The
     * task reposts itself every 5 seconds until stopSliding is set.
     */
    public void runnable(final int size) {
        handler_slider = new Handler();

        animateViewPager = () -> {
            if (!stopSliding) {
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                handler_slider.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }
    /**
     * Registered on the slider pager; its three callbacks are empty.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {

        }
    }
    /**
     * Receives the slider images and hides the loading panel. An empty list hides the collapsing
     * toolbar; otherwise the slider is built. The tab handlers call listSlider.size(), so they
     * expect this method to have run first.
     */
    public void get_slider(List<Obj_Slider> listSlider) {
        rlLoading.setVisibility(View.GONE);
        this.listSlider = listSlider;

        if(listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            initSlider(listSlider);
        }

    }

    /**
     * Hides the loading, retry and no-Wi-Fi panels together.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }


    //setBtnStatus

    public void setBtnStatus(Ser_Products_Single response) {
        // Shows each file-type tab whose status flag is 1; this method only shows tabs and never
        // hides one.
        if(response.getData().getInformation().getStatus_exist_pdf() == 1) {
            rl_Pdf.setVisibility(View.VISIBLE);
        }
        if(response.getData().getInformation().getStatus_exist_video() == 1) {
            rl_video.setVisibility(View.VISIBLE);
        }
        if(response.getData().getInformation().getStatus_exist_audio() == 1) {
            rl_voice.setVisibility(View.VISIBLE);
        }
        if(response.getData().getInformation().getStatus_exist_image() == 1) {
            rl_image.setVisibility(View.VISIBLE);
        }
    }
    //init Fragment

    public void initiFragments() {
        // The order of addFragments defines the pager pages that the tab handlers select: 0
        // description, 1 video, 2 voice, 3 image, 4 PDF. The second argument to set_uuid_typefile
        // is the type code (1, 2, 0, 3) that fileType and tv_download use. An offscreen limit of 6
        // exceeds the five pages, so every fragment stays alive while switching tabs.
        try {

            Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());

            adapter.addFragments(descriptionFragment);
            descriptionFragment.set_uuid_typefile(productUuid);
            adapter.addFragments(videoFragment);
            videoFragment.set_uuid_typefile(productUuid, 1,Act_Course_Single.this);
            adapter.addFragments(voiceFragment);
            voiceFragment.set_uuid_typefile(productUuid, 2,Act_Course_Single.this);
            adapter.addFragments(imageFragment);
            imageFragment.set_uuid_typefile(productUuid, 0,Act_Course_Single.this);
            adapter.addFragments(pdfFragment);
            pdfFragment.set_uuid_typefile(productUuid, 3,Act_Course_Single.this);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0, false);
            pager.setOffscreenPageLimit(6);

            // Starts with the description tab highlighted to match page 0.
            ChangeBtn(tv_description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the media container rl_Main to half of Global.getSizeScreen; onCreate and each finished
     * decryption call it.
     */
    public void setSize(){
        try {
            //Set Size SimpleExoPlayerView
            ViewGroup.LayoutParams params = rl_Main.getLayoutParams();
            params.height = Global.getSizeScreen(context) / 2;
            rl_Main.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Resets all five tab underlines to transparent, then colours the given one. The next two
     * helpers use the same reset-then-mark pattern for text colour and for the coloured panels.
     */
    private void changeViewTab(View view) {
        view_description.setBackgroundColor(getResources().getColor(R.color.transparent));
        view_video.setBackgroundColor(getResources().getColor(R.color.transparent));
        view_voice.setBackgroundColor(getResources().getColor(R.color.transparent));
        view_Pdf.setBackgroundColor(getResources().getColor(R.color.transparent));
        view_Image.setBackgroundColor(getResources().getColor(R.color.transparent));
        view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }
    private void changeTextViewTab(TextView tv) {
        tv_description.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        tv_video.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        tv_voice.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        tv_Pdf.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        tv_Image.setTextColor(getResources().getColor(R.color.gray_aaaaaa));
        tv.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    private void changeRelativeTab(RelativeLayout rl) {
        rl_pdf_color.setVisibility(View.GONE);
        rl_video_color.setVisibility(View.GONE);
        rl_voice_color.setVisibility(View.GONE);
        rl_dec_color.setVisibility(View.GONE);
        rl_image_color.setVisibility(View.GONE);
        rl.setVisibility(View.VISIBLE);
    }

    /**
     * Matches the given view by identity against the five tab labels and applies the three
     * highlight helpers; any other view leaves the tabs unchanged.
     */
    public void ChangeBtn(TextView tv) {
        try {
            if (tv == tv_description) {
                changeTextViewTab(tv_description);
                changeViewTab(view_description);
                changeRelativeTab(rl_dec_color);
            } else if (tv == tv_video) {
                changeTextViewTab(tv_video);
                changeViewTab(view_video);
                changeRelativeTab(rl_video_color);
            } else if (tv == tv_voice) {
                changeTextViewTab(tv_voice);
                changeViewTab(view_voice);
                changeRelativeTab(rl_voice_color);
            } else if (tv == tv_Pdf) {
                changeTextViewTab(tv_Pdf);
                changeViewTab(view_Pdf);
                changeRelativeTab(rl_pdf_color);
            } else if (tv == tv_Image) {
                changeTextViewTab(tv_Image);
                changeViewTab(view_Image);
                changeRelativeTab(rl_image_color);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Price fields and metadata of the selected file, filled by change_view and read by the
     * download, online and favorite handlers and by play_video.
     */
    public boolean active_price;
    public String price;
    public String fileName;
    public String fileId;
    public String fileImage;
    public String trainName;
    public String trainId;
    public String courseName;
    public String courseId;
    public String course_price;
    public String trainImage;
    public String courseImage;





    /**
     * Stores the selected file's course, train and price data, then sets the three download
     * buttons. With active_price false and price "-1" or "-3", the buttons get the lock icon and
     * download text, and fileName, fileImage, itemPosition and fileType are left unchanged.
     * Otherwise, any price besides "-1", "-3", "-2" and "0" shows the buy text; "-2" or "0" shows
     * the download text; and "-1" or "-3" shows a fixed text with the lock. For example, price "0"
     * with active_price false takes the download branch.
     */
    public void change_view(boolean status_download, int position, int type
            , String course_img, String train_img, String id_course, String id_train, String name_course, String name_train, String link_file
            , String id_file, String name_file, String image_file, String price, boolean active_price, String course_price, String time_file) {

        courseImage = course_img;
        trainImage = train_img;
        courseId = id_course;
        trainId = id_train;
        courseName = name_course;
        trainName = name_train;
        fileId = id_file;
        this.price = price;
        this.active_price = active_price;
        this.course_price = course_price;

        try {
            if ((!active_price && price.equals("-1")) || (!active_price && price.equals("-3"))) {
                ll_downloaded.setVisibility(View.GONE);
                ll_not_download.setVisibility(View.VISIBLE);
                ll_not_download_voice.setVisibility(View.VISIBLE);
                ll_not_download_pdf.setVisibility(View.VISIBLE);

                rl_downloaded_voice.setVisibility(View.GONE);
                rl_downloaded_pdf.setVisibility(View.GONE);

                tv_download.setText(getResources().getString(R.string.download_file));
                tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                tv_download_pdf.setText(getResources().getString(R.string.download_file));
                tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                tv_download_voice.setText(getResources().getString(R.string.download_file));
                tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);

                Glide.with(this.context).load(preference.get_file_url() + image_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover);
                Glide.with(this.context).load(preference.get_file_url() + image_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover_voice);
                Glide.with(this.context).load(preference.get_file_url() + image_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover_Pdf);


            } else {
                if (!price.equals("-1") && !price.equals("-3")) {
                    if (!price.equals("-2") && !price.equals("0")) {
                        tv_download.setText(getResources().getString(R.string.buy_file));
                        tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coins_white_14dp, 0);
                        tv_download_pdf.setText(getResources().getString(R.string.buy_file));
                        tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coins_white_14dp, 0);
                        tv_download_voice.setText(getResources().getString(R.string.buy_file));
                        tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coins_white_14dp, 0);
                    } else {
                        tv_download.setText(getResources().getString(R.string.download_file));
                        tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_new, 0);
                        tv_download_pdf.setText(getResources().getString(R.string.download_file));
                        tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_new, 0);
                        tv_download_voice.setText(getResources().getString(R.string.download_file));
                        tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_new, 0);
                    }
                } else {
                    tv_download.setText("\u063a\u06cc\u0631 \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f");
                    tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                    tv_download_pdf.setText("\u063a\u06cc\u0631 \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f");
                    tv_download_pdf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                    tv_download_voice.setText("\u063a\u06cc\u0631 \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f");
                    tv_download_voice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_white_14dp, 0);
                }
                fileName = name_file;
                fileImage = image_file;
                // A ready player is paused and its progress saved before the file switches, and
                // the inline frame is hidden.
                if (player != null && player.getPlaybackState() == Player.STATE_READY) {
                    player.setPlayWhenReady(false);
                    time_video = String.valueOf(player.getCurrentPosition());
                    insert_watched_file();
                    player.seekTo(0);
                    if (mExoPlayerView != null)
                        main_media_frame.setVisibility(View.GONE);
                }

                // stop(true) resets the player and drops its media, but the instance is kept
                // rather than released, so player stays non-null.
                if (player != null) {
                    if (player.getPlaybackState() == Player.STATE_READY) {
                        player.seekTo(0);
                        player.stop(true);
                    }
                }
                rl_favfile.setVisibility(View.GONE);
                itemPosition = position;
                fileType = type;
                Glide.with(this.context).load(preference.get_file_url() + image_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover);
                Glide.with(this.context).load(preference.get_file_url() + image_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover_voice);
                Glide.with(this.context).load(preference.get_file_url() + image_file).placeholder(R.drawable.ic_placholder).dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_cover_Pdf);

                // For a video, the inline frame is hidden and the cover shadow shown until
                // playback starts again.
                if (type == 1) {

                    main_media_frame.setVisibility(View.GONE);
                    iv_shadowpdf.setVisibility(View.VISIBLE);
                }
            }
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }

    }

    /**
     * Toggles the downloaded and not-downloaded panels for type 1 video, 2 voice or 3 PDF; type 0
     * or any other code changes nothing.
     */
    public void show_downloaded_ornot(boolean downloaded, int type) {
        try {
            if (type == 1) {
                if (!downloaded) {
                    ll_downloaded.setVisibility(View.GONE);
                    ll_not_download.setVisibility(View.VISIBLE);
                } else {
                    ll_downloaded.setVisibility(View.VISIBLE);
                    ll_not_download.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                if (!downloaded) {
                    rl_downloaded_voice.setVisibility(View.GONE);
                    ll_not_download_voice.setVisibility(View.VISIBLE);
                } else {
                    rl_downloaded_voice.setVisibility(View.VISIBLE);
                    ll_not_download_voice.setVisibility(View.GONE);
                }
            }
            if (type == 3) {
                if (downloaded) {
                    rl_downloaded_pdf.setVisibility(View.VISIBLE);
                    ll_not_download_pdf.setVisibility(View.GONE);
                } else {
                    rl_downloaded_pdf.setVisibility(View.GONE);
                    ll_not_download_pdf.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to page 0. Before that, a ready player has its progress saved and is released, and
     * any decryption task is cancelled. The slider panel is shown again when images exist.
     */
    @OnClick(R.id.tv_description)
    public void tv_description(View view) {
        rl_favfile.setVisibility(View.GONE);
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                player.release();
                player = null;
                if (downloadTask != null)
                    downloadTask.cancel(true);
            }
        }

        ChangeBtn(tv_description);
        pager.setCurrentItem(0);

        rlVideo.setVisibility(View.GONE);
        rlPdf.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                if (mExoPlayerView != null)
                    main_media_frame.setVisibility(View.GONE);
            }
        }

        if(listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Switches to page 1 without stopping the player. The video list loads only on the first click
     * since onCreate, guarded by the preference flag.
     */
    @OnClick(R.id.tv_video)
    public void tv_video(View view) {
        ChangeBtn(tv_video);
        pager.setCurrentItem(1);
        if (!(preference.getStatusVideoFile())) {
            preference.SetStatusVideoFile(true);
            videoFragment.initi_fileList();
        }

        rlPdf.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        if(listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to page 2 after saving progress, releasing a ready player and cancelling
     * decryption; the voice list loads on the first click since onCreate.
     */
    @OnClick(R.id.tv_voice)
    public void tv_voice(View view) {
        rl_favfile.setVisibility(View.GONE);
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                player.release();
                player = null;
                if (downloadTask != null)
                    downloadTask.cancel(true);
            }
        }
        ChangeBtn(tv_voice);
        pager.setCurrentItem(2);

        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                if (mExoPlayerView != null)
                    main_media_frame.setVisibility(View.GONE);
            }
        }

        if (!(preference.getStatusVoiceFile())) {
            preference.SetStatusVoiceFile(true);
            voiceFragment.initi_fileList();
        }
        rlVideo.setVisibility(View.GONE);
        rlPdf.setVisibility(View.GONE);
        if(listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Switches to page 3 after saving progress, releasing a ready player and cancelling
     * decryption; the image list loads on the first click since onCreate.
     */
    @OnClick(R.id.tv_Image)
    public void tv_Image(View view) {
        rl_favfile.setVisibility(View.GONE);
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                player.release();
                player = null;
                if (downloadTask != null)
                    downloadTask.cancel(true);
            }
        }
        ChangeBtn(tv_Image);
        pager.setCurrentItem(3);

        if (!(preference.getStatusImageFile())) {
            preference.SetStatusImageFile(true);
            imageFragment.initi_fileList();
        }
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                if (mExoPlayerView != null)
                    main_media_frame.setVisibility(View.GONE);
            }
        }
        rlVideo.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);

        if(listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Switches to page 4 after saving progress, releasing a ready player and cancelling
     * decryption; the PDF list loads on the first click since onCreate.
     */
    @OnClick(R.id.tv_Pdf)
    public void tv_Pdf(View view) {
        rl_favfile.setVisibility(View.GONE);

        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                player.release();
                player = null;
                if (downloadTask != null)
                    downloadTask.cancel(true);
            }
        }
        ChangeBtn(tv_Pdf);
        pager.setCurrentItem(4);

        if (!(preference.getStatusPdfFile())) {
            preference.SetStatusPdfFile(true);
            pdfFragment.initi_fileList();
        }
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                player.setPlayWhenReady(false);
                time_video = String.valueOf(player.getCurrentPosition());
                insert_watched_file();
                player.seekTo(0);
                if (mExoPlayerView != null)
                    main_media_frame.setVisibility(View.GONE);
            }
        }
        rlVideo.setVisibility(View.GONE);
        rlVoice.setVisibility(View.GONE);
        if(listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Toggles between sensor portrait and sensor landscape; any other requested orientation goes
     * to sensor portrait.
     */
    @OnClick(R.id.iv_screen_rotate)
    public void screen_rotate() {
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Both retry buttons reload only the description fragment.
     */
    @OnClick({R.id.tv_try_again, R.id.tv_All_tryconnection})
    public void clicktvAll_tryconnection() {


        descriptionFragment.initi();
    }

    /**
     * Shared by all six download buttons. It reads price without a null check, so change_view must
     * have run first. Price "-1" shows a message when active_price is true or course_price is
     * "-1", and otherwise returns silently; "-3" shows another message. Any other price passes the
     * stored list position, with null as the first argument, to insertFile of the fragment for
     * fileType; an unknown type does nothing.
     */
    @OnClick({R.id.tv_download, R.id.tv_download_pdf, R.id.tv_download_voice, R.id.iv_download_pdf,R.id.iv_download_voice,R.id.iv_download})
    public void tv_download() {
        if (price.equals("-1")) {

            if (active_price) {
                Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                return;
            }
            if (course_price.equals("-1")) {
                Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        } else if (price.equals("-3")) {
            Toast.makeText(this.context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        } else {

            if (fileType == 1) {
                videoFragment.insertFile(null, itemPosition);
            } else if (fileType == 2) {
                voiceFragment.insertFile(null, itemPosition);
            } else if (fileType == 3) {
                pdfFragment.insertFile(null, itemPosition);
            } else if (fileType == 0) {
                imageFragment.insertFile(null, itemPosition);
            }
        }
    }

    /**
     * Uses the same price gate as tv_download. Once past it, a running PlayerService triggers the
     * stop dialog; otherwise the video fragment plays the stored position online, whatever
     * fileType holds.
     */
    @OnClick({R.id.tv_online, R.id.iv_online})
    public void tv_online() {
        rl_favfile.setVisibility(View.GONE);
        if (price.equals("-1")) {
            if (active_price) {
                Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                return;
            }

            if (course_price.equals("-1")) {
                Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        } else if (price.equals("-3")) {
            Toast.makeText(this.context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            return;
        } else {

            if (isMyServiceRunning(PlayerService.class)) {

                showdialog_stop();
            }
            else {
                videoFragment.play_online(null, itemPosition);
            }
        }
    }

    /**
     * Pauses the inline player and opens Dialog_FavFile with the current position and the duration
     * in milliseconds as text, plus the file and course metadata. With no player, the first player
     * call throws, the exception is printed and no dialog opens.
     */
    @OnClick({R.id.tv_favfile,R.id.iv_favfile})
    public void tv_favfile() {

        try {
            pause_videoplayer = true;
            player.setPlayWhenReady(false);
            String time_file = String.valueOf(player.getCurrentPosition());
            String final_time_file = String.valueOf(player.getDuration());
            Intent intent = new Intent(context, Dialog_FavFile.class);
            intent.putExtra("time_file", time_file);
            intent.putExtra("final_time_file", final_time_file);
            intent.putExtra("link_file", fileLink);
            intent.putExtra("name_file", fileName);
            intent.putExtra("id_file", fileId);
            intent.putExtra("course_name", courseName);
            intent.putExtra("id_course", courseId);
            intent.putExtra("train_name", trainName);
            intent.putExtra("id_train", trainId);
            intent.putExtra("type_file", 1);
            intent.putExtra("train_img", trainImage);
            intent.putExtra("course_img", courseImage);
            intent.putExtra("img_file", fileImage);
            startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Asks the user to stop PlayerService. The first listener dismisses the dialog, checks again
     * that the service is running before sending it the stop action through startService, and then
     * resumes the local player if one exists. The second listener only dismisses.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                if(isMyServiceRunning(PlayerService.class)) {
                    Intent stopIntent = new Intent(context, PlayerService.class);
                    stopIntent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(stopIntent);
                }
                if(player !=  null) {
                    player.setPlayWhenReady(true);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f \u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0645\u06cc\u0628\u0627\u0634\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setTitle("\u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setCancelText("\u0641\u0639\u0644\u0627 \u0646\u0647");
        Dialog_CustomeInst.show();
    }

}

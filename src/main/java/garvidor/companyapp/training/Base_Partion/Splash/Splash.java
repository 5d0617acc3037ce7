/*
 * Runs the startup screen: it plays a muted bundled clip while it fetches the application config
 * from a fixed base address, then builds the network components from the API address that config
 * returns and fetches the sort configs. A counter, isDone, is raised once when the clip ends and
 * once when the sort configs arrive, and intent() opens the main screen only when it reaches 2, so
 * the two may finish in either order. Offline, a logged-in user is sent to the offline training
 * list once the clip ends; a logged-out user only sees a message and the screen closes. Server
 * answers 401 and 409 clear local tables and, when storage permissions are held, stored
 * directories, then lead to logout, which restarts this screen on a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The UnauthorizedView callbacks implemented here all end the same way: the stored user is logged
 * out and the screen restarts.
 */
public class Splash extends AppCompatActivity implements UnauthorizedView {
    public final String BASE_URL = "http://panel.example/api/";
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * Static, so it outlives this activity within the process; on a failed config fetch it is
     * rebuilt with the same length it had before.
     */
    public static final List<Obj_Configs> CONFIGS = new ArrayList<>();
    /**
     * Stays null until getSortConfigs runs the injection, so SetLogOut and Logout only work after
     * that step.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Built in onCreate against the fixed base address; the config call needs it because the
     * injected interface does not exist yet.
     */
    public RetrofitApiInterface configInterface;
    public Context context;
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    public CompositeDisposable disposable;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.clPicture)
    public View clPicture;

    /**
     * Static, so other screens can read the sort configs after this activity finishes.
     */
    public static Ser_SortConfigs ser_sortConfigs;
    public DbAdapter dbAdapter;
    /**
     * Startup progress counter: 0 at start, 1 after the clip or the sort configs, 2 after both;
     * intent() acts on these values.
     */
    public int isDone = 0;
    public NetComponent mNetComponent;

    @Override
    public void SetLogOut() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        // Sends logout type 0; every outcome below, success, 401, other codes or a transport
        // error, ends with the user logged out locally and this screen restarted.
        retrofitInterface.logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId_2(), Global.getMacAddr(), 0, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onDestroy can cancel the request before it reaches views that
                        // are gone.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        Splash.dismissWait(Splash.this);
                        // Logout success is signalled by 201, not 200.
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            onServerFailure_logout(response.body());
                        } else {
                            sharedPreference.logoutUser();
                            Intent intent = new Intent(context, Splash.class);
                            // NEW_TASK with CLEAR_TASK drops the whole back stack, so the
                            // restarted splash is the only activity left.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                            Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Splash.dismissWait(Splash.this);
                        sharedPreference.logoutUser();
                        Intent intent = new Intent(context, Splash.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        context = Splash.this;

        // Both timeouts are 60 seconds, so on a slow network the config callback may take up to a
        // minute.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        // Lenient parsing lets Gson accept loosely formed JSON in the config answer instead of
        // failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
        configInterface = retrofit.create(RetrofitApiInterface.class);
        disposable = new CompositeDisposable();
        sharedPreference = new ClsSharedPreference(context);

        tv_version.setText("V 1.3.22_b 18");

        // The database is created before any step that may later open it to clear tables.
        dbAdapter = new DbAdapter(context);
        dbAdapter.createDatabase();
        // The clip and the config fetch start together; whichever finishes second moves the screen
        // on through isDone.
        playVideo();
        getConfig();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, 1);
                if (dialog != null) {
                    dialog.show();
                }
            }
            return false;
        }
        return true;
    }

    //region Get Config
    @OnClick({R.id.all_tryconnection, R.id.tv_try})
    public void clicktvAll_tryconnection() {
        getConfig();
    }

    /**
     * Online, any answer or failure except a status other than 1 continues to getSortConfigs;
     * offline, the screen either waits for the clip, opens the offline list, or closes.
     */
    private void getConfig() {
        try {
            if (Global.NetworkConnection()) {
                Call<Ser_ApplicationConfig> call = configInterface.getConfig("YOUR_APP_ID", 18);
                call.enqueue(new Callback<Ser_ApplicationConfig>() {
                    @Override
                    public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                        Log.i("TAG", "onResponse: " + new Gson().toJson(response.body()));
                        if (response.code() == 200) {
                            // A status other than 1 shows the server message if there is one and
                            // closes the screen without fetching sort configs.
                            if (response.body().getStatus() == 1) {
                                // Stores the API address that getSortConfigs later uses to build
                                // the injected network interface.
                                sharedPreference.setApiUrl(response.body().getApiUrl());
                                // Only entry 24 is examined; its status sets the percent flag only
                                // when its type is 25, otherwise the stored flag is left
                                // unchanged.
                                if (response.body().getConfigs().get(24).getType() == 25) {
                                    if (response.body().getConfigs().get(24).getStatus() == 1) {
                                        sharedPreference.set_Percent_Active(true);
                                    } else {
                                        sharedPreference.set_Percent_Active(false);
                                    }
                                }
                                CONFIGS.clear();
                                CONFIGS.addAll(response.body().getConfigs());
                                Log.e("db => ", "db");
                            } else {
                                if (!response.body().getMsg().isEmpty())
                                    Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }
                        } else {
                            // Keeps the old length but marks every entry off: with 3 previous
                            // entries the list becomes types 1, 2, 3, all status 0; on a first
                            // launch the list was empty and stays empty.
                            int count = CONFIGS.size();
                            CONFIGS.clear();
                            sharedPreference.set_Percent_Active(false);
                            for (int i = 0; i < count; i++) {
                                Obj_Configs model = new Obj_Configs();
                                model.setStatus(0);
                                model.setType(i + 1);
                                CONFIGS.add(model);
                            }
                        }
                        getSortConfigs();
                    }

                    @Override
                    public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                        int count = CONFIGS.size();
                        CONFIGS.clear();
                        sharedPreference.set_Percent_Active(false);
                        for (int i = 0; i < count; i++) {
                            Obj_Configs model = new Obj_Configs();
                            model.setStatus(0);
                            model.setType(i + 1);
                            CONFIGS.add(model);
                        }
                        getSortConfigs();
                    }
                });
            } else {
                if (sharedPreference.isLoggedIn()) {
                    // Before the clip ends isDone is 0, so this returns without finishing; the
                    // clip's completion calls intent(), which sees no network and calls here again
                    // with isDone 1.
                    if (isDone != 1) {
                        return;
                    }
                    Intent intent = new Intent(context, Act_Offline_Train.class);
                    intent.putExtra("type", "train");
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
                // Reached both after opening the offline list and after the no-network message for
                // a logged-out user.
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    public void getSortConfigs() {
        {
            // Rebuilds the components on each call with the stored API address, then injects this
            // activity; this must come before retrofitInterface is used below.
            mNetComponent = DaggerNetComponent.builder().appModule(Global.appModule).netModule(new NetModule(sharedPreference.getApiUrl())).build();
            Global.applicationComponent = DaggerApplicationComponent.builder().netComponent(mNetComponent).applicationModule(new ApplicationModule()).build();
            ((Global) this.getApplication()).getGitHubComponent().inject_splash(this);
        }

        try {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            if (Global.NetworkConnection()) {
                try {
                    retrofitInterface.getSort_Config(0, 18)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<Ser_SortConfigs> response) {
                                    if (response.code() == 200) {

                                        ser_sortConfigs = response.body();

                                        // The stored rules address is taken from the general
                                        // settings' privacy status field of the answer.
                                        sharedPreference.setRulesUrl(ser_sortConfigs.getSettings().getGeneral().getPrivacy_status());

                                        Log.e("sortconfig => ", ser_sortConfigs.toString());

                                        // Counts the sort-config half of the startup; intent()
                                        // opens the main screen only if the clip has already added
                                        // its 1.
                                        isDone = isDone + 1;
                                        Log.e("isDone2", String.valueOf(isDone));

                                        Splash.continueIntent(Splash.this);


                                    } else if (response.code() == 401) {
                                        // 401: hides loading, clears stored directories if
                                        // permitted, wipes the five local tables, then shows the
                                        // blocking dialog whose button logs out.
                                        Splash.dismissWait(Splash.this);
                                        Splash.runPermissionCheck(Splash.this);

                                        // The adapter is opened only around the deletions and
                                        // closed right after.
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        Splash.showSingleDialog(Splash.this);


                                    } else if (response.code() == 409) {
                                        // 409 runs the same cleanup as 401 but logs out at once
                                        // through SetLogOut instead of waiting for the dialog.
                                        Splash.dismissWait(Splash.this);
                                        Splash.runPermissionCheck(Splash.this);
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        SetLogOut();
                                        Toast.makeText(context, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Any other code leaves the loading view up and shows the
                                        // retry view beside it.
                                        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                                        rlRetry.setVisibility(View.VISIBLE);

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Splash.dismissWait(Splash.this);
                                    Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();

                                    // The loading view is hidden here, unlike the non-error branch
                                    // above, so only retry remains visible.
                                    rlRetry.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (NumberFormatException e) {
                    Log.i("numberformat", "");
                }

            } else {
                // No network at this step only shows the no-wifi view; the retry buttons lead back
                // to getConfig.
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void runPermissionCheck(Splash splash) {
        splash.Permission();
    }

    /**
     * Checks read first, then write, and asks for only one missing permission per call; the three
     * directories are deleted only when both are already granted.
     */
    private void Permission() {
        if (checkPermissionReadEx()) {
            if (checkPermissionWriteEx()) {
                Act_Setting.deleteDirectory(new File(Global.GET_DIRECTORY_FILE_DELETE));
                Act_Setting.deleteDirectory(new File(Global.GET_DIRECTORY_FILE_VIDEO));
                Act_Setting.deleteDirectory(new File(Global.GET_DIRECTORY_FILE_CHANNEL));
            } else {
                requestPermissionWriteEx();
            }
        } else {
            requestPermissionReadEx();
        }
    }

    private void intent() {
        Log.e("isDone3", String.valueOf(isDone));
        // Opens the main screen only when both the clip and the sort configs are done, passing on
        // the launch extras value_link and type_link, which are null when absent.
        if (isDone == 2) {
            Intent intent = new Intent(context, Act_Main.class);
            intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
            intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
            startActivity(intent);
            finish();
        } else if (!Global.NetworkConnection()) {
            // offline: the clip has ended (isDone 1), so getConfig now opens the offline list
            getConfig();
        }
    }

    public static void continueIntent(Splash splash) {
        splash.intent();
    }

    /**
     * Swaps the clip for a still picture and counts that as the clip step, so isDone and intent()
     * advance exactly as after onCompletion.
     */
    private void showPicture() {
        video_player.setVisibility(View.GONE);
        clPicture.setVisibility(View.VISIBLE);
        pb_submit.setIndicatorColor(getResources().getColor(R.color.white));

        isDone = isDone + 1;
        Log.e("isDone1", String.valueOf(isDone));
        rlLoading.setVisibility(View.VISIBLE);

        intent();
    }

    private void playVideo() {
        video_player.setVisibility(View.VISIBLE);
        clPicture.setVisibility(View.GONE);
        // The loading indicator colour is set to suit the clip background; showPicture switches it
        // to white for the picture.
        pb_submit.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        /**
         * Load an object by it's raw id number and set it as the the VideoView's resource.
         */
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video);
        video_player.setVideoURI(uri);

        /**
         * Set a {@link MediaPlayer.OnPreparedListener} to listen to when the MediaPlayer
         * is prepared for playback.
         */
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                /**
                 * Get the dimensions of the video so we can determine it's aspect ratio.
                 */
                int mVideoWidth = mp.getVideoWidth();

                int mVideoHeight = mp.getVideoHeight();

                /**
                 * Get the width and height of the VideoView.
                 */
                int videoViewWidth = video_player.getWidth();

                int videoViewHeight = video_player.getHeight();

                /**
                 * Calculate the ratios for the video and it's parent view.
                 */
                float videoRatio = mVideoWidth / (float) mVideoHeight;

                float viewRatio = videoViewWidth / (float) videoViewHeight;

                // Example: a 1920x1080 clip (ratio 1.78) in a 1080x1920 view (ratio 0.56) gives
                // about 3.16, so it is stretched 3.16 times in width; a 1080x1920 clip in a square
                // view gives 0.56, so height is scaled by about 1.78.
                float scaleCorrection = videoRatio / viewRatio;

                /**
                 * If the video is relatively wider than the view, stretch it horizontally;
                 * otherwise stretch it vertically.
                 */
                if (scaleCorrection >= 1) {
                    video_player.setScaleX(scaleCorrection);
                } else {
                    video_player.setScaleY(1 / scaleCorrection);
                }
                // Both channels are set to zero, so the clip always plays silent.
                mp.setVolume(0, 0);
                video_player.start();
            }
        });
        /**
         * Set a {@link MediaPlayer.OnCompletionListener} to listen to when the MediaPlayer
         * has finished playing the video.
         */
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Counts the clip half of the startup; continueIntent then either opens the main
                // screen, triggers the offline path, or waits for the sort configs.
                isDone = isDone + 1;
                Log.e("isDone1", String.valueOf(isDone));
                rlLoading.setVisibility(View.VISIBLE);

                Splash.continueIntent(Splash.this);

            }
        });

        // On API 26 and above playback requests no audio focus, so other audio keeps playing
        // during the silent clip.
        if (Build.VERSION.SDK_INT >= 26) {
            video_player.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

    }

    public static void dismissWait(Splash splash) {
        splash.removeWait();
    }

    private void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    public static void showSingleDialog(Splash splash) {
        splash.showdialogSingle();
    }

    /**
     * The dialog cannot be cancelled and its second button does nothing, so the only way out is
     * the first button, which sends the logout and closes this screen.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("\u062e\u064c\u0628");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);

        Dialog_CustomeInst.show();

    }

    /**
     * Every answer ends in one of the logout handlers, all of which log the user out locally and
     * restart the splash; non-201 codes other than 401 take the same path as 401.
     */
    public void Logout(String uuid, String apiToken, String deviceId, String macAddress, int type) {
        retrofitInterface.logout(uuid, apiToken, deviceId, macAddress, type, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept out of onDestroy's clear: the blocked-account dialog finishes this
                        // screen right after sending the logout, whose answer must still log out.
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        if (response.code() == 201) {
                            Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            onServerFailure_logout(response.body());
                        } else {
                            onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * The three logout handlers share one body, so a change to what logout does locally has to be
     * made in each of them.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Cancels the subscriptions collected by SetLogOut and getSortConfigs so their callbacks
        // do not run against this destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

}

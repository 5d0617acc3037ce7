/*
 * Runs as a dialog-styled activity that starts a background download service for one file and
 * mirrors its progress. Progress and termination reach it as local broadcasts, which the receiver
 * turns into progress-bar, label and button changes. A single cancel/start button toggles the
 * service based on whether it is currently running, and the minimize button can abort the download
 * and delete the partial file. The receiver and the click handlers share status_now,
 * status_download_for_pb_indetminate and cancel_by_user, which decide which UI transitions run
 * once and which repeat on every update.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService_Chat;

public class Dialog_Downloading extends AppCompatActivity {

    @BindView(R.id.rlListDownload_btncancell)
    public RelativeLayout rl_btncancell;
    @BindView(R.id.rlListDownload_btnminimize)
    public RelativeLayout rl_btnminimize;
    @BindView(R.id.tvListDownload_btncancell)
    public TextView tv_btnCancell;

    @BindView(R.id.llListDownload_boxdl)
    public LinearLayout ll_boxdl;

    @BindView(R.id.llListDownload_boxbuttondl)
    public LinearLayout ll_boxbtndl;
    @BindView(R.id.tvListDownload_nodataboxdl)
    public TextView tv_boxdlnodata;

    @BindView(R.id.pbListDownload_percntage)
    public ProgressBar pb_download;

    @BindView(R.id.tvListDownload_percenteagepb)
    public TextView tv_perncetage;

    @BindView(R.id.tvListDownload_sizepb)
    public TextView tv_sizepb;

    @BindView(R.id.tvListDownload_name)
    public TextView tv_namefile;

    @BindView(R.id.tvListDownload_clsstrain)
    public TextView tv_trainclass;

    @BindView(R.id.iv_close_dialog)
    public ImageView iv_close_dialog;

    /**
     * Id of the file reported by the latest progress broadcast; reset to empty when progress
     * reaches 100.
     */
    public String id_file_now;

    /**
     * Holds the last "canceltype" extra from a DESTROYE_DOWNLOAD broadcast, one of the CANCELL_*
     * values, defaulting to CANCELL_NONE.
     */
    public int cancell_status = 0;
    /**
     * Set when the user stops the service with the cancel button, so the following termination
     * broadcast leaves the download box visible instead of switching to the empty state.
     */
    public boolean cancel_by_user = false;

    /**
     * Local-broadcast actions the receiver listens for: per-update progress, and the end of a
     * download.
     */
    public static final String MESSAGE_PROGRESS = "message_progress";
    public static final String DESTROYE_DOWNLOAD = "destroy_download";
    public final int STATUS_DOWNLOAD = 0, STATUS_STOP = 1;

    /**
     * Starts at -1, which matches neither STATUS_DOWNLOAD nor STATUS_STOP, so the first progress
     * broadcast always runs the one-time "show download box" branch.
     */
    public int status_now = -1;

    /**
     * Becomes true at the first update with progress above zero, so the button and progress-bar
     * style switch happens only once per download run; startDownload and completion reset it.
     */
    public boolean status_download_for_pb_indetminate = false;
    public final int CANCELL_FULL_END_DOWNLOAD = -1, CANCELL_STOP = 1, CANCELL_STOP_INTERNET = 2, CANCELL_NONE = 0;

    public Dialog_Custom Dialog_CustomeInst;


    public String fileName, fileLink, fileTitle, channelName;


    /**
     * Puts the action button into a non-clickable preparing state with a waiting label;
     * ChangeStatusDownload makes it clickable again.
     */
    private void changereadyButton() {
        rl_btncancell.setClickable(false);
        tv_btnCancell.setText("در حال آماده سازی");
    }

    /**
     * true means a download is active: stop label, gray background, minimize button visible. false
     * means idle: start label, green background, minimize button hidden.
     */
    private void ChangeStatusDownload(boolean downloadStatus) {
        rl_btncancell.setClickable(true);
        if (downloadStatus) {
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_low_radius));
        } else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.INVISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_green_low_radius));
        }
    }


    @OnClick(R.id.iv_close_dialog)
    public void close_dialog() {
        finish();
    }


    /**
     * Toggles on service state rather than on any field. If the service is running it is stopped
     * and the button flips to start; otherwise a new download is requested. cancel_by_user must be
     * set before the service's termination broadcast is handled.
     */
    @OnClick(R.id.rlListDownload_btncancell)
    public void cancellDialog() {
        if (isMyServiceRunning(DlResumService_Chat.class)) {
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);
        } else {
            cancel_by_user = false;
            startDownload();
        }


    }

    /**
     * Does nothing when no download service is running.
     */
    @OnClick(R.id.rlListDownload_btnminimize)
    public void stopDownloadDialog() {
        if (isMyServiceRunning(DlResumService_Chat.class))
            showdialog();


    }

    @Override
    public void attachBaseContext(Context newBase) {
        ViewPumpContextWrapper viewPumpContextWrapper = (ViewPumpContextWrapper) ViewPumpContextWrapper.wrap(newBase);
        super.attachBaseContext(viewPumpContextWrapper);
    }

    /**
     * Confirms abort: on OK it stops the service, deletes the partial file at
     * GET_DIRECTORY_FILE_CHANNEL/fileName and closes the screen. Cancel only dismisses the prompt.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                stopDownloadService(Dialog_Downloading.this);
                File file = new File(Global.GET_DIRECTORY_FILE_CHANNEL + "/" + fileName);
                file.delete();

                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    public static void stopDownloadService(Dialog_Downloading MainActivity) {
        MainActivity.cancellService();
    }

    private void cancellService() {
        stopService(new Intent(this, DlResumService_Chat.class));
    }

    /**
     * Compares fully qualified class names against every running service reported by
     * ActivityManager; the Integer.MAX_VALUE limit means no entry is cut off.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only starts when Global.checkEnvoirmentHide() returns true. Resetting the indeterminate flag
     * lets the next progress update above zero re-apply the active-download button state.
     */
    private void startDownload() {
        if (Global.checkEnvoirmentHide()) {

            status_download_for_pb_indetminate = false;
            Intent intent = new Intent(this, DlResumService_Chat.class);
            intent.putExtra("name_file", fileName);
            intent.putExtra("link", fileLink);
            startService(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to full width and content height, centred, so the activity looks like a
        // dialog.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_download_file_canal);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Extras may be absent, in which case these fields are null and the service receives null
        // name and link.
        fileName = getIntent().getStringExtra("name_file");
        fileLink = getIntent().getStringExtra("link");
        fileTitle = getIntent().getStringExtra("text");
        channelName = getIntent().getStringExtra("channel_name");


        // The service is started directly on creation, with the same name and link extras that
        // startDownload uses.
        Intent intent = new Intent(this, DlResumService_Chat.class);
        intent.putExtra("name_file", fileName);
        intent.putExtra("link", fileLink);
        startService(intent);

    }

    @Override
    public void onPause() {
        unregisterReceiveraln();
        super.onPause();
    }


    /**
     * The receiver is registered only if a network connection exists at resume time; onPause
     * unregisters it, so updates are received only while the screen is in the foreground.
     */
    @Override
    public void onResume() {
        if (Global.NetworkConnection()) {
            registerReceiveraln();
        }
        super.onResume();
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(MESSAGE_PROGRESS)) {

                // Runs once per download run: the first update after idle or start disables the
                // button as "preparing" and swaps the empty-state text for the download box.
                if (status_now != STATUS_DOWNLOAD) {
                    status_now = STATUS_DOWNLOAD;
                    showPreparingState(Dialog_Downloading.this);
                    ll_boxdl.setVisibility(View.VISIBLE);
                    tv_boxdlnodata.setVisibility(View.GONE);
                }


                Par_DlResum download = intent.getParcelableExtra("download");
                id_file_now = download.getIdfile();
                // Example: progress 0 keeps a gray indeterminate bar; the first value above zero,
                // say 37, flips the flag, shows the buttons in active state and makes the bar
                // determinate green at 37; later values only move the bar and labels.
                if (download.getProgress() > 0) {
                    if (!status_download_for_pb_indetminate) {
                        status_download_for_pb_indetminate = true;
                        applyDownloadStatus(Dialog_Downloading.this, true);
                        ll_boxbtndl.setVisibility(View.VISIBLE);
                        pb_download.setIndeterminate(false);

                        pb_download.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green_4caf50), PorterDuff.Mode.SRC_IN);
                    }

                } else {
                    pb_download.setIndeterminate(true);

                    pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_9f9f9f), PorterDuff.Mode.SRC_IN);

                }

                pb_download.setProgress(download.getProgress());

                tv_perncetage.setText(download.getProgress() + "%");
                // The total size is shown as sent in the parcel, followed by a unit label.
                tv_sizepb.setText(download.getTotalFileSize() + " مگابایت");
                tv_namefile.setText(fileTitle);
                tv_trainclass.setText(channelName);
                // At 100 the state is reset to idle and the activity finishes. The calls after
                // finish() still run, leaving the button disabled in the preparing state.
                if (download.getProgress() == 100) {
                    status_now = STATUS_STOP;
                    status_download_for_pb_indetminate = false;
                    id_file_now = "";
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    finish();
                    applyDownloadStatus(Dialog_Downloading.this, false);
                    showPreparingState(Dialog_Downloading.this);

                }
            } else if (intent.getAction().equals(DESTROYE_DOWNLOAD)) {
                // Termination sets STATUS_STOP, so the next progress broadcast re-enters the
                // one-time setup branch. The box is hidden and the close icon shown only when the
                // service ended without the user pressing cancel.
                cancell_status = intent.getIntExtra("canceltype", CANCELL_NONE);

                if (!cancel_by_user) {
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    ll_boxbtndl.setVisibility(View.INVISIBLE);
                    iv_close_dialog.setVisibility(View.VISIBLE);
                }

                status_now = STATUS_STOP;
            }
        }
    };

    /**
     * Static forwarders that let code holding an activity instance call the private button-state
     * methods.
     */
    public static void showPreparingState(Dialog_Downloading MainActivity) {

        MainActivity.changereadyButton();
    }

    public static void applyDownloadStatus(Dialog_Downloading MainActivity, boolean status) {
        MainActivity.ChangeStatusDownload(status);
    }

    private void registerReceiveraln() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE_PROGRESS);
        filter.addAction(DESTROYE_DOWNLOAD);
        instance.registerReceiver(broadcastReceiver, filter);
    }

    private void unregisterReceiveraln() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

}

/*
 * Shows the queued files the database holds for the logged-in user's uuid and mirrors
 * DlResumService, which it learns about only through local broadcasts registered between onResume
 * and onPause. Those broadcasts set status_now and id_file_now: a progress message marks a
 * download as running and names the current file, and a destroy message marks it stopped. The
 * start/stop button and the cancel button both act on these two fields: they stop the service,
 * rewrite queue rows through DbAdapter, and restart through startDownload. Each database access is
 * wrapped in open and close.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Adapter.Adapter_ListDownload;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;

/**
 * The download list: the user's queued course files (table "files") and the progress of the one
 * DlResumService is loading. Opening it starts the service (extra "id_file": the file to load
 * first). Start/stop, cancel of the current file and removal of any queued file.
 */
public class Act_ListDownload extends AppCompatActivity {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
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

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this instance, so an
     * older screen's destroy does not clear a newer screen's reference.
     */
    public static Act_ListDownload act_listDownload;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public Adapter_ListDownload adapter;
    /**
     * Each loadList replaces this list rather than editing it, and the adapter is handed the same
     * list object.
     */
    public List<Obj_File> list_download = new ArrayList<>();
    public Dialog_Custom Dialog_CustomeInst;

    /** The file the service reports on, or "". */
    public String id_file_now = "";
    /**
     * Values for status_now. They are this screen's own codes, separate from the file status codes
     * of DlResumService.
     */
    public final int STATUS_DOWNLOAD = 0, STATUS_STOP = 1;
    /** -1 until the first broadcast. */
    public int status_now = -1;

    /**
     * Returns the live screen, or null once it has been destroyed, so callers must check for null.
     */
    public static Act_ListDownload getInstance() {
        return act_listDownload;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that inflated views pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_download);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        act_listDownload = this;
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        tv_title.setText("لیست دانلود");
        tvNoitem.setText("فایلی در صف دانلود نیست");
        adapter = new Adapter_ListDownload(contInst);
        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // startDownload passes list_download to DlResumService.nextFile, so the list must be
        // loaded first.
        loadList();
        // If the extra is absent, null is passed and the service starts with no preferred file.
        startDownload(getIntent().getStringExtra("id_file"));
    }

    /** Reads the queue again from the table. */
    public void loadList() {
        dbInst.open();
        list_download = dbInst.SELECT_LISTDownload(sharedPreference.get_uuid());
        dbInst.close();
        tvNoitem.setVisibility(list_download.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(list_download);
    }

    /** Starts the service when a file waits; idFile (may be null) goes first. */
    private void startDownload(String idFile) {
        // Nothing starts when Global.checkEnvoirmentHide() is false or when nextFile finds no file
        // in the list for idFile.
        if (!Global.checkEnvoirmentHide() || DlResumService.nextFile(list_download, idFile) == null) {
            return;
        }
        Intent intent = new Intent(this, DlResumService.class);
        // The same id, possibly null, is forwarded to the service under the same extra name.
        intent.putExtra("id_file", idFile);
        startService(intent);
        // The button turns unclickable with a preparing label until a progress or destroy
        // broadcast calls ChangeStatusDownload, which makes it clickable again.
        changereadyButton();
    }

    private void changereadyButton() {
        rl_btncancell.setClickable(false);
        tv_btnCancell.setText("در حال آماده سازی");
    }

    /** true: a file is loading (stop and cancel offered); false: start offered. */
    private void ChangeStatusDownload(boolean downloadStatus) {
        // Re-enables the button that changereadyButton disabled, in both modes.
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

    /** Stops the running download (the file is paused), or starts the queue again with the paused files. */
    @OnClick(R.id.rlListDownload_btncancell)
    public void cancellDialog() {
        // status_now stays -1 until a broadcast arrives, so a press before any broadcast takes the
        // start branch.
        if (status_now == STATUS_DOWNLOAD) {
            stopService(new Intent(this, DlResumService.class));
            // The state and the button change here, without waiting for any broadcast from the
            // service.
            status_now = STATUS_STOP;
            ChangeStatusDownload(false);
        } else {
            dbInst.open();
            for (Obj_File file : list_download) {
                // Only paused rows go back to queued; rows in any other state are left as they
                // are.
                if (file.getStatus() == DlResumService.STATUS_PAUSED) {
                    dbInst.UPDATE_STATUS_DOWNLOAD(file.getToken(), DlResumService.STATUS_QUEUED);
                }
            }
            dbInst.close();
            // The list is reloaded so that startDownload sees the new statuses; null means no
            // preferred file.
            loadList();
            startDownload(null);
        }
    }

    /** Cancels the file that is loading. */
    @OnClick(R.id.rlListDownload_btnminimize)
    public void stopDownloadDialog() {
        for (Obj_File file : list_download) {
            // id_file_now is "" when nothing is loading, and the null check skips rows without an
            // id; if no row matches, no dialog opens.
            if (file.getId() != null && file.getId().equals(id_file_now)) {
                showdialog(file);
                return;
            }
        }
    }

    /** Asks, then takes the file out of the queue and deletes what was loaded of it. */
    public void showdialog(final Obj_File file) {
        // The first listener is the confirm action and the second only dismisses. The dialog is
        // kept in a field so that both lambdas can reach it.
        Dialog_CustomeInst = new Dialog_Custom(this, view -> {
            Dialog_CustomeInst.dismiss();
            cancelFile(file);
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    public void cancelFile(Obj_File file) {
        // Only a file that is both the current one and actively loading stops the service; any
        // other file is just removed.
        boolean loading = status_now == STATUS_DOWNLOAD && file.getId() != null && file.getId().equals(id_file_now);
        if (loading) {
            stopService(new Intent(this, DlResumService.class));
            status_now = STATUS_STOP;
            ChangeStatusDownload(false);
            showNoDownload();
        }
        // The partly loaded file, at the path DlResumService.targetFile gives, is deleted before
        // its row.
        DlResumService.targetFile(file).delete();
        dbInst.open();
        dbInst.DELETE_BYID_File(file.getId());
        dbInst.close();
        loadList();
        // After the running file is cancelled, the queue restarts from the reloaded list, which no
        // longer holds that file.
        if (loading) {
            startDownload(null);
        }
    }

    private void showNoDownload() {
        // Clearing id_file_now makes the next progress broadcast count as a new file and reload
        // the list.
        id_file_now = "";
        ll_boxdl.setVisibility(View.INVISIBLE);
        tv_boxdlnodata.setVisibility(View.VISIBLE);
        // Passing "" with 0 leaves no row marked as loading, unless some row's id is itself empty.
        adapter.setProgress("", 0);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        // Scale animations replace the default transition on finish.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(DlResumService.MESSAGE_PROGRESS);
        filter.addAction(DlResumService.DESTROYE_DOWNLOAD);
        filter.addAction(DlResumService.FINISH_DOWNLOAD);
        // The receiver is active only between onResume and onPause, so broadcasts sent while the
        // screen is hidden are missed; the loadList call that follows picks up queue changes made
        // in the meantime.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
        loadList();
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (act_listDownload == this) {
            act_listDownload = null;
        }
        super.onDestroy();
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DlResumService.MESSAGE_PROGRESS.equals(intent.getAction())) {
                Par_DlResum download = intent.getParcelableExtra("download");
                // The first progress broadcast, or the first after a stop, switches the button to
                // stop mode; later ones skip the redraw.
                if (status_now != STATUS_DOWNLOAD) {
                    status_now = STATUS_DOWNLOAD;
                    ChangeStatusDownload(true);
                }
                ll_boxdl.setVisibility(View.VISIBLE);
                ll_boxbtndl.setVisibility(View.VISIBLE);
                tv_boxdlnodata.setVisibility(View.GONE);
                // A new file id reloads the list once; further progress for the same file reuses
                // the list already loaded.
                if (!download.getIdfile().equals(id_file_now)) {
                    id_file_now = download.getIdfile();
                    loadList();
                }
                // The name and course labels come from the queue row with that id; if no row
                // matches, the labels keep their old text.
                for (Obj_File file : list_download) {
                    if (id_file_now.equals(file.getId())) {
                        tv_namefile.setText(file.getName());
                        tv_trainclass.setText(file.getName_course() + " - " + file.getName_train());
                    }
                }
                pb_download.setIndeterminate(false);
                pb_download.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green_4caf50), PorterDuff.Mode.SRC_IN);
                pb_download.setProgress(download.getProgress());
                tv_perncetage.setText(download.getProgress() + "%");
                // getTotalFileSize is shown as it arrives, followed by the megabyte label.
                tv_sizepb.setText(download.getTotalFileSize() + " مگابایت");
                adapter.setProgress(id_file_now, download.getProgress());
            } else if (DlResumService.FINISH_DOWNLOAD.equals(intent.getAction())) {
                loadList();
            } else if (DlResumService.DESTROYE_DOWNLOAD.equals(intent.getAction())) {
                // A missing extra counts as CANCELL_FULL_END_DOWNLOAD; only CANCELL_STOP_INTERNET
                // shows the network message.
                int cancell_status = intent.getIntExtra("canceltype", DlResumService.CANCELL_FULL_END_DOWNLOAD);
                status_now = STATUS_STOP;
                ChangeStatusDownload(false);
                showNoDownload();
                if (cancell_status == DlResumService.CANCELL_STOP_INTERNET) {
                    Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
                loadList();
            }
        }
    };
}

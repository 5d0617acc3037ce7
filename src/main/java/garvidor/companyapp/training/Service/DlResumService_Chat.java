/*
 * Runs one channel-file download at a time on a background thread that reuses
 * DlResumService.fetch, and turns its result into the same local broadcasts the course downloads
 * use. A start request makes a new thread only when none is running or the running one was told to
 * stop; the new thread first joins the old one, so that two threads never write the same file
 * together. onDestroy only raises the stop flag of the current run, and the thread checks that
 * flag between blocks.
 */
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

/**
 * Downloads one channel file (extras "name_file", "link") into Global.GET_DIRECTORY_FILE_CHANNEL,
 * resuming a part already there. Started and stopped by Dialog_Downloading, which it tells of its
 * progress ("message_progress", extra "download": Par_DlResum) and of its end
 * ("destroy_download", extra "canceltype": -1 done, 1 stopped, 2 connection lost or refused).
 */
public class DlResumService_Chat extends Service {

    /**
     * The thread of the latest accepted request, kept across service instances so a new start can
     * wait for it.
     */
    private static Thread worker;
    /** The stop flag of the running download. */
    private static AtomicBoolean cancelled = new AtomicBoolean();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        final String nameFile = intent.getStringExtra("name_file");
        final String link = intent.getStringExtra("link");
        synchronized (DlResumService_Chat.class) {
            // A download still running and not stopped wins: this request is dropped, even when it
            // names another file.
            if (worker != null && worker.isAlive() && !cancelled.get()) {
                return START_NOT_STICKY;
            }
            // The old thread is kept to be joined, and a fresh flag replaces the shared one, so
            // the old run stays stopped while the new one starts clear.
            final Thread previous = worker;
            final Context context = getApplicationContext();
            final AtomicBoolean stop = new AtomicBoolean();
            cancelled = stop;
            worker = new Thread(() -> {
                if (previous != null) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // A full link is used as given, and any other link is put after the stored file
                // URL base; for example "a.mp4" becomes the base followed by "a.mp4".
                String url = link.startsWith("http") ? link : new ClsSharedPreference(context).get_file_url() + link;
                int result = DlResumService.fetch(url, new File(Global.GET_DIRECTORY_FILE_CHANNEL, nameFile),
                        (percent, doneBytes, totalBytes) -> {
                            Intent progress = new Intent(DlResumService.MESSAGE_PROGRESS);
                            progress.putExtra("download", DlResumService.progressOf(nameFile, percent, doneBytes, totalBytes));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(progress);
                        },
                        stop::get);
                // A refused file and a lost connection both end as CANCELL_STOP_INTERNET, so the
                // dialog cannot tell them apart.
                int cancelType;
                if (result == DlResumService.RESULT_DONE) {
                    cancelType = DlResumService.CANCELL_FULL_END_DOWNLOAD;
                } else if (result == DlResumService.RESULT_STOPPED) {
                    cancelType = DlResumService.CANCELL_STOP;
                } else {
                    cancelType = DlResumService.CANCELL_STOP_INTERNET;
                }
                Intent end = new Intent(DlResumService.DESTROYE_DOWNLOAD);
                end.putExtra("canceltype", cancelType);
                LocalBroadcastManager.getInstance(context).sendBroadcast(end);
                // When the stop flag was raised, onDestroy is already running, so stopSelf is
                // skipped.
                if (!stop.get()) {
                    stopSelf();
                }
            }, "DlResumService_Chat");
            worker.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (DlResumService_Chat.class) {
            // Sets the flag of whichever run started last; fetch notices it at its next block and
            // returns RESULT_STOPPED.
            cancelled.set(true);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;

/**
 * Downloads the user's queued course files (table "files"), one after another, resuming a file
 * whose part is already on the device with a Range request. Started by Act_ListDownload (extra
 * "id_file": the file to take first); stopped by it with stopService.
 * <p>
 * Status of a row: 0 queued, 1 paused (stopped by the user), 2 downloaded, 3 downloading.
 * Local broadcasts: "message_progress" (extra "download": Par_DlResum), "finish_download" when a
 * file is complete, "destroy_download" (extra "canceltype") when the service ends.
 */
public class DlResumService extends Service {

    public static final String MESSAGE_PROGRESS = "message_progress";
    public static final String DESTROYE_DOWNLOAD = "destroy_download";
    public static final String FINISH_DOWNLOAD = "finish_download";
    public static final int CANCELL_FULL_END_DOWNLOAD = -1, CANCELL_STOP = 1, CANCELL_STOP_INTERNET = 2;
    public static final int STATUS_QUEUED = 0, STATUS_PAUSED = 1, STATUS_DOWNLOADED = 2, STATUS_DOWNLOADING = 3;

    /** Results of one transfer. */
    public static final int RESULT_DONE = 0, RESULT_STOPPED = 1, RESULT_NO_NET = 2, RESULT_REFUSED = 3;

    /** The one download loop of the process (a new service instance takes it over). */
    private static Worker worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String idFile = intent == null ? null : intent.getStringExtra("id_file");
        synchronized (DlResumService.class) {
            if (worker == null || worker.finished || worker.cancelled) {
                worker = new Worker(this, idFile, worker);
                worker.startId = startId;
                worker.start();
            } else {
                // the running loop looks at the table again before it ends
                worker.wakeUp = true;
                worker.startId = startId;
                if (idFile != null) worker.priorityId = idFile;
            }
        }
        return START_NOT_STICKY;
    }

    /** Stopped from outside while a file is loading: the file is paused. */
    @Override
    public void onDestroy() {
        synchronized (DlResumService.class) {
            if (worker != null && !worker.finished) {
                worker.cancelled = true;
            }
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The next file to download: the wished one if it is waiting, else the first waiting file.
     * Waiting means queued (0) or cut off while downloading (3); paused (1) and downloaded (2)
     * files are skipped.
     */
    public static Obj_File nextFile(List<Obj_File> queue, String priorityId) {
        if (priorityId != null) {
            for (Obj_File file : queue) {
                if (priorityId.equals(file.getId()) && isWaiting(file)) return file;
            }
        }
        for (Obj_File file : queue) {
            if (isWaiting(file)) return file;
        }
        return null;
    }

    public static boolean isWaiting(Obj_File file) {
        return file.getStatus() == STATUS_QUEUED || file.getStatus() == STATUS_DOWNLOADING;
    }

    /** Where a course file is kept: the folder of its type, under the name made from its link. */
    public static File targetFile(Obj_File file) {
        String dir;
        if (file.getType() == 2) {
            dir = Global.GET_DIRECTORY_FILE_VOICE;
        } else if (file.getType() == 1) {
            dir = Global.GET_DIRECTORY_FILE_VIDEO;
        } else if (file.getType() == 0) {
            dir = Global.GET_DIRECTORY_FILE_IMAGE;
        } else {
            dir = Global.GET_DIRECTORY_FILE_PDF;
        }
        return new File(dir, Global.namefileEncrtput(file.getToken()));
    }

    /** Receives the progress of a transfer. */
    public interface Progress {
        void onProgress(int percent, long doneBytes, long totalBytes);
    }

    /** Lets a transfer stop between two blocks. */
    public interface Cancel {
        boolean isCancelled();
    }

    /**
     * Loads url into target. A part already in target is kept and only the rest is asked for
     * (Range: bytes=n-); a server that answers 200 instead sends the whole file again.
     */
    public static int fetch(String url, File target, Progress progress, Cancel cancel) {
        HttpURLConnection connection = null;
        try {
            long done = target.exists() ? target.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && done > 0) {
                // the part on the device is already the whole file
                progress.onProgress(100, done, done);
                return RESULT_DONE;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append && code != HttpURLConnection.HTTP_OK) {
                Log.e("DlResumService", "HTTP " + code + " for " + url);
                return RESULT_REFUSED;
            }
            if (!append) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[16 * 1024];
                int percent = percent(done, total);
                progress.onProgress(percent, done, total);
                lastPercent = percent;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancel.isCancelled()) {
                        return RESULT_STOPPED;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    percent = percent(done, total);
                    if (percent != lastPercent && percent < 100) {
                        progress.onProgress(percent, done, total);
                        lastPercent = percent;
                    }
                }
            }
            if (total >= 0 && done < total) {
                return RESULT_NO_NET;
            }
            progress.onProgress(100, done, done);
            return RESULT_DONE;
        } catch (IOException e) {
            Log.e("DlResumService", "download cut: " + e);
            return RESULT_NO_NET;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static int percent(long done, long total) {
        return total <= 0 ? 0 : (int) (done * 100 / total);
    }

    public static Par_DlResum progressOf(String idFile, int percent, long doneBytes, long totalBytes) {
        Par_DlResum download = new Par_DlResum();
        download.setIdfile(idFile);
        download.setProgress(percent);
        download.setCurrentFileSize((int) (doneBytes / (1024 * 1024)));
        download.setTotalFileSize((int) (Math.max(totalBytes, 0) / (1024 * 1024)));
        return download;
    }

    /** The download loop: takes waiting files from the table until none is left or it is stopped. */
    private static class Worker extends Thread {
        private final DlResumService service;
        private final Context context;
        /** A stopped loop that may still be closing its file; this one waits for it. */
        private Worker previous;
        volatile String priorityId;
        volatile boolean cancelled, wakeUp, finished;
        /** The latest start request this loop serves; a newer one keeps the service running. */
        volatile int startId;

        Worker(DlResumService service, String priorityId, Worker previous) {
            super("DlResumService");
            this.service = service;
            this.context = service.getApplicationContext();
            this.priorityId = priorityId;
            this.previous = previous;
        }

        @Override
        public void run() {
            if (previous != null) {
                try {
                    previous.join();
                    previous = null;
                } catch (InterruptedException e) {
                    return;
                }
            }
            ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
            DbAdapter dbInst = new DbAdapter(context);
            int cancelType = CANCELL_FULL_END_DOWNLOAD;
            while (!cancelled) {
                dbInst.open();
                List<Obj_File> queue = dbInst.SELECT_LISTDownload(sharedPreference.get_uuid());
                dbInst.close();
                Obj_File file = nextFile(queue, priorityId);
                priorityId = null;
                if (file == null) {
                    synchronized (DlResumService.class) {
                        if (!wakeUp) {
                            finished = true;
                            break;
                        }
                        wakeUp = false;
                    }
                    continue;
                }
                setStatus(dbInst, file, STATUS_DOWNLOADING);
                final String idFile = file.getId();
                int result = fetch(sharedPreference.get_file_url() + file.getToken(), targetFile(file),
                        (percent, doneBytes, totalBytes) -> {
                            Intent intent = new Intent(MESSAGE_PROGRESS);
                            intent.putExtra("download", progressOf(idFile, percent, doneBytes, totalBytes));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        },
                        () -> cancelled);
                if (result == RESULT_DONE) {
                    setStatus(dbInst, file, STATUS_DOWNLOADED);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FINISH_DOWNLOAD));
                } else if (result == RESULT_REFUSED) {
                    // the server does not give this file: it waits paused, the others go on
                    setStatus(dbInst, file, STATUS_PAUSED);
                } else if (result == RESULT_STOPPED) {
                    setStatus(dbInst, file, STATUS_PAUSED);
                    cancelType = CANCELL_STOP;
                } else {
                    setStatus(dbInst, file, STATUS_QUEUED);
                    cancelType = CANCELL_STOP_INTERNET;
                    break;
                }
            }
            finished = true;
            if (cancelled) {
                cancelType = CANCELL_STOP;
            }
            Intent intent = new Intent(DESTROYE_DOWNLOAD);
            intent.putExtra("canceltype", cancelType);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            if (!cancelled) {
                service.stopSelf(startId);
            }
        }

        private void setStatus(DbAdapter dbInst, Obj_File file, int status) {
            dbInst.open();
            dbInst.UPDATE_STATUS_DOWNLOAD(file.getToken(), status);
            dbInst.close();
        }
    }
}

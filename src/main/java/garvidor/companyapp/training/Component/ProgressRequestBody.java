package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The body of a file upload that reports how much of the file has been sent, in percent, on the
 * main thread.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public File mFile;
    public String content_type;
    public UploadCallbacks mListener;

    public ProgressRequestBody(File file, String content_type, UploadCallbacks listener) {
        this.mFile = file;
        this.content_type = content_type;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(content_type);
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                final int percentage = (int) (100 * uploaded / Math.max(1, fileLength));
                handler.post(() -> mListener.onProgressUpdate(percentage));
            }
            handler.post(() -> mListener.onFinish());
        } catch (IOException e) {
            handler.post(() -> mListener.onError());
            throw e;
        }
    }
}

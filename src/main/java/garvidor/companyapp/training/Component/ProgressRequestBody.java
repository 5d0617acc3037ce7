/*
 * Streams a file into an OkHttp request in DEFAULT_BUFFER_SIZE chunks while counting the bytes
 * written. Each change in the whole-number percentage is posted to the listener, followed by
 * onError or onFinish, through a main-looper Handler, so the listener may touch views. contentType
 * comes from the constructor's type string and contentLength from the file's length on disk.
 */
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
 * The body of a file upload that reports how much of the file has been written, as a percentage,
 * to its UploadCallbacks on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public static final int DEFAULT_BUFFER_SIZE = 2048;

    public File mFile;
    public String mContentType;
    /**
     * The callbacks are called without null checks, so the listener must be set.
     */
    public UploadCallbacks mListener;
    public Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        mFile = file;
        mContentType = contentType;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    @Override
    public long contentLength() {
        // This must match the bytes that writeTo sends, so the file must not change size between
        // the two calls.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        int lastPercent = -1;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The percentage is an integer: for a 5000-byte file, chunks of 2048 give 40, 81
                // and 100.
                final int percent = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                // A post is made only when the whole percentage changes, so a large file sends at
                // most 101 updates.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onProgressUpdate(percent);
                        }
                    });
                }
            }
        } catch (IOException e) {
            // The listener learns of the failure, and the exception is rethrown so that OkHttp
            // also fails the call; onFinish is then not posted.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onError();
                }
            });
            throw e;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onFinish();
            }
        });
    }
}

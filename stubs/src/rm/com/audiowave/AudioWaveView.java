// PLACEHOLDER (issue 10) for the stand-in of rm.com.audiowave.AudioWaveView (issue 6's group):
// the members Dialog_Play_Voice calls. Draws the samples as bars, the played part darker, and
// lets a drag set the progress (0..100); the owner's version replaces this file.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioWaveView extends View {
    private byte[] scaledData = new byte[0];
    private float progress;
    private OnProgressListener onProgressListener;
    private final Paint played = new Paint();
    private final Paint rest = new Paint();

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.rgb(0x15, 0x65, 0xC0));
        rest.setColor(Color.rgb(0xB0, 0xBE, 0xC5));
    }

    public void setScaledData(byte[] data) {
        scaledData = data == null ? new byte[0] : data.clone();
        invalidate();
    }

    public byte[] getScaledData() {
        return scaledData;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        if (onProgressListener != null) onProgressListener.onProgressChanged(this.progress, false);
        invalidate();
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float p = getWidth() == 0 ? 0 : 100f * event.getX() / getWidth();
        p = Math.max(0f, Math.min(100f, p));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressListener != null) onProgressListener.onStartTracking(p);
                return true;
            case MotionEvent.ACTION_MOVE:
                progress = p;
                if (onProgressListener != null) onProgressListener.onProgressChanged(p, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                progress = p;
                if (onProgressListener != null) {
                    onProgressListener.onProgressChanged(p, true);
                    onProgressListener.onStopTracking(p);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = scaledData.length;
        if (n == 0 || getWidth() == 0) return;
        float w = (float) getWidth() / n, h = getHeight();
        for (int k = 0; k < n; k++) {
            float amp = (scaledData[k] & 0x7f) / 127f * h;
            float x = k * w;
            canvas.drawRect(x, (h - amp) / 2, x + w * 0.7f, (h + amp) / 2, (k * 100f / n) < progress ? played : rest);
        }
    }
}

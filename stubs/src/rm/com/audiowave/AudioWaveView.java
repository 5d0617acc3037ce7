package rm.com.audiowave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for audiowave-progressbar's AudioWaveView (the library is not served by any registry):
 * a seek bar drawn as a wave of rounded bars, one bar per chunk of the scaled data. The played part
 * is drawn in the wave colour, the rest faded. Dragging it (when touchable) moves the progress and
 * tells the listener with fromUser true. Its attributes are those named by the checked-in
 * rm.com.audiowave.R (declared in the app's res/values/media.xml).
 */
public class AudioWaveView extends View {

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    /** The attributes of R.styleable.AudioWaveView, in the order of its index constants. */
    private static final String[] ATTR_NAMES = {"animateExpansion", "chunkHeight", "chunkRadius", "chunkSpacing",
            "chunkWidth", "minChunkHeight", "progress", "touchable", "waveColor"};
    private int[] styleable;

    private byte[] scaledData = new byte[0];
    private float progress;
    private float chunkWidth;
    private float chunkSpacing;
    private float chunkRadius;
    private float minChunkHeight;
    private float chunkHeight;
    private boolean touchable = true;
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int waveColor = 0xFF1565C0;
        chunkWidth = 2 * density;
        chunkSpacing = density;
        chunkRadius = density;
        minChunkHeight = 2 * density;
        chunkHeight = 0;
        if (attrs != null) {
            int[] at = attrIndexes(context);
            TypedArray a = context.obtainStyledAttributes(attrs, styleable);
            chunkWidth = a.getDimension(at[R.styleable.AudioWaveView_chunkWidth], chunkWidth);
            chunkSpacing = a.getDimension(at[R.styleable.AudioWaveView_chunkSpacing], chunkSpacing);
            chunkRadius = a.getDimension(at[R.styleable.AudioWaveView_chunkRadius], chunkRadius);
            minChunkHeight = a.getDimension(at[R.styleable.AudioWaveView_minChunkHeight], minChunkHeight);
            chunkHeight = a.getDimension(at[R.styleable.AudioWaveView_chunkHeight], chunkHeight);
            waveColor = a.getColor(at[R.styleable.AudioWaveView_waveColor], waveColor);
            progress = clamp(a.getFloat(at[R.styleable.AudioWaveView_progress], 0f));
            touchable = a.getBoolean(at[R.styleable.AudioWaveView_touchable], true);
            a.recycle();
        }
        playedPaint.setColor(waveColor);
        restPaint.setColor(waveColor);
        restPaint.setAlpha(90);
    }

    /**
     * The checked-in R holds the attribute ids an aapt2 build gave (type 0x04); the app's aapt 1
     * build gives attributes type 0x01. So the ids are looked up by name in the app's resources,
     * sorted as obtainStyledAttributes needs, and this returns, for each index of
     * R.styleable.AudioWaveView, its place in that sorted array.
     */
    private int[] attrIndexes(Context context) {
        int n = ATTR_NAMES.length;
        long[] pairs = new long[n];
        for (int i = 0; i < n; i++) {
            int id = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", context.getPackageName());
            if (id == 0) id = R.styleable.AudioWaveView[i];
            pairs[i] = ((long) id << 8) | i;
        }
        java.util.Arrays.sort(pairs);
        styleable = new int[n];
        int[] index = new int[n];
        for (int k = 0; k < n; k++) {
            styleable[k] = (int) (pairs[k] >>> 8);
            index[(int) (pairs[k] & 0xff)] = k;
        }
        return index;
    }

    public void setScaledData(byte[] data) {
        scaledData = data == null ? new byte[0] : data.clone();
        invalidate();
    }

    /** Sets the progress (percent) from code; the listener hears it with fromUser false. */
    public void setProgress(float percent) {
        progress = clamp(percent);
        invalidate();
        if (onProgressListener != null) onProgressListener.onProgressChanged(progress, false);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    private static float clamp(float percent) {
        if (Float.isNaN(percent)) return 0f;
        return Math.max(0f, Math.min(100f, percent));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled() || getWidth() == 0) return super.onTouchEvent(event);
        float percent = clamp(event.getX() * 100f / getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressListener != null) onProgressListener.onStartTracking(percent);
                moveByUser(percent);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveByUser(percent);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveByUser(percent);
                if (onProgressListener != null) onProgressListener.onStopTracking(percent);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveByUser(float percent) {
        progress = percent;
        invalidate();
        if (onProgressListener != null) onProgressListener.onProgressChanged(progress, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || scaledData.length == 0) return;
        float step = chunkWidth + chunkSpacing;
        int chunks = Math.max(1, (int) (width / step));
        float maxHeight = chunkHeight > 0 ? Math.min(chunkHeight, height) : height;
        float playedX = getPaddingLeft() + width * progress / 100f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < chunks; i++) {
            int sample = scaledData[(int) ((long) i * scaledData.length / chunks)] & 0x7f;
            float h = Math.max(minChunkHeight, maxHeight * sample / 127f);
            float left = getPaddingLeft() + i * step;
            bar.set(left, centerY - h / 2, left + chunkWidth, centerY + h / 2);
            canvas.drawRoundRect(bar, chunkRadius, chunkRadius, left < playedX ? playedPaint : restPaint);
        }
    }
}

/*
 * Plays video through one MediaPlayer that draws onto the SurfaceView once its surface exists.
 * setSource resets the player and prepares it asynchronously; a start or seek asked for before
 * preparation is stored in startWhenPrepared and seekWhenPrepared, and the prepared listener
 * applies it. That listener then starts a main-thread runnable that refreshes the seek bar and
 * time labels every 500 ms while prepared and not released. After release, nothing resets
 * released, so later playback calls skip the player and the getters return 0. Swipes and taps act
 * only after enableSwipeGestures installs the detector. A tap toggles the control bar, and
 * brightness changes need a window.
 */
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

/**
 * Stand-in for BetterVideoPlayer (the library is not served by any registry): a video view built
 * on the platform MediaPlayer and a SurfaceView, with a toolbar, a loading indicator and a control
 * bar (play/pause, position, seek bar, duration). Swipe gestures seek (horizontal) and change the
 * window brightness (vertical, when a window is given).
 */
public class BetterVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private final MediaPlayer player = new MediaPlayer();
    private final SurfaceView surfaceView;
    private final Toolbar toolbar;
    private final ProgressBar loading;
    private final LinearLayout controls;
    private final ImageButton playPause;
    private final SeekBar seekBar;
    private final TextView position;
    private final TextView duration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean prepared;
    private boolean released;
    private boolean autoPlay;
    private boolean startWhenPrepared;
    private int seekWhenPrepared = -1;
    private Window window;
    private GestureDetector gestureDetector;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (prepared && !released) {
                int current = player.getCurrentPosition();
                int total = player.getDuration();
                seekBar.setMax(Math.max(total, 0));
                seekBar.setProgress(current);
                position.setText(format(current));
                duration.setText(format(total));
                handler.postDelayed(this, 500);
            }
        }
    };

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(this);

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        toolbar = new Toolbar(context);
        toolbar.setBackgroundColor(0x66000000);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setBackgroundColor(0x66000000);
        playPause = new ImageButton(context);
        playPause.setBackgroundColor(Color.TRANSPARENT);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> {
            if (isPlaying()) pause();
            else start();
        });
        position = new TextView(context);
        position.setTextColor(Color.WHITE);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        duration = new TextView(context);
        duration.setTextColor(Color.WHITE);
        controls.addView(playPause);
        controls.addView(position);
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(duration);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        player.setOnPreparedListener(mp -> {
            prepared = true;
            loading.setVisibility(GONE);
            if (seekWhenPrepared >= 0) {
                mp.seekTo(seekWhenPrepared);
                seekWhenPrepared = -1;
            }
            if (autoPlay || startWhenPrepared) start();
            handler.post(updater);
        });
        player.setOnCompletionListener(mp -> playPause.setImageResource(android.R.drawable.ic_media_play));
        player.setOnErrorListener((mp, what, extra) -> {
            loading.setVisibility(GONE);
            return true;
        });
    }

    /** Plays this file or URL (prepared in the background; it starts when ready if autoplay or start() asked). */
    public void setSource(Uri uri) {
        prepared = false;
        try {
            player.reset();
            player.setDataSource(getContext(), uri);
            loading.setVisibility(VISIBLE);
            player.prepareAsync();
        } catch (Exception e) {
            loading.setVisibility(GONE);
        }
    }

    public void start() {
        if (released) return;
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        player.start();
        startWhenPrepared = false;
        playPause.setImageResource(android.R.drawable.ic_media_pause);
        handler.removeCallbacks(updater);
        handler.post(updater);
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && !released && player.isPlaying()) player.pause();
        playPause.setImageResource(android.R.drawable.ic_media_play);
    }

    public void release() {
        handler.removeCallbacks(updater);
        prepared = false;
        released = true;
        player.release();
    }

    public boolean isPlaying() {
        return prepared && !released && player.isPlaying();
    }

    /** Where the next source starts (ms); applied once it is prepared. */
    public void setInitialPosition(int positionMs) {
        seekWhenPrepared = positionMs;
    }

    public void seekTo(int positionMs) {
        if (prepared && !released) player.seekTo(positionMs);
        else seekWhenPrepared = positionMs;
    }

    public int getCurrentPosition() {
        return prepared && !released ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared && !released ? player.getDuration() : 0;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        player.setLooping(loop);
    }

    public void enableSwipeGestures() {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    if (!prepared || getWidth() == 0) return false;
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        int delta = (int) (-dx * getDuration() / getWidth());
                        seekTo(Math.max(0, Math.min(getDuration(), getCurrentPosition() + delta)));
                    } else if (window != null && getHeight() > 0) {
                        WindowManager.LayoutParams lp = window.getAttributes();
                        float brightness = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + dy / getHeight()));
                        window.setAttributes(lp);
                    }
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    controls.setVisibility(controls.getVisibility() == VISIBLE ? GONE : VISIBLE);
                    return true;
                }
            });
        }
    }

    public void enableSwipeGestures(Window window) {
        this.window = window;
        enableSwipeGestures();
    }

    /** The style of the loading indicator; the stand-in shows a plain spinner for every style. */
    public void setLoadingStyle(int style) {
    }

    public void enableControls() {
        controls.setVisibility(VISIBLE);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideToolbar() {
        toolbar.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) return gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!released) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (!released) player.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(updater);
        super.onDetachedFromWindow();
    }

    private static String format(int ms) {
        if (ms < 0) ms = 0;
        int seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}

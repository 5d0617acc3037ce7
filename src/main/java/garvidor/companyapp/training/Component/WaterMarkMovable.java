/*
 * Draws one text string, taken from stored preferences, as an on-screen watermark, and either pins
 * it to one corner or cycles it between corners. The constructor reads the preferences, sets up
 * the paint and measures the text. After 500 ms it starts a worker thread that sets the drawing
 * point x/y. In the moving mode the worker also schedules a slide animation on the main looper.
 * The worker, onDraw and scheduleAnimation all share x, y, beforex, beforey and i, and destroy
 * stops the worker by interrupting its sleep.
 */
package garvidor.companyapp.training.Component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class WaterMarkMovable extends View {

    public Activity activity;
    public Thread worker;
    public String text;
    public final Paint paint = new Paint();
    public int textColorShadow = Color.WHITE;
    /**
     * Checked by the worker on each pass; while false, the corner cycle does not advance.
     */
    public volatile boolean running = true;
    /**
     * Step counter in the range 0 to 3 that picks the next target corner; it wraps from 4 back to
     * 0.
     */
    public int i = 0;
    public int heightText, widthText;
    /**
     * Static, so a stored nonzero interval read by any instance changes the interval for all of
     * them.
     */
    public static long timeSleep = 15000;
    public int paddingTop = 70;
    public int paddingBottom = 70;
    public int alpha0_255 = 128;
    public ClsSharedPreference clsSharedPreference;
    public boolean firstTurn = true;
    public float x, y;
    /**
     * Point the text was drawn at; each animation translates the whole view by the target minus
     * this point.
     */
    public float beforex, beforey;


    public WaterMarkMovable(Activity activity) {
        super(activity);
        this.activity = activity;
        clsSharedPreference = new ClsSharedPreference(activity);

        // A stored interval of 0 keeps the current value, which starts at 15000 ms.
        if (clsSharedPreference.get_wm_time() != 0)
            timeSleep = clsSharedPreference.get_wm_time();

        // With an empty stored color nothing is measured and no worker starts, so text, x and y
        // keep their defaults.
        if (!clsSharedPreference.get_wm_color().equals("")) {
            initPaint(activity);
            text = clsSharedPreference.get_phone().replace("98*", "0");
            // Measured once here with the configured size; setText measures again for new text.
            widthText = getTextWidth(text + "", paint);
            heightText = getTextHeight(text + "", paint);

            //Start run thread after 0.5 s
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs off the main thread, so redraws go through postInvalidate and the
                    // animation is posted to the main looper.
                    worker = new Thread(() -> {

                        // Value 1 selects the repeating corner cycle; values 2 to 5 place the text
                        // once, and then the thread ends.
                        int position = clsSharedPreference.get_wm_position();

                        //Move the watermark between the corners, one step every timeSleep ms
                        if (position == 1) {
                            // This loop ends only on interrupt; while running is false no move is scheduled.
                            while (true) {
                                try {
                                    if (running) {

                                        if (firstTurn) {
                                            //Draw watermark  in the first of point
                                            x = paddingTop;
                                            // Baseline is lowered by the measured text height so
                                            // that glyphs start below the top padding.
                                            y = heightText + paddingTop;
                                            beforex = x;
                                            beforey = y;
                                            firstTurn = false;
                                            i++;
                                            postInvalidate();
                                        }

                                        Thread.sleep(timeSleep);

                                        // After the first turn, the steps target bottom-left (i
                                        // 1), bottom-right (i 2), top-right (i 3) and top-left (i
                                        // 0). The offset is taken from top-left, where the text
                                        // was drawn. Example: paddingTop 70, heightText 40, view
                                        // height 1000, paddingBottom 70 gives translationY = 930 -
                                        // 110 = 820 at step 1.
                                        if (i == 0) {
                                            beforex = paddingTop;
                                            beforey = heightText + paddingTop;
                                            x = paddingTop;
                                            y = heightText + paddingTop;
                                        } else if (i == 1) {
                                            beforex = x;
                                            beforey = y;
                                            x = paddingTop;
                                            y = getHeight() - paddingBottom;
                                        } else if (i == 2) {
                                            beforex = paddingTop;
                                            beforey = heightText + paddingTop;
                                            x = getWidth() - widthText - paddingTop;
                                            y = getHeight() - paddingBottom;
                                        } else if (i == 3) {
                                            beforex = paddingTop;
                                            beforey = heightText + paddingTop;
                                            x = getWidth() - widthText - paddingTop;
                                            y = heightText + paddingTop;
                                        }

                                        i++;
                                        if (i == 4)
                                            i = 0;

                                        scheduleAnimation();
                                    }

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }

                        //Top Left
                        else if (position == 2) {
                            x = paddingTop;
                            y = heightText + paddingTop;
                            postInvalidate();
                        }

                        //Top Right
                        else if (position == 3) {
                            // getWidth and getHeight are read on the worker 500 ms after
                            // construction, so they reflect whatever layout exists by then.
                            x = getWidth() - widthText - paddingTop;
                            y = heightText + paddingTop;
                            postInvalidate();

                        }
                        //Bottom Left
                        else if (position == 4) {
                            x = paddingTop;
                            y = getHeight() - paddingBottom;
                            postInvalidate();
                        }

                        //Bottom Right
                        else if (position == 5) {
                            x = getWidth() - widthText - paddingTop;
                            y = getHeight() - paddingBottom;
                            postInvalidate();
                        }
                    });

                    worker.start();
                }
            }, 500);
        }
    }

    /**
     * Interrupting ends the loop when the worker is sleeping, because InterruptedException makes
     * it return.
     */
    public void destroy() {
        if (worker != null)
            worker.interrupt();
        worker = null;
    }

    /**
     * Bounds are relative to the baseline, so top is negative. Example: top -30 and bottom 8 give
     * 8 + 38 = 46.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.bottom + rect.height();
    }

    /**
     * left + width equals rect.right, the rightmost ink pixel measured from the drawing origin.
     */
    public int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.left + rect.width();
    }

    public void initPaint(Context context) {
        try {
            // An unparsable color string is only logged, and the paint keeps its previous color.
            paint.setColor(Color.parseColor(clsSharedPreference.get_wm_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paint.setShadowLayer(10.0f, 0f, 0f, textColorShadow);

        // The stored size is in dp and is converted to pixels for the current display density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, clsSharedPreference.get_wm_size(), getResources().getDisplayMetrics()));

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws only at x/y; the corner moves come from view translation, not from this position.
        canvas.drawText(text + "", x, y, paint);

    }

    public void postInvalid() {
        postInvalidate();
    }

    /**
     * Posts to the main looper after 100 ms. The inner runOnUiThread therefore already runs on the
     * UI thread and executes at once.
     */
    public void scheduleAnimation() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Translations are absolute, so step 0 (x equal to beforex) slides the
                        // view back to zero offset over 1000 ms.
                        ViewPropertyAnimator viewPropertyAnimator = animate().translationX(x - beforex).translationY(y - beforey);
                        viewPropertyAnimator.setDuration(1000).start();
                    }
                });

            }
        }, 100);
    }

    public void setAlpha0_255(int alpha0_255) {
        this.alpha0_255 = alpha0_255;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Measures before assigning and does not redraw; the new text appears on the next invalidate.
     */
    public void setText(String text) {
        widthText = getTextWidth(text + "", paint);
        heightText = getTextHeight(text + "", paint);
        this.text = text;
    }

}

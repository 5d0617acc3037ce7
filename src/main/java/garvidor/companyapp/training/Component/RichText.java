/*
 * Shows HTML text from setRichText and folds between the maxLines value read at construction and
 * the full text height. expand and collapse measure the target height at the view's current width.
 * animateHeight then drives the layout height with a ValueAnimator, restores WRAP_CONTENT at the
 * end and calls the OnExpandListener. The expanded and animating flags make both calls refuse
 * while an animation runs or when the view is already in the asked state.
 */
package garvidor.companyapp.training.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * A text view for the server's HTML texts that can fold to the maxLines of its layout and unfold
 * to its whole height, animated.
 */
public class RichText extends AppCompatTextView {

    public interface OnExpandListener {
        void onCollapse(RichText view);

        void onExpand(RichText view);
    }

    /**
     * Taken from getMaxLines at construction. When the layout gives no maxLines this is negative,
     * and expand and collapse then always return false.
     */
    private final int collapsedLines;
    private long animationDuration = 300L;
    private TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    private TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    private OnExpandListener onExpandListener;
    private boolean expanded;
    private boolean animating;

    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        collapsedLines = getMaxLines();
    }

    /** Shows the HTML text (links open when tapped). */
    public void setRichText(String html, Context context) {
        // Null html shows as empty text, and LinkMovementMethod makes the links in it respond to
        // taps.
        setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator interpolator) {
        collapseInterpolator = interpolator;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        onExpandListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean toggle() {
        // Returns false when the change is refused, because an animation is running or there is no
        // folded line count.
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        if (expanded || animating || collapsedLines < 0) return false;
        // The view must already have been measured; from is its current folded height.
        int from = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        // Measures again at the same width with unbounded height to get the full height of the
        // unfolded text.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The flag flips at the start, so isExpanded already reports the new state while the
        // animation runs.
        expanded = true;
        animateHeight(from, getMeasuredHeight(), expandInterpolator, () -> {
            if (onExpandListener != null) onExpandListener.onExpand(this);
        });
        return true;
    }

    public boolean collapse() {
        if (!expanded || animating || collapsedLines < 0) return false;
        int from = getMeasuredHeight();
        setMaxLines(collapsedLines);
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The folded height is measured with the line cap in place. The cap is then lifted so all
        // lines stay drawn while the view shrinks, and the end callback puts it back.
        int to = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        expanded = false;
        animateHeight(from, to, collapseInterpolator, () -> {
            setMaxLines(collapsedLines);
            if (onExpandListener != null) onExpandListener.onCollapse(this);
        });
        return true;
    }

    private void animateHeight(int from, int to, TimeInterpolator interpolator, Runnable end) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            // Sets an explicit pixel height on each frame. getLayoutParams must not be null, so
            // the view has to be attached to a parent.
            params.height = (int) a.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                // Going back to WRAP_CONTENT lets later text changes resize the view normally.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                // Cleared before the callback runs, so a listener may start another toggle from
                // onExpand or onCollapse.
                animating = false;
                end.run();
            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration);
        animator.start();
    }
}

package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * PLACEHOLDER (issue 9/10): Component.RtlViewPager belongs to issue 3's group. Only what the forum
 * screens use: a ViewPager that can be inflated from a layout. The owner's version replaces it.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

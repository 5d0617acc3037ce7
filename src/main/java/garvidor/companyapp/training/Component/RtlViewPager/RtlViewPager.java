package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * PLACEHOLDER (issue 13) for issue 3's RtlViewPager: the ViewPager of the tabbed screens; the
 * owner's version lays the pages out right to left.
 */
public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

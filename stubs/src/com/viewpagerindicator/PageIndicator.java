package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * PLACEHOLDER (issue 13) for the PageIndicator stand-in of issue 3, with the members Act_Search's
 * page listener overrides: ViewPagerIndicator's PageIndicator over AndroidX's ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}

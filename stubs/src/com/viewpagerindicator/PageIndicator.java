package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewPagerIndicator's PageIndicator (the served build is on the old support-library
 * ViewPager): the same interface over AndroidX's ViewPager, so a page indicator is also a
 * ViewPager.OnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /** Binds the indicator to a pager. */
    void setViewPager(ViewPager view);

    /** Binds the indicator to a pager and selects a page. */
    void setViewPager(ViewPager view, int initialPosition);

    /** Selects a page, as the pager's setCurrentItem does. */
    void setCurrentItem(int item);

    /** A listener that hears the page changes the indicator receives. */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /** Re-reads the pager's pages after its adapter changed. */
    void notifyDataSetChanged();
}

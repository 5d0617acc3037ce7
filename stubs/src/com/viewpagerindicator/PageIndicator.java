// PLACEHOLDER (issue 9/10) for the AndroidX stand-in of ViewPagerIndicator's PageIndicator, which
// belongs to issue 3's group: the interface as Act_Forum implements it. The owner's version
// replaces this file.
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}

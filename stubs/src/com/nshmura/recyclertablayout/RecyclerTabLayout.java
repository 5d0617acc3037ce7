package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * PLACEHOLDER (issue 13) for the RecyclerTabLayout stand-in of issue 3 (nshmura's RecyclerTabLayout,
 * which no registry serves), with the members the search and favourites screens use: a horizontal
 * RecyclerView of tabs that follows a ViewPager and marks the current page's tab.
 */
public class RecyclerTabLayout extends RecyclerView {
    protected Adapter<?> mAdapter;

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        ViewPager pager = adapter.getViewPager();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                adapter.notifyDataSetChanged();
                scrollToPosition(position);
            }
        });
        adapter.setCurrentIndicatorPosition(pager.getCurrentItem());
        setAdapter(adapter);
    }

    /** The tabs: one for each page of its ViewPager. */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}

package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for nshmura's RecyclerTabLayout (not served by any registry): a horizontal
 * RecyclerView of tabs that follows a ViewPager. The tab adapter draws the tabs and selects pages;
 * this layout tells it which page is current and keeps that tab in view.
 */
public class RecyclerTabLayout extends RecyclerView {
    protected Adapter<?> mAdapter;
    protected ViewPager mViewPager;

    public RecyclerTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** Shows the adapter's tabs and follows the adapter's pager from now on. */
    public void setUpWithAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        mViewPager = adapter.getViewPager();
        if (mViewPager.getAdapter() == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position, false);
            }
        });
        setAdapter(adapter);
        setCurrentItem(mViewPager.getCurrentItem(), false);
    }

    /** Marks the tab at position as current and scrolls it into view. */
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (mAdapter == null) return;
        mAdapter.setCurrentIndicatorPosition(position);
        mAdapter.notifyDataSetChanged();
        if (smoothScroll) smoothScrollToPosition(position);
        else scrollToPosition(position);
    }

    /** The adapter of the tabs: one tab per page of its ViewPager. */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(@NonNull ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        private void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}

/*
 * Mirrors a ViewPager for right-to-left layouts. It puts a ReversingAdapter in front of the
 * caller's adapter and wraps page listeners in a ReversingListener, while the public position
 * methods translate through convert so callers see adapter positions. original holds the caller's
 * adapter and rtl the last reported direction. onRtlPropertiesChanged swaps the wrapper in or out
 * while keeping the same page selected. Each new wrapper registers on the caller's adapter, so the
 * old wrapper is released first.
 */
package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose pages run right to left when its layout direction is RTL, as the tab strips
 * beside it do. Callers keep speaking in the adapter's own positions: page 0 is the first page,
 * which in RTL is the rightmost one. In LTR it is a plain ViewPager.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Maps each caller's listener to its wrapper, so removeOnPageChangeListener can find and
     * remove the wrapper that was actually registered.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    private PagerAdapter original;
    private boolean rtl;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean nowRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (nowRtl == rtl) return;
        // Read while rtl still has its old value, so this is the adapter position shown now; it is
        // restored after the switch.
        int current = getCurrentItem();
        rtl = nowRtl;
        if (original != null) {
            // Unregisters the discarded wrapper from the caller's adapter, so it stops relaying
            // change notifications.
            releaseReversing();
            super.setAdapter(rtl ? new ReversingAdapter(original) : original);
            setCurrentItem(current, false);
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        original = adapter;
        releaseReversing();
        super.setAdapter(adapter != null && rtl ? new ReversingAdapter(adapter) : adapter);
        // In RTL the first page sits at the right end: convert maps 0 to count - 1, which is
        // screen position 3 for four pages.
        if (adapter != null && rtl) setCurrentItem(0, false);
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        // Callers get their own adapter back, never the wrapper.
        return original;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = listeners.remove(listener);
        // A listener that was not added through this class is removed as it stands.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // The wrapper is not stored in the map, so removeOnPageChangeListener cannot find it
        // through the caller's listener.
        super.setOnPageChangeListener(listener == null ? null : new ReversingListener(listener));
    }

    private void releaseReversing() {
        PagerAdapter shown = super.getAdapter();
        if (shown instanceof ReversingAdapter) ((ReversingAdapter) shown).release();
    }

    /** Adapter position ↔ position on screen (the same map both ways). */
    private int convert(int position) {
        // The map is its own inverse: with 4 pages, adapter 1 ↔ screen 2 and adapter 0 ↔ screen 3.
        // In LTR, or with no adapter, it returns the position unchanged.
        if (!rtl || original == null) return position;
        return original.getCount() - 1 - position;
    }

    /** Shows the pages of an adapter in reverse order. */
    private class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter delegate;

        /**
         * Passes the caller's notifyDataSetChanged on to the ViewPager, which watches the wrapper
         * rather than the caller's adapter.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        void release() {
            delegate.unregisterDataSetObserver(observer);
        }

        private int reverse(int position) {
            return delegate.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // POSITION_UNCHANGED and POSITION_NONE are negative and pass through unchanged; real
            // positions are mirrored.
            return position < 0 ? position : reverse(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Override
        public Parcelable saveState() {
            // The caller's adapter saves and restores its own state; the wrapper does not change
            // it.
            return delegate.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }

    /** Hands a listener adapter positions instead of positions on screen. */
    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener delegate;

        ReversingListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ViewPager reports the left page on screen and the fraction scrolled toward the page
            // on its right. In RTL that right-hand page has the lower adapter position, so the
            // report is based on screen position + 1 with the fraction mirrored. With 3 pages,
            // screen 0 at offset 0.25 shows adapter pages 2 and 1, and it is reported as adapter
            // page 1 at offset 0.75 toward page 2.
            if (rtl && original != null && positionOffset > 0f) {
                // Pixels are mirrored against the view's width.
                delegate.onPageScrolled(convert(position + 1), 1f - positionOffset, getWidth() - positionOffsetPixels);
            } else {
                // At offset 0 no neighbouring page shows, so only the position is converted.
                delegate.onPageScrolled(convert(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            delegate.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Scroll state carries no position, so it passes through unchanged.
            delegate.onPageScrollStateChanged(state);
        }
    }
}

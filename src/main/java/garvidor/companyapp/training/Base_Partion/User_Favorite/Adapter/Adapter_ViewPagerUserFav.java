/*
 * Feeds a RecyclerTabLayout with one tab per page of the given RtlViewPager. The number of tabs
 * and their titles come from the pager's adapter whenever they are asked for, so the strip follows
 * whatever adapter the pager holds. Binding marks the tab at the indicator position as selected,
 * and tapping a tab moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * The tab strip of the favourites screen: one tab per page of its pager, titled as the page; the
 * current page's tab is marked and a tap shows that page.
 */
public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {
    public Context context;
    public RtlViewPager viewPager;

    public Adapter_ViewPagerUserFav(RtlViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reading the title here is safe because getItemCount reports 0 when the pager has no
        // adapter, so no position is bound then.
        holder.tv_title.setText(viewPager.getAdapter().getPageTitle(position));
        // Only the tab at the current indicator position is selected. For example, with page 2
        // showing, only tab 2's title is selected.
        holder.tv_title.setSelected(position == getCurrentIndicatorPosition());
        // The lambda captures this binding's position, so a tap moves the pager to the page this
        // tab was bound for.
        holder.itemView.setOnClickListener(v -> viewPager.setCurrentItem(position));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the pager has no adapter, so the strip shows no tabs until the pages
        // exist.
        return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

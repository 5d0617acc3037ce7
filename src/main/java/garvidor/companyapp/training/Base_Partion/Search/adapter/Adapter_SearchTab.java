/*
 * Builds one item_tab row per page of the pager. Titles and the page count are read from the
 * pager's adapter at bind time, so the strip follows that adapter's current state. The
 * RecyclerTabLayout base receives the same pager and supplies the indicator position that marks
 * the selected tab.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * The tab strip of the search screen: one tab per page of its pager, titled as the page; the
 * current page's tab is marked and a tap shows that page.
 */
public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {
    public Act_Search act_search;
    public RtlViewPager viewPager;

    public Adapter_SearchTab(Act_Search act_search, RtlViewPager viewPager) {
        super(viewPager);
        this.act_search = act_search;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(act_search).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assumes the pager already has an adapter; without one getItemCount returns zero, so no
        // row is bound.
        holder.tv_title.setText(viewPager.getAdapter().getPageTitle(position));
        // Only the tab at the indicator position is selected; rows bound earlier keep their state
        // until they are bound again.
        holder.tv_title.setSelected(position == getCurrentIndicatorPosition());
        holder.itemView.setOnClickListener(v -> viewPager.setCurrentItem(position));
    }

    @Override
    public int getItemCount() {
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

/*
 * Supplies the tabs of a RecyclerTabLayout over an RtlViewPager. The tab count and titles are read
 * from the pager's own adapter, so the tabs follow whatever pages that adapter holds. The tab at
 * the current indicator position is drawn selected and in its own colour. Tapping a tab moves the
 * pager to that tab.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * Tabs of the forum pager: one title per page, the selected one marked; a tap shows its page.
 */
public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {

    /**
     * Used both to inflate the tab views and to resolve the selected and normal colours.
     */
    public Context context;

    public Adapter_ForumTab(Context context, RtlViewPager viewPager) {
        super(viewPager);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forum_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The pager adapter is not null-checked here; getItemCount returns 0 without an adapter,
        // so no tab is bound in that case.
        holder.tv_title.setText(getViewPager().getAdapter().getPageTitle(position));
        // Selection is worked out again on each bind, so a tab needs to be rebound to change its
        // look when the indicator moves.
        boolean selected = position == getCurrentIndicatorPosition();
        holder.tv_title.setSelected(selected);
        holder.tv_title.setTextColor(ContextCompat.getColor(context, selected ? R.color.forum_tab_selected : R.color.forum_tab_normal));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time, not captured at bind, so a
                // recycled holder moves to the page it currently shows.
                getViewPager().setCurrentItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count 0 while the pager has no adapter keeps onBindViewHolder from being reached.
        return getViewPager().getAdapter() == null ? 0 : getViewPager().getAdapter().getCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}

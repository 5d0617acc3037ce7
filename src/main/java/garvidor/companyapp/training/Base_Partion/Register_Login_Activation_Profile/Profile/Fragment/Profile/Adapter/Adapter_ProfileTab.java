/*
 * Supplies the tabs of a RecyclerTabLayout bound to an RtlViewPager. Each tab is one inflated
 * TextView whose text is the pager adapter's title for that page. A tab is drawn highlighted when
 * its position equals the layout's current indicator position. A tap moves the pager to that tab's
 * page with animation.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * The tabs of a profile screen: one per page, titled by the pager's page titles. The tab of the
 * current page is highlighted; tapping a tab opens its page.
 */
public class Adapter_ProfileTab extends RecyclerTabLayout.Adapter<Adapter_ProfileTab.ViewHolder> {
    public Context context;
    public PagerAdapter mAdapter;

    public Adapter_ProfileTab(Context context, RtlViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager adapter is read only once, here. The pager must therefore have its adapter set
        // before this tab adapter is built, and a later change of pager adapter is not picked up.
        this.mAdapter = viewPager.getAdapter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(mAdapter.getPageTitle(position));
        // Selection is decided at bind time. For example, with three titles and the indicator on
        // 1, only the middle tab gets the selected colour and background.
        boolean selected = position == getCurrentIndicatorPosition();
        holder.tv_title.setSelected(selected);
        holder.tv_title.setTextColor(ContextCompat.getColor(context, selected ? R.color.tab_selected_text : R.color.tab_text));
        holder.tv_title.setBackgroundResource(selected ? R.drawable.bg_tab_selected : R.drawable.bg_tab);
    }

    @Override
    public int getItemCount() {
        // One tab per pager page, so the tab count follows the pager adapter's count.
        return mAdapter.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root view of item_tab_profile is itself cast to TextView, so that layout must
            // have a TextView as its root.
            tv_title = (TextView) itemView;
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION is skipped, because a tap that arrives while the item is being
                // removed or rebound has no page to open.
                if (position != RecyclerView.NO_POSITION) getViewPager().setCurrentItem(position, true);
            });
        }
    }
}

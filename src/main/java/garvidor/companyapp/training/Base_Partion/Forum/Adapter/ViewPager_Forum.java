package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

/**
 * PLACEHOLDER (issue 13) for the forum's ViewPager_Forum: the pages of a tabbed screen, one for
 * each model; getItem hands back the model's own fragment, which the screens cast and call.
 */
public class ViewPager_Forum extends FragmentPagerAdapter {
    public List<ForumViewPagerModel> list;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}

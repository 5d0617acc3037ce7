package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * The pages of the favourites screen, one Frg_User_Favorite per tab the server named; getItem
 * hands back the model's own fragment, which the screen casts and calls.
 */
public class Adapter_UserFavoriteTab extends FragmentPagerAdapter {
    public List<UserFavoriteViewPagerModel> list;

    public Adapter_UserFavoriteTab(FragmentManager fm, List<UserFavoriteViewPagerModel> list) {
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

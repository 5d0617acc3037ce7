/*
 * Serves a caller-built list of fragments to a pager, with one page per fragment.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a file pager, one fragment each, in the order they are added.
 */
public class Item_ViewPager_File extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public Item_ViewPager_File(FragmentManager fm) {
        super(fm);
    }

    public void addFragments(Fragment fragment) {
        // Adds without notifying, so fragments should all be added before the adapter is given to
        // the pager.
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index past the added fragments throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

package garvidor.companyapp.training.Base_Partion.Forum.Model;

import androidx.fragment.app.Fragment;

/**
 * PLACEHOLDER (issue 13) for the forum's ForumViewPagerModel: one page of a tabbed pager, its tab
 * title and its fragment.
 */
public class ForumViewPagerModel {
    public String title;
    public Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}

package garvidor.companyapp.training.Base_Partion.User_Favorite.Model;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;

/**
 * One favourites tab: its title, the kind of favourites it lists (training, course or file), the
 * server's uuid of the tab and its page.
 */
public class UserFavoriteViewPagerModel {
    public String title;
    public String type;
    public String f_uuid;
    public Frg_User_Favorite fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public Frg_User_Favorite getFragment() {
        return fragment;
    }

    public void setFragment(Frg_User_Favorite fragment) {
        this.fragment = fragment;
    }
}

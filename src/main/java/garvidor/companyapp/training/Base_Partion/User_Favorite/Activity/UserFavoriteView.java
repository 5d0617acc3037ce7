package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * The favourites screen: UserFavoritePresenter reports the tab request and the tabs it built.
 */
public interface UserFavoriteView {
    void showWait();

    void removeWait();

    void Response(Ser_Products response);

    void OnCreateFrags(List<UserFavoriteViewPagerModel> pagerModelList);
}

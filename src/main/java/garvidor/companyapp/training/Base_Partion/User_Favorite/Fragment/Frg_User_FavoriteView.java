package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import garvidor.companyapp.training.BaseModel.Ser_Products;

/**
 * A favourites page: Frg_User_FavoritePresenter reports its list request here.
 */
public interface Frg_User_FavoriteView {
    void showWait();

    void removeWait();

    void Response(Ser_Products response);
}

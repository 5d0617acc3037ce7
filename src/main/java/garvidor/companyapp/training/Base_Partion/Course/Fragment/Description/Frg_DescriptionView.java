package garvidor.companyapp.training.Base_Partion.Course.Fragment.Description;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

/**
 * The description tab of the course page as its presenter sees it: the course and its favourite.
 */
public interface Frg_DescriptionView {
    void showWait();

    void removeWait();

    void showWaitFav();

    void removeWaitFav();

    void onFailure(String message);

    void onFailureFav(String message);

    void onServerFailure(Ser_Products_Single response);

    void GetCourse(Ser_Products_Single response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void SetFavorite(Ser_Favorite_Store response);
}

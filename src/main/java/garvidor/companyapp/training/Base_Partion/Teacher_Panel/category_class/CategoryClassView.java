/*
 * Callbacks CategoryCalssPresenter drives for the class list: showWait, removeWait, then Response,
 * onServerFailure or onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Category_Class;

public interface CategoryClassView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category_Class response);

    void Response(Ser_Category_Class category_class);

}

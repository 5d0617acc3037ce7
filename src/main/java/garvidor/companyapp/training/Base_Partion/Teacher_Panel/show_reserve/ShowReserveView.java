/*
 * Screen callbacks for ShowReservePresenter: showWait first, then removeWait followed by Response,
 * onServerFailure or onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;

public interface ShowReserveView {

    void showWait();

    void removeWait();
    

    void onFailure(String appErrorMessage);

    
    void Response(Ser_Reserve_Class src);

    void onServerFailure(Ser_Reserve_Class src);


}

/*
 * Callbacks the presenter drives for the list request: show and remove the wait indicator, report
 * a failure message, pass on a non-200 body, and deliver the successful body.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Private_Class;

public interface ListReserveView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Private_Class object);

    void Response(Ser_Private_Class infoAbout);
}

/*
 * Callbacks the presenter drives for the list screen: turning the wait indicator on and off, an
 * error message, and a failed or successful server response.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Private_Class;

public interface PrivateClassView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Private_Class ser_classes);
    void Response(Ser_Private_Class itemList);
}

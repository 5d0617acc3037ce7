/*
 * Callbacks a presenter uses to show waiting, a parsed reserve-class result, a server failure or a
 * transport error.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Reserve_Class;

public interface ReserveClassView {
    void showWait();

    void removeWait();

    void onFailure(String msg);

    void Response(Ser_Reserve_Class result);

    void onServerFailure(Ser_Reserve_Class response);
}

/*
 * Callbacks the teacher-details presenter uses to drive its screen: a wait state, then success,
 * network failure or server failure.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.details_teacher;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Ser_Details_Teacher;

public interface DetailsTeachersView {
    void showWait();

    void removeWait();

    void onFailure(String t);

    void Response(Ser_Details_Teacher data);

    void onServerFailure(Ser_Details_Teacher body);

}

package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;

/**
 * Callbacks of MoreTeacherPresenter for the paged teacher list, always on the main thread.
 */
public interface MoreTeacherView {
    void showWait();

    void removeWait();

    void Responce(Ser_Teacher body);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Teacher body);
}

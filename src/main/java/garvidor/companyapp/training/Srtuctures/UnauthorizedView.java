package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * A screen whose presenter can find the session gone (401) and log the user out.
 */
public interface UnauthorizedView {
    void SetLogOut();

    void Responce_logout(Ser_Status_Change ser_status_change);

    void onServerFailure_logout(Ser_Status_Change ser_status_change);

    void onFailure_logout(String message);

    void removeWait_logout();

    void showWait_logout();
}

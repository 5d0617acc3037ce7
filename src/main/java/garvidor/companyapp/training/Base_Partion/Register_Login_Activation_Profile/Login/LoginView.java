/*
 * Callbacks through which Act_Login hears about a login request: two toggle the waiting state, the
 * rest are outcomes, and only Response leads away from the screen.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * What Act_Login shows for each answer LoginPresenter gets to store_number.
 */
public interface LoginView {
    void ShowWait();

    void RemoveWait();

    void IncorrectPhone();

    void limitedUser();

    void onBlockedUser();

    void Response(Ser_Status_Change ser_status_change);

    void onBlockedDevice();

    void failure_Sending_Sms();

    void OnServerFailure(Ser_Status_Change ser_status_change);

    void OnFailure(String message);
}

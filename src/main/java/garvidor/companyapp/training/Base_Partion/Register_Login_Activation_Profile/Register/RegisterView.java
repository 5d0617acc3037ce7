/*
 * Callbacks RegisterPresenter runs on the main thread: ShowWait before the request, RemoveWait
 * before any result, then one of the five result methods.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

/**
 * What Act_Register shows for each answer to the registration.
 */
public interface RegisterView {
    void ShowWait();

    void RemoveWait();

    void Response(Ser_User_Update body);

    void IncorrectName();

    void SetLogOut();

    void OnServerFailure(Ser_User_Update body);

    void OnFailure(String message);
}

/*
 * Callbacks that ActivationPresenter calls on the main thread. Each request first gets its
 * show-wait call. Unless the request was cancelled, it then gets its remove-wait call, followed by
 * exactly one result or failure method.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

/**
 * What Act_Activation shows for the answers to the code check and to the profile request.
 */
public interface ActivationView {
    void OnFailureActivation(String appErrorMessage);

    void RemoveWaitActivation();

    void ShowWaitActivation();

    void OnFailureShowInfo(String appErrorMessage);

    void RemoveWaitShowInfo();

    void ShowWaitShowInfo();

    void IncorrectPhone();

    void onBlockedUser();

    /**
     * Called for status 413; the body may be null, because Retrofit only parses bodies of 2xx
     * answers.
     */
    void LimitedIP(Ser_User_Check_Code body);

    void LimitedDevice();

    void IncorrectCode();

    void expireCode();

    /**
     * Receives every status not handled by a dedicated method.
     */
    void OnServerFailureActivation(Ser_User_Check_Code body);

    void OnServerFailurShowInfo(Ser_User_Show body);

    /**
     * Called only for status 200.
     */
    void CheckCode(Ser_User_Check_Code body);

    void GetInfo(Ser_User_Show body);
}

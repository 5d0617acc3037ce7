/*
 * Callbacks that Frg_ProfilePresenter uses to report loading, saving and the avatar upload on the
 * profile page. Logout and a lost session go through UnauthorizedView instead.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

/**
 * What the profile page shows for the answers to loading, changing and the avatar upload.
 */
public interface Frg_ProfileView {
    void ShowWait();

    void RemoveWait();

    void GetInfo(Ser_User_Show body);

    void OnServerFailureInfo(Ser_User_Show body);

    void OnFailureInfo(String message);

    void ShowWaitUpdate();

    void RemoveWaitUpdate();

    void UpdateUser(Ser_User_Update body);

    /**
     * Used both by the page's own check for blank fields and for the server's 406 answer.
     */
    void IncorrectName();

    void OnServerFailureUpdate(Ser_User_Update body);

    void OnFailureUpdate(String message);

    void UploadAvatar(Ser_User_Show body);

    void OnServerFailureUpload(Ser_User_Show body);

    void OnFailureUpload(String message);
}

/*
 * Declares the callbacks for two requests. One delivers a Ser_Introduce list of people given
 * access and the other a Ser_Request_Store result, and each has its own wait and failure hooks.
 * SetLogOut is a separate hook.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;

/**
 * The introduce list as Introduce_ListPresenter sees it.
 */
public interface Introduce_ListView {
    void showWait();

    void removeWait();

    void Response(Ser_Introduce ser_introduce);

    void onServerFailure(Ser_Introduce ser_introduce);

    void onFailure(String appErrorMessage);

    void showWaitStore();

    void removeWaitStore();

    void Response_store(Ser_Request_Store ser_request_store);

    void onFailureStore(String appErrorMessage);

    void SetLogOut();
}

package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

/**
 * Callbacks from ForumCreatePresenter, on the main thread: removeWait comes before each result.
 */
public interface ForumCreateView {
    void showWait();

    void removeWait();

    void Response(Ser_Message_Store response);

    void onServerFailure(Ser_Message_Store response);

    void onFailure(String message);
}

package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

/**
 * Callbacks from UploadMessagePresenter, on the main thread; removeWait comes before each result.
 */
public interface UploadMessageView {
    void showWait();

    void removeWait();

    void Response(Ser_Message_Store response);

    void onServerFailure(Ser_Message_Store response);

    /** The server refused the attachment as larger than its limit (413). */
    void tooLarge();

    void onFailure(String message);
}

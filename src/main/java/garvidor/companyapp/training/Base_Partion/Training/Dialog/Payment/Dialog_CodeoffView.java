/*
 * Callbacks the payment presenter drives: showWait and removeWait bracket each request, and then
 * one of the answer, server failure, network failure or logout follows.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;

/**
 * A payment dialog as Dialog_CodeoffPresenter sees it.
 */
public interface Dialog_CodeoffView {
    void showWait();

    void removeWait();

    void Response_payment(Ser_Request_Store ser_request_store);

    void onServerFailure(Ser_Request_Store ser_request_store);

    void onFailure(String appErrorMessage);

    void SetLogOut();
}

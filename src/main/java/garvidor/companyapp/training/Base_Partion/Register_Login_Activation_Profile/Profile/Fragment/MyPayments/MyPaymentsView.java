package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Payments;

/**
 * What the payments page shows for the answers to the list request.
 */
public interface MyPaymentsView {
    void showWait();

    void removeWait();

    void Response(Ser_Payments body);

    void onServerFailure(Ser_Payments body);

    void onFailure(String message);
}

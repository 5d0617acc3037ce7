package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

/**
 * Payment from the user's wallet, with an optional discount code; the same extras and answers as
 * the online payment (Dialog_Codeoff).
 */
public class Dialog_Codeoffe_wallet extends Dialog_Codeoff {

    @Override
    public String getTitleText() {
        return "پرداخت از کیف پول";
    }

    @Override
    public void pay(String discount_code) {
        presenter.payment_wallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, type_param, price, discount_code, product_uuid);
    }
}

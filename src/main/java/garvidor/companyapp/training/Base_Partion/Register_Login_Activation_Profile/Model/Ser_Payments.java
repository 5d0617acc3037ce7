/*
 * Gson wrapper that holds the payment list under the JSON key data; Frg_MyPayments passes
 * getData() straight to Adapter_MyPayments, which shows it in the order received.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of get_my_payments: the user's payments, newest first.
 */
public class Ser_Payments {

    @SerializedName("data")
    @Expose
    public List<Obj_Payment> data;

    public List<Obj_Payment> getData() {
        return data;
    }

    public void setData(List<Obj_Payment> data) {
        this.data = data;
    }
}

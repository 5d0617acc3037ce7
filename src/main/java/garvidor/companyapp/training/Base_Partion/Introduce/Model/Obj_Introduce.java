package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One person given access to a training: the mobile number and the date access was given.
 */
public class Obj_Introduce {

    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("date")
    @Expose
    public String date;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of check_code: whether the account already has a profile, and the session it opened.
 */
public class Ser_User_Check_Code {

    @SerializedName("data")
    @Expose
    public Obj_Check_Code data;
    @SerializedName("msg")
    @Expose
    public String msg;

    public Obj_Check_Code getData() {
        return data;
    }

    public void setData(Obj_Check_Code data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Obj_Check_Code {
        /** true: a known user with a profile; false: a new account that still needs registering. */
        @SerializedName("status")
        @Expose
        public boolean status;
        @SerializedName("api_token")
        @Expose
        public String api_token;
        @SerializedName("uuid")
        @Expose
        public String uuid;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }

        public String get_uuid() {
            return uuid;
        }

        public void set_uuid(String uuid) {
            this.uuid = uuid;
        }
    }
}

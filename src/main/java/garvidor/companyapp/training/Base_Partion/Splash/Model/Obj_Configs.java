/*
 * One entry of the application config's configs list: two integers, type and status, that Gson
 * reads from JSON.
 */
package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Configs {

    /**
     * Both fields are primitive ints, so a key missing from the JSON reads as 0.
     */
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("status")
    @Expose
    public int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Gson maps the JSON member "msg" into the public msg field.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {

    @SerializedName("msg")
    @Expose
    public String msg;
}

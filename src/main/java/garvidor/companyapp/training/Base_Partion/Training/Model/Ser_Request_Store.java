/*
 * Holds a server reply that Gson reads: a message text, a numeric request status and a success
 * flag.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Request_Store {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * request_status and status are primitives, so a missing key leaves them at 0 and false. Those
     * values cannot be told apart from values the server actually sent.
     */
    @SerializedName("request_status")
    @Expose
    public int request_status;
    @SerializedName("status")
    @Expose
    public boolean status;

    public String getMessage() {
        return message;
    }

    public int getRequest_status() {
        return request_status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest_status(int request_status) {
        this.request_status = request_status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

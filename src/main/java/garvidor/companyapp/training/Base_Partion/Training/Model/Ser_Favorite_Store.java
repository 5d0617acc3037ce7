package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a favourite (bookmark) toggle: status of the call, the item's new bookmark state
 * (1 = favourite, 0 = not) and the server's message.
 */
public class Ser_Favorite_Store {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("bookmark")
    @Expose
    public int bookmark;
    @SerializedName("message")
    @Expose
    public String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

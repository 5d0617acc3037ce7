// PLACEHOLDER for issue 4's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of a favourite toggle or of a free file taken: status, bookmark (1 added, else
 * removed) and the server's message.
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

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getMessage() {
        return message;
    }
}

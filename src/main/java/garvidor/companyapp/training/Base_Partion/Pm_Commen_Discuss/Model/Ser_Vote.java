/*
 * Gson model for the answer to a like or dislike. DiscussView's vote callbacks receive it:
 * submit_vote and submit_dislike on success, and onServerFailureLike and onServerFailure_dislike
 * otherwise. Frg_MyDiscuss leaves all four empty.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of submit_vote: the item's counts after the vote and the user's vote now (1 like,
 * 2 dislike, 0 none, when the same vote was sent again and so taken back).
 */
public class Ser_Vote {

    /**
     * False when the key is missing from the JSON.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Identifies which item the returned counts belong to.
     */
    @SerializedName("item_id")
    @Expose
    public int item_id;
    @SerializedName("like")
    @Expose
    public int like;
    @SerializedName("dislike")
    @Expose
    public int dislike;
    /**
     * Holds the vote after this request, not the vote that was sent.
     */
    @SerializedName("user_vote")
    @Expose
    public int user_vote;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getDislike() {
        return dislike;
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public int getUser_vote() {
        return user_vote;
    }

    public void setUser_vote(int user_vote) {
        this.user_vote = user_vote;
    }
}

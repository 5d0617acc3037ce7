package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * PLACEHOLDER (issue 15) for the forum's Ser_Vote, with the members the channel screen reads: the
 * answer of submit_vote, the item's counts after the vote and the user's vote now (1 like,
 * 2 dislike, 0 none).
 */
public class Ser_Vote {

    @SerializedName("item_id")
    @Expose
    public int item_id;
    @SerializedName("like")
    @Expose
    public int like;
    @SerializedName("dislike")
    @Expose
    public int dislike;
    @SerializedName("user_vote")
    @Expose
    public int user_vote;

    public int getItem_id() {
        return item_id;
    }

    public int getLike() {
        return like;
    }

    public int getDislike() {
        return dislike;
    }

    public int getUser_vote() {
        return user_vote;
    }
}

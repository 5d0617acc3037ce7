/*
 * A Gson model of a post with plain getters and setters; Adapter_Channel reads type, file and
 * user_vote to decide what a row shows and which vote is marked. Numeric keys absent from the JSON
 * keep their default 0, so such a post reads as TYPE_TEXT with no vote and zero counts.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post of a channel: its type (TYPE_ values), text, file, like and dislike counts and the user's
 * vote (0 none, 1 like, 2 dislike).
 */
public class Obj_Channel_Item {
    /**
     * Adapter_Channel shows a picture only for TYPE_IMAGE and the play label only for TYPE_VOICE.
     * For any value other than TYPE_TEXT it shows a file row when a file is present.
     */
    public static final int TYPE_TEXT = 0, TYPE_IMAGE = 1, TYPE_VIDEO = 2, TYPE_VOICE = 3, TYPE_FILE = 4;

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("owner_id")
    @Expose
    public int owner_id;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("text")
    @Expose
    public String text;
    /**
     * Null for a post without a file; the adapter then shows neither a picture nor a file row.
     */
    @SerializedName("file")
    @Expose
    public Obj_Channel_File file;
    @SerializedName("like")
    @Expose
    public int like;
    @SerializedName("dislike")
    @Expose
    public int dislike;
    @SerializedName("user_vote")
    @Expose
    public int user_vote;
    /**
     * Kept as the server's text and shown as it is, without parsing.
     */
    @SerializedName("created_at")
    @Expose
    public String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Obj_Channel_File getFile() {
        return file;
    }

    public void setFile(Obj_Channel_File file) {
        this.file = file;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}

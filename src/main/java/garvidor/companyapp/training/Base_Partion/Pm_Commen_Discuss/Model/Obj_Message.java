/*
 * Gson model: each field is filled from the JSON key named in its @SerializedName, and @Expose
 * marks it for a Gson instance configured to honor that annotation. The accessors only read or
 * write the fields. answers nests the same type, so a question and its replies share one shape.
 * Keys missing from the JSON leave object fields null and numeric fields 0.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One message of a discussion or one forum question, with its answers, its attachment (text,
 * file or voice) and the votes it has.
 */
public class Obj_Message {

    /**
     * Numeric id of the message; uuid below is a separate string identifier, and both are kept.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("body")
    @Expose
    public String body;
    /**
     * "text", "file" or "voice".
     */
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("attach_url")
    @Expose
    public String attach_url;
    /**
     * Stored as a long, so attachment sizes beyond the int range still fit; it stays 0 when the
     * key is absent.
     */
    @SerializedName("attach_size")
    @Expose
    public long attach_size;
    @SerializedName("user_name")
    @Expose
    public String user_name;
    /**
     * Kept as the string the server sends; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    public String created_at;
    @SerializedName("category_title")
    @Expose
    public String category_title;
    @SerializedName("product_title")
    @Expose
    public String product_title;
    /**
     * Counts as sent by the server; this class does not change them when the user votes.
     */
    @SerializedName("like")
    @Expose
    public int like;
    @SerializedName("dislike")
    @Expose
    public int dislike;
    /**
     * The current user's vote: 1 like, 2 dislike, 0 none.
     */
    @SerializedName("user_vote")
    @Expose
    public int user_vote;
    /**
     * Read from the server as its own field, not computed from answers, so it is available even
     * when answers is null.
     */
    @SerializedName("answer_count")
    @Expose
    public int answer_count;
    /**
     * Null when the JSON has no "answers" key, so readers must check it before iterating.
     */
    @SerializedName("answers")
    @Expose
    public List<Obj_Message> answers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAttach_url() {
        return attach_url;
    }

    public void setAttach_url(String attach_url) {
        this.attach_url = attach_url;
    }

    public long getAttach_size() {
        return attach_size;
    }

    public void setAttach_size(long attach_size) {
        this.attach_size = attach_size;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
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

    public int getAnswer_count() {
        return answer_count;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public List<Obj_Message> getAnswers() {
        return answers;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getAnswers().
     */
    public void setAnswers(List<Obj_Message> answers) {
        this.answers = answers;
    }
}

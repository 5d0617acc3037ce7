/*
 * Gson model of one blog post: every field is a string filled by its JSON key name, and absent
 * keys stay null.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog post as get_single_blog gives it: its heading, summary, cover and the full text (HTML).
 */
public class Obj_BlogSingle {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("summery")
    @Expose
    public String summery;
    /**
     * A path, not a full address; Act_BlogSingle puts the stored file URL in front of it.
     */
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * HTML text handed to ProviderWebView, where null becomes an empty page.
     */
    @SerializedName("description")
    @Expose
    public String description;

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

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

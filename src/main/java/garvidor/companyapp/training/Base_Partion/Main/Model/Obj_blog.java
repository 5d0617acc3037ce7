/*
 * Holds one blog post as Gson maps it from the keys "uuid", "title", "summery" and "image"; any
 * key absent from the JSON leaves its matching field null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog post of the main page's blog list.
 */
public class Obj_blog {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * The annotation follows the JSON key "summery" exactly; changing it without the server's key
     * stops this field from being filled.
     */
    @SerializedName("summery")
    @Expose
    public String summery;
    @SerializedName("image")
    @Expose
    public String image;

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
}

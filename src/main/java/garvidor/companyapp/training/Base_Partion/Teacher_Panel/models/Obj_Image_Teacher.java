/*
 * Holds one teacher's profile as read from JSON by Gson: identifier, name, image, text fields,
 * intro video and its cover, a product count and two class status values. Each field is public and
 * also has a plain getter and setter, so callers may use either. The class is used on its own
 * inside Ser_Details_Teacher, as a list in Ser_Image_Teacher, and nested as the teacher of each
 * Obj_Private_Class.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Image_Teacher {
    @Expose
    @SerializedName("uuid")
    public String uuid;
    /**
     * Starts as an empty string, so a response that lacks this key yields "" rather than null; an
     * explicit JSON null still replaces it.
     */
    @Expose
    @SerializedName("description")
    public String description = "";
    @Expose
    @SerializedName("fullName")
    public String fullName;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * Has the same empty-string default as description, and the key is spelled exactly as the JSON
     * sends it.
     */
    @Expose
    @SerializedName("summery")
    public String summery = "";
    @Expose
    @SerializedName("resume")
    public String resume;
    /**
     * The Java name differs from the JSON key: this field is filled from "video_cover".
     */
    @Expose
    @SerializedName("video_cover")
    public String cover;
    @Expose
    @SerializedName("video")
    public String video;
    /**
     * The int fields stay 0 when their key is missing from the response.
     */
    @Expose
    @SerializedName("productCount")
    public int productCount;
    @Expose
    @SerializedName("public_class_status")
    public int public_class_status;
    @Expose
    @SerializedName("private_class_status")
    public int private_class_status;



    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public int getPrivate_class_status() {
        return private_class_status;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getPublic_class_status() {
        return public_class_status;
    }

    public String getResume() {
        return resume;
    }

    public String getSummery() {
        return summery;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo() {
        return video;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrivate_class_status(int private_class_status) {
        this.private_class_status = private_class_status;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setPublic_class_status(int public_class_status) {
        this.public_class_status = public_class_status;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

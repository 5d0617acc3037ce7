/*
 * Holds one decoded server reply for a message list: a status flag and text, the list of
 * Obj_Message items with paging meta and links, and upload limits for video and sound. Gson fills
 * the public fields by their @SerializedName keys, and the getters and setters only read and write
 * those same fields, so direct field access and accessor calls always see the same state.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Links;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Message
{

    /**
     * Kept as the wrapper Boolean, so a reply without a "status" key leaves it null; getStatus
     * returns that null as is, while isStatus unboxes it and so needs the field set.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<Obj_Message> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("links")
    @Expose
    public Obj_Links links;

    /**
     * A primitive, so a reply without "max_upload_size" leaves it at 0 rather than null; the video
     * and sound size fields below are strings, not numbers.
     */
    @SerializedName("max_upload_size")
    @Expose
    public int max_upload_size;

    @SerializedName("video_mime")
    @Expose
    public String video_mime;
    @SerializedName("video_size")
    @Expose
    public String video_size;


    @SerializedName("sound_mime")
    @Expose
    public String sound_mime;
    @SerializedName("sound_size")
    @Expose
    public String sound_size;


    public boolean isStatus() {
        return status;
    }

    /**
     * One of two setStatus overloads: this one takes a primitive that is boxed on assignment,
     * while the Boolean overload further down also accepts null.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Obj_Message> getData() {
        return data;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public Obj_Links getLinks() {
        return links;
    }

    public void setLinks(Obj_Links links) {
        this.links = links;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getVideo_mime() {
        return video_mime;
    }

    public void setVideo_mime(String video_mime) {
        this.video_mime = video_mime;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public String getSound_mime() {
        return sound_mime;
    }

    public void setSound_mime(String sound_mime) {
        this.sound_mime = sound_mime;
    }

    public String getSound_size() {
        return sound_size;
    }

    public void setSound_size(String sound_size) {
        this.sound_size = sound_size;
    }

    public int getMax_upload_size()
    {
        return max_upload_size;
    }

    public void setMax_upload_size(int max_upload_size)
    {
        this.max_upload_size = max_upload_size;
    }
}

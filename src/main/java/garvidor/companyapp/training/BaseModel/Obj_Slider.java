package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a slider, banner, VIP, special-offer or ad list: a title and image, its colours,
 * and what a tap opens (Global.IntentMain: action_type, target, action_uuid).
 */
public class Obj_Slider {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * Null when the server sends none; the ad chip then uses the app's own colours.
     */
    @SerializedName("color")
    @Expose
    public Obj_Colors color;
    @SerializedName("action_type")
    @Expose
    public int action_type;
    @SerializedName("target")
    @Expose
    public String target;
    @SerializedName("action_uuid")
    @Expose
    public String action_uuid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Obj_Colors getColor() {
        return color;
    }

    public void setColor(Obj_Colors color) {
        this.color = color;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    /**
     * Colour codes as Color.parseColor takes them ("#RRGGBB").
     */
    public static class Obj_Colors {
        @SerializedName("bg")
        @Expose
        public String bg;
        @SerializedName("border")
        @Expose
        public String border;
        @SerializedName("text")
        @Expose
        public String text;

        public String getBg() {
            return bg;
        }

        public String getBorder() {
            return border;
        }

        public String getText() {
            return text;
        }
    }
}

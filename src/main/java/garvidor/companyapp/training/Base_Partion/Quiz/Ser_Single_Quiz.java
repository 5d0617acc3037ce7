/*
 * Gson model whose only content is one Obj_Details object under the "details" key. details stays
 * null when that key is missing. Obj_Details has getters only, so its fields are set by Gson or by
 * direct field access.
 */
package garvidor.companyapp.training.Base_Partion.Quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getsingleQuiz: the quiz's header (title, image relative to the file url, type and
 * HTML description).
 */
public class Ser_Single_Quiz {

    @SerializedName("details")
    @Expose
    public Obj_Details details;

    public Obj_Details getDetails() {
        return details;
    }

    public void setDetails(Obj_Details details) {
        this.details = details;
    }

    /**
     * Static, so Gson can build it without an instance of the outer class.
     */
    public static class Obj_Details {
        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("description")
        @Expose
        public String description;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}

/*
 * Wraps a single teacher profile found under the JSON key "detail"; the field stays null if the
 * response lacks that key.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Details_Teacher {

    @Expose
    @SerializedName("detail")
    public Obj_Image_Teacher detail;

    public Obj_Image_Teacher getDetail() {
        return detail;
    }

    public void setDetail(Obj_Image_Teacher detail) {
        this.detail = detail;
    }
}

package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The picture path of one teacher of a class category, relative to the file URL.
 */
public class Obj_Image_Teacher_Path {
    @Expose
    @SerializedName("path")
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

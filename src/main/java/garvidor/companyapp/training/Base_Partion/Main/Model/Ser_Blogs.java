/*
 * Wraps the "data" array of a blog answer; data is null, not an empty list, when the key is
 * missing, so readers must check it.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The blog posts (Get_Blogs).
 */
public class Ser_Blogs {

    @SerializedName("data")
    @Expose
    public List<Obj_blog> data;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }
}

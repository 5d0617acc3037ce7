/*
 * Wraps the "data" array of the hashtag answer as Obj_Carets items. A missing key leaves data
 * null, and Adapter_Carets' getItemCount would throw on that list.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The main page's hashtags (Get_HashTags).
 */
public class Ser_Carets {

    @SerializedName("data")
    @Expose
    public List<Obj_Carets> data;

    public List<Obj_Carets> getData() {
        return data;
    }

    public void setData(List<Obj_Carets> data) {
        this.data = data;
    }
}

package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of categories: the main page's (Get_Categories) and the forum's (getCategoryList).
 */
public class Ser_Category {

    @SerializedName("data")
    @Expose
    public List<Obj_Category> data;

    public List<Obj_Category> getData() {
        return data;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }
}

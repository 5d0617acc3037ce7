package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An attribute row of a shop product (Obj_Data.attributes): what is described and its value.
 */
public class Obj_Attributes {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("value")
    @Expose
    public String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Gson envelope for a paged category response: meta holds the paging details and data holds the
 * list of Obj_Category_Class items. Either field stays null when its key is missing from the JSON.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Category_Class {
    @Expose
    @SerializedName("meta")
    public Obj_Meta meta;
    @Expose
    @SerializedName("data")
    public List<Obj_Category_Class> data;

    public List<Obj_Category_Class> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Category_Class> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}

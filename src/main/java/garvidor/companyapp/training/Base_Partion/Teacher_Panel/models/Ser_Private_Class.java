/*
 * Gson envelope for a page of class sessions. Act_Private_Class appends data to its list and
 * compares the size of data with meta's per-page count to decide whether another page may follow.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Private_Class {
    @Expose
    @SerializedName("meta")
    public Obj_Meta meta;
    @Expose
    @SerializedName("data")
    public List<Obj_Private_Class> data;

    public List<Obj_Private_Class> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Private_Class> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}

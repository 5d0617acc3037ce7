/*
 * Gson envelope for a page of teacher profiles: data holds the Obj_Image_Teacher items and meta
 * holds the paging details. It has the same layout as the other list envelopes in this package.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Image_Teacher {
    @Expose
    @SerializedName("meta")
    public Obj_Meta meta;
    @Expose
    @SerializedName("data")
    public List<Obj_Image_Teacher> data;

    public List<Obj_Image_Teacher> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Image_Teacher> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}

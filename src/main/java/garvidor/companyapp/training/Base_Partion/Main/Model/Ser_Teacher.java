/*
 * Carries one answer's teachers under "data" and its "meta" object side by side; either one is
 * null when its key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * A page of teachers (Get_Teachers, moreteacher).
 */
public class Ser_Teacher {

    @SerializedName("data")
    @Expose
    public List<Obj_Teacher> data;
    /**
     * Read independently of data, so an answer with an empty teacher list can still carry meta.
     */
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Teacher> getData() {
        return data;
    }

    public void setData(List<Obj_Teacher> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}

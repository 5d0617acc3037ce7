/*
 * Holds one Obj_Private_Class under the JSON key "data", unlike Ser_Private_Class, which carries a
 * list and paging meta.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Reserve_Class {
    @Expose
    @SerializedName("data")
    public Obj_Private_Class data;

    public Obj_Private_Class getData() {
        return data;
    }

    public void setData(Obj_Private_Class data) {
        this.data = data;
    }
}

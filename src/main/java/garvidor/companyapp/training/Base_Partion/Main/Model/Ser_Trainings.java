/*
 * Wraps a "data" array of Obj_Data items. The same shape serves trainings and shop products, so
 * nothing in this type tells which kind a list holds.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * Trainings or shop products as Obj_Data (Get_Trains, Get_ShopProducts).
 */
public class Ser_Trainings {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }
}

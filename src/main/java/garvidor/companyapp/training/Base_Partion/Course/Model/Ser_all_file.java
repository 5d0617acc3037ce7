package garvidor.companyapp.training.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * Every file of a course (of one type, or all types for -1), unpaged, for "download all".
 */
public class Ser_all_file {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }
}

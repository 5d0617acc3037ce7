package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The persons the user gave access to one training (data) and how many may be given (count).
 */
public class Ser_Introduce {

    @SerializedName("data")
    @Expose
    public List<Obj_Introduce> data;
    @SerializedName("count")
    @Expose
    public int count;

    public List<Obj_Introduce> getData() {
        return data;
    }

    public void setData(List<Obj_Introduce> data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

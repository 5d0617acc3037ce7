package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

/**
 * The items of one slider place: slider, banner, VIP, special offer or ads.
 */
public class Ser_Sliders {

    @SerializedName("data")
    @Expose
    public List<Obj_Slider> data;

    public List<Obj_Slider> getData() {
        return data;
    }

    public void setData(List<Obj_Slider> data) {
        this.data = data;
    }
}

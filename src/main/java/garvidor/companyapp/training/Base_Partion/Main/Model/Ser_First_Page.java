package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/**
 * The answer of getDataHome: the trainings that match the home page's filters (search, category,
 * type, price, year), in the asked order and count.
 */
public class Ser_First_Page {

    @SerializedName("data")
    @Expose
    public Obj_First_Page data;

    public Obj_First_Page getData() {
        return data;
    }

    public void setData(Obj_First_Page data) {
        this.data = data;
    }

    public static class Obj_First_Page {
        @SerializedName("trainings")
        @Expose
        public List<Obj_Data> trainings;

        public List<Obj_Data> getTrainings() {
            return trainings;
        }

        public void setTrainings(List<Obj_Data> trainings) {
            this.trainings = trainings;
        }
    }
}

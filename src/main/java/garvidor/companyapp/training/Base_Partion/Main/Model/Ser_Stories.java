/*
 * Wraps the "data" array of story items. It stays null when the key is missing, and
 * Adapter_Story's getItemCount would throw on that null list.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The main page's stories (Get_Stories).
 */
public class Ser_Stories {

    @SerializedName("data")
    @Expose
    public List<Obj_Story> data;

    public List<Obj_Story> getData() {
        return data;
    }

    public void setData(List<Obj_Story> data) {
        this.data = data;
    }
}

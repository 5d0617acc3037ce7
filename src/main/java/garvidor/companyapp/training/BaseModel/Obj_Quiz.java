package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The quiz of a training or file; id 0 means it has none.
 */
public class Obj_Quiz {

    @SerializedName("id")
    @Expose
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

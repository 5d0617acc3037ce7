package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging info of a list answer. A page holding per_page items means more may follow.
 */
public class Obj_Meta {

    @SerializedName("per_page")
    @Expose
    public int perPage;

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }
}

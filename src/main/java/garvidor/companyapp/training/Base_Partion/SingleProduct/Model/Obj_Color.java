/*
 * Gson fills the fields from the JSON keys id, title and code; the getters and setters only pass
 * values through.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A colour choice of a shop product (Obj_Data.colors): its id, name and colour code.
 */
public class Obj_Color {

    /**
     * This is a primitive int, so it reads as 0 when the JSON has no id.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * The value is kept as the server sends it; nothing here checks its format.
     */
    @SerializedName("code")
    @Expose
    public String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Gson fills id and title from the "id" and "title" keys; a missing key leaves id at 0 and title
 * null, which Adapter_Carets would show as "#null".
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hashtag of the main page and of files (Obj_Data.tags).
 */
public class Obj_Carets {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;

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
}

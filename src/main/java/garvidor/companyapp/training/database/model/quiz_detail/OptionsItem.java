/*
 * Gson model of one option, read from JSON under the names "id" and "title".
 */
package garvidor.companyapp.training.database.model.quiz_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a question.
 */
public class OptionsItem {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
}

/*
 * One class serves both as the Gson model of the quiz answer and as the Room row. The serialized
 * names match the column names, so a parsed answer can be saved as it is and read back.
 */
package garvidor.companyapp.training.database.model.quiz_detail;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.database.converter.DetailsConverter;
import garvidor.companyapp.training.database.converter.ListQuestionConverter;

/**
 * Answer of initQuizDetail: the quiz's details and its questions. Stored in Room under the id of
 * its details (table details_entity), and handed to the quiz module as JSON.
 */
@Entity(tableName = "details_entity")
@TypeConverters({DetailsConverter.class, ListQuestionConverter.class})
public class ResponseQuizDetailModel {

    // The row key is this top-level id, which is a separate field from details.id.
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    @Expose
    public int id;

    // Saved as JSON text through DetailsConverter, not as separate columns.
    @ColumnInfo(name = "details")
    @SerializedName("details")
    @Expose
    public Details details;

    // Saved as one JSON array string through ListQuestionConverter.
    @ColumnInfo(name = "questions")
    @SerializedName("questions")
    @Expose
    public List<QuestionsItem> questions;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public List<QuestionsItem> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsItem> questions) {
        this.questions = questions;
    }
}

package garvidor.companyapp.training.database.model.quiz_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The quiz itself: type "quiz" (multiple choice) or "cloze"; a cloze carries its passage
 * (question_type text or image) and the time of the whole test in seconds.
 */
public class Details {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("time")
    @Expose
    public int time;
    @SerializedName("question_type")
    @Expose
    public String questionType;
    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("answer_type")
    @Expose
    public String answerType;
    @SerializedName("answer")
    @Expose
    public String answer;

    public int getId() {
        return id;
    }
}

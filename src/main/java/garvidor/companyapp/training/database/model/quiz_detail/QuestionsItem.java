package garvidor.companyapp.training.database.model.quiz_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question (or, in a cloze, one blank): its content by type (text, image, sound, video; a
 * file path for media), time in seconds, the explanation shown in the review, and its options.
 */
public class QuestionsItem {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("time")
    @Expose
    public int time;
    @SerializedName("answer_type")
    @Expose
    public String answerType;
    @SerializedName("answer")
    @Expose
    public String answer;
    @SerializedName("options")
    @Expose
    public List<OptionsItem> options;
}

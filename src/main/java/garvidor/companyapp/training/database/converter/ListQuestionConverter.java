/*
 * Room converter that turns a list of QuestionsItem into a JSON string and back again, using
 * static methods.
 */
package garvidor.companyapp.training.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import garvidor.companyapp.training.database.model.quiz_detail.QuestionsItem;

/**
 * Stores a quiz's questions as JSON text in details_entity.questions.
 */
public class ListQuestionConverter {
    /**
     * The TypeToken keeps the element type, so Gson builds QuestionsItem objects and not generic
     * maps.
     */
    private static final Type TYPE = new TypeToken<List<QuestionsItem>>() {
    }.getType();

    @TypeConverter
    public static String QuestionToStoredString(List<QuestionsItem> questions) {
        return questions == null ? null : new Gson().toJson(questions, TYPE);
    }

    @TypeConverter
    public static List<QuestionsItem> storedStringToQuestion(String value) {
        // A null column gives a null list, not an empty one.
        return value == null ? null : new Gson().fromJson(value, TYPE);
    }
}

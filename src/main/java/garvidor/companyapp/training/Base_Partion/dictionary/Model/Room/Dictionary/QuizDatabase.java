package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.detail.DetailsDao;
import garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel;

/**
 * The stored quiz details, one row per quiz. Act_QuizSingle inserts from a Retrofit callback on
 * the main thread, so main-thread queries are allowed.
 */
@Database(entities = {ResponseQuizDetailModel.class}, version = 1, exportSchema = false)
public abstract class QuizDatabase extends RoomDatabase {
    private static QuizDatabase instance;

    public abstract DetailsDao getDetailDao();

    public static synchronized QuizDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "quiz_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}

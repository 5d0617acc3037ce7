package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary;

import android.content.Context;

import androidx.room.RoomDatabase;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.detail.DetailsDao;

/**
 * PLACEHOLDER (issue 4) for the quiz module of issue 8, so that Act_QuizSingle (opened by the
 * training page) compiles. Only the members Act_QuizSingle calls; the quiz group's version replaces
 * this file.
 */
public abstract class QuizDatabase extends RoomDatabase {
    public static QuizDatabase getInstance(Context context) {
        throw new UnsupportedOperationException("the quiz database comes with issue 8");
    }

    public abstract DetailsDao getDetailDao();
}

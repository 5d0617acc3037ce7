/*
 * Opens the English and Persian dictionary tables through one shared Room database bound to the
 * file named by DATABASE_NAME, and hands out one DAO per table.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn.DictionaryEn;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn.DictionaryEnDao;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFa;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFaDao;

/**
 * The English and Persian dictionary. Its file is the one Ac_DownloadDict fetches from the server.
 */
@Database(entities = {DictionaryEn.class, DictionaryFa.class}, version = 1, exportSchema = false)
public abstract class DictionaryDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "dictionary.db";
    private static DictionaryDatabase instance;

    // Synchronized so that concurrent first calls build only one instance, and the application
    // context keeps the singleton from holding an Activity. The builder does not allow main-thread
    // queries, so Room throws if a DAO query executes on the main thread; run them on a background
    // thread such as AppExecutors.diskIO().
    public static synchronized DictionaryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DictionaryDatabase.class, DATABASE_NAME).build();
        }
        return instance;
    }

    public abstract DictionaryEnDao getDictionaryEnDao();

    public abstract DictionaryFaDao getDictionaryFaDao();
}

/*
 * Declares what Room runs against the dictionary table, keyed by word with a def column: a ranked
 * substring search, an unsorted full listing, an alphabetical first-N listing, a direct exact
 * lookup, and batch insert, update and delete.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DictionaryFaDao {

    /**
     * Same ranking as the English search: exact match 1, prefix 2, other substring 3, suffix 4, at
     * most 100 rows.
     */
    @Query("SELECT * FROM dictionary WHERE word LIKE '%' || :mainword || '%' ORDER BY\n" +
            "  CASE\n" +
            "    WHEN word LIKE :mainword THEN 1\n" +
            "    WHEN word LIKE :mainword || '%' THEN 2\n" +
            "    WHEN word LIKE '%' || :mainword THEN 4\n" +
            "    ELSE 3\n" +
            "  END LIMIT 100")
    List<DictionaryFa> search(String mainword);

   @Query("SELECT * FROM dictionary")
   List<DictionaryFa> getFirstNWords();

   @Query("SELECT * FROM dictionary ORDER BY word LIMIT :num")
   List<DictionaryFa> getFirstNWords(int num);

@Query("SELECT * FROM dictionary WHERE word=:id")
DictionaryFa getWords(String id);

@Insert
void insert(DictionaryFa... users);

        @Update
        void update(DictionaryFa... users);

@Delete
void delete(DictionaryFa user);

}

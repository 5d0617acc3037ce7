/*
 * Declares what Room runs against english_dictionary: a ranked substring search, an alphabetical
 * first-N listing, an observable lookup by exact word, and batch insert, update and delete.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DictionaryEnDao {

    /**
     * Ranks substring matches, for example with 'cat': 'cat' sorts 1, 'catalog' 2, 'concatenate'
     * 3, 'bobcat' 4; rows within one rank have no fixed order, and at most 100 rows come back.
     */
    @Query("SELECT * FROM english_dictionary WHERE ci_word LIKE '%' || :mainword || '%' ORDER BY\n" +
            "  CASE\n" +
            "    WHEN ci_word LIKE :mainword THEN 1\n" +
            "    WHEN ci_word LIKE :mainword || '%' THEN 2\n" +
            "    WHEN ci_word LIKE '%' || :mainword THEN 4\n" +
            "    ELSE 3\n" +
            "  END LIMIT 100")
    List<DictionaryEn> search(String mainword);

    @Query("SELECT * FROM english_dictionary ORDER BY ci_word LIMIT :num")
    List<DictionaryEn> getFirstNWords(int num);

    @Query("SELECT * FROM english_dictionary WHERE ci_word=:word")
    LiveData<DictionaryEn> getWords(String word);

    @Insert
    void insert(DictionaryEn... users);

    @Update
    void update(DictionaryEn... users);

    @Delete
    void delete(DictionaryEn user);

}

/*
 * Declares the Room data-access contract for rows of details_entity mapped to
 * ResponseQuizDetailModel. It offers batch insert and update, single-row delete, and a lookup by
 * id whose LiveData emits again whenever that table changes.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.detail;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel;

@Dao
public interface DetailsDao {

    @Insert
    void insert(ResponseQuizDetailModel... responseQuizDetailModels);

    @Update
    void update(ResponseQuizDetailModel... responseQuizDetailModels);

    @Delete
    void delete(ResponseQuizDetailModel responseQuizDetailModel);

    @Query("SELECT * FROM details_entity WHERE id=:uid")
    LiveData<ResponseQuizDetailModel> getDetails(Integer uid);
}

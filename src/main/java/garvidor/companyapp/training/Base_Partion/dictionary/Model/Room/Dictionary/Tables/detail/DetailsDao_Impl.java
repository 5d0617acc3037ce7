/*
 * Implements DetailsDao on a RoomDatabase. Each write method pairs with a prepared-statement
 * adapter and runs inside a transaction, while getDetails returns a ComputableLiveData that reruns
 * its query on the database's query executor. Writes turn the model's details and questions into
 * strings through DetailsConverter and ListQuestionConverter, and the read turns them back with
 * the inverse methods, so each pair must stay symmetric. The three adapters are built once in the
 * constructor and share one converter instance.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.detail;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;

import garvidor.companyapp.training.database.converter.DetailsConverter;
import garvidor.companyapp.training.database.converter.ListQuestionConverter;
import garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel;

public final class DetailsDao_Impl implements DetailsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfResponseQuizDetailModel;

  /**
   * One instance serves the insert and update adapters and every getDetails computation.
   */
  public final DetailsConverter __detailsConverter = new DetailsConverter();

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfResponseQuizDetailModel;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfResponseQuizDetailModel;

  public DetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponseQuizDetailModel = new EntityInsertionAdapter<ResponseQuizDetailModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `details_entity`(`id`,`details`,`questions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseQuizDetailModel value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // A null converter result is bound as SQL NULL rather than passed to bindString; column 3
        // follows the same rule.
        _tmp = __detailsConverter.fromValuesRuleModel(value.getDetails());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        java.lang.String _tmp_1;
        _tmp_1 = ListQuestionConverter.QuestionToStoredString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfResponseQuizDetailModel = new EntityDeletionOrUpdateAdapter<ResponseQuizDetailModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `details_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseQuizDetailModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfResponseQuizDetailModel = new EntityDeletionOrUpdateAdapter<ResponseQuizDetailModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 rewrites the key to the same value and position 4
        // selects the row, so an update never moves a row to another id, and a model whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `details_entity` SET `id` = ?,`details` = ?,`questions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseQuizDetailModel value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __detailsConverter.fromValuesRuleModel(value.getDetails());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        java.lang.String _tmp_1;
        _tmp_1 = ListQuestionConverter.QuestionToStoredString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insert(ResponseQuizDetailModel... responseQuizDetailModels) {
    // The whole batch shares one transaction: if any row throws, for example a duplicate id under
    // OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls back every row of the
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResponseQuizDetailModel.insert(responseQuizDetailModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ResponseQuizDetailModel responseQuizDetailModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfResponseQuizDetailModel.handle(responseQuizDetailModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ResponseQuizDetailModel... responseQuizDetailModels) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per model inside this transaction, so a
      // failure part-way also discards the earlier updates.
      __updateAdapterOfResponseQuizDetailModel.handleMultiple(responseQuizDetailModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ResponseQuizDetailModel> getDetails(Integer uid) {
    final String _sql = "SELECT * FROM details_entity WHERE id=?";
    // The pooled statement with one argument slot is reused by every recompute and is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Because id=NULL never matches, a null uid makes the LiveData yield null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, uid);
    }
    return new ComputableLiveData<ResponseQuizDetailModel>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ResponseQuizDetailModel compute() {
        // The observer is created on the first compute and kept in a field because the tracker
        // holds it only weakly; any change to details_entity calls invalidate, which schedules
        // compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("details_entity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
          final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
          final ResponseQuizDetailModel _result;
          // Only the first row is read, and with no match the emitted value is null, so observers
          // must handle null.
          if(_cursor.moveToFirst()) {
            _result = new ResponseQuizDetailModel();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetails);
            _result.setDetails(__detailsConverter.toRuleModelValues(_tmp));
            _result.setQuestions(ListQuestionConverter.storedStringToQuestion(_cursor.getString(_cursorIndexOfQuestions)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

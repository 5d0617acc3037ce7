/*
 * Carries out DictionaryEnDao against a RoomDatabase. The constructor builds three adapters that
 * turn an entity's fields into positional SQL arguments for insert, delete and update, and each
 * write method runs its adapter inside one database transaction. The list queries acquire a pooled
 * RoomSQLiteQuery, bind their arguments, copy each cursor row into a new DictionaryEn through its
 * setters, then close the cursor and release the statement. getWords instead returns LiveData that
 * reruns its query whenever the table changes.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryEnDao_Impl implements DictionaryEnDao {
  // Every statement runs on this database; writes use its transactions, and getWords uses its
  // query executor and invalidation tracker.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfDictionaryEn;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDictionaryEn;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDictionaryEn;

  public DictionaryEnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds ci_word, english_definition and word_forms to positions 1 to 3; OR ABORT makes a
    // duplicate ci_word fail with a constraint error instead of replacing the row.
    this.__insertionAdapterOfDictionaryEn = new EntityInsertionAdapter<DictionaryEn>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `english_dictionary`(`ci_word`,`english_definition`,`word_forms`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEn value) {
        // A null field binds SQL NULL, since bindString is never handed null.
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
        if (value.getDef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDef());
        }
        if (value.getWordForms() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWordForms());
        }
      }
    };
    // Deletes by primary key alone; the definition and word forms of the passed object play no
    // part.
    this.__deletionAdapterOfDictionaryEn = new EntityDeletionOrUpdateAdapter<DictionaryEn>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `english_dictionary` WHERE `ci_word` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEn value) {
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
      }
    };
    // Position 4 repeats the word as the WHERE key, so an update can't rename a word: a changed
    // word matches a different row or none, and an unmatched object changes nothing.
    this.__updateAdapterOfDictionaryEn = new EntityDeletionOrUpdateAdapter<DictionaryEn>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `english_dictionary` SET `ci_word` = ?,`english_definition` = ?,`word_forms` = ? WHERE `ci_word` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryEn value) {
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
        if (value.getDef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDef());
        }
        if (value.getWordForms() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWordForms());
        }
        if (value.getWord() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWord());
        }
      }
    };
  }

  @Override
  public void insert(DictionaryEn... users) {
    // Each entity is inserted in turn inside one transaction; if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so
    // inserting new words 'a', 'b', 'a' leaves neither 'a' nor 'b'.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaryEn.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DictionaryEn user) {
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so a word not in the table is a silent no-op.
      __deletionAdapterOfDictionaryEn.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DictionaryEn... users) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per object, in one transaction, and its affected-row
      // count is discarded.
      __updateAdapterOfDictionaryEn.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DictionaryEn> search(String mainword) {
    // The same word fills all four placeholders: the WHERE filter and the three CASE tests.
    final String _sql = "SELECT * FROM english_dictionary WHERE ci_word LIKE '%' || ? || '%' ORDER BY\n" +
    "  CASE\n" +
    "    WHEN ci_word LIKE ? THEN 1\n" +
    "    WHEN ci_word LIKE ? || '%' THEN 2\n" +
    "    WHEN ci_word LIKE '%' || ? THEN 4\n" +
    "    ELSE 3\n" +
    "  END LIMIT 100";
    // Acquires a pooled statement sized for four arguments; it is released in the finally block
    // below and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null word binds NULL; because '%' || NULL yields NULL, no LIKE matches and the list comes
    // back empty.
    if (mainword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainword);
    }
    _argIndex = 2;
    if (mainword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainword);
    }
    _argIndex = 3;
    if (mainword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainword);
    }
    _argIndex = 4;
    if (mainword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mainword);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, and the lookup throws if the
      // result lacks a column.
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("ci_word");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("english_definition");
      final int _cursorIndexOfWordForms = _cursor.getColumnIndexOrThrow("word_forms");
      final List<DictionaryEn> _result = new ArrayList<DictionaryEn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DictionaryEn _item;
        _item = new DictionaryEn();
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpDef;
        _tmpDef = _cursor.getString(_cursorIndexOfDef);
        _item.setDef(_tmpDef);
        final String _tmpWordForms;
        _tmpWordForms = _cursor.getString(_cursorIndexOfWordForms);
        _item.setWordForms(_tmpWordForms);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when copying a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryEn> getFirstNWords(int num) {
    // Rows are sorted by ci_word; in SQLite a LIMIT of 0 gives an empty list and a negative one
    // gives every row.
    final String _sql = "SELECT * FROM english_dictionary ORDER BY ci_word LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("ci_word");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("english_definition");
      final int _cursorIndexOfWordForms = _cursor.getColumnIndexOrThrow("word_forms");
      final List<DictionaryEn> _result = new ArrayList<DictionaryEn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DictionaryEn _item;
        _item = new DictionaryEn();
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpDef;
        _tmpDef = _cursor.getString(_cursorIndexOfDef);
        _item.setDef(_tmpDef);
        final String _tmpWordForms;
        _tmpWordForms = _cursor.getString(_cursorIndexOfWordForms);
        _item.setWordForms(_tmpWordForms);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DictionaryEn> getWords(String word) {
    final String _sql = "SELECT * FROM english_dictionary WHERE ci_word=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // Instead of querying now, returns LiveData whose compute runs on the database's query
    // executor; the bound statement is kept and reused for every recompute.
    return new ComputableLiveData<DictionaryEn>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public DictionaryEn compute() {
        // The observer is created and registered on the first compute only; the tracker holds it
        // weakly, so this field is what keeps it alive as long as the LiveData lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("english_dictionary") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to english_dictionary, not only to this word, marks the value stale and
              // runs compute again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("ci_word");
          final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("english_definition");
          final int _cursorIndexOfWordForms = _cursor.getColumnIndexOrThrow("word_forms");
          final DictionaryEn _result;
          // ci_word is the primary key, so at most one row matches; with no row the LiveData emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new DictionaryEn();
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            _result.setWord(_tmpWord);
            final String _tmpDef;
            _tmpDef = _cursor.getString(_cursorIndexOfDef);
            _result.setDef(_tmpDef);
            final String _tmpWordForms;
            _tmpWordForms = _cursor.getString(_cursorIndexOfWordForms);
            _result.setWordForms(_tmpWordForms);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this object is finalized, because every recompute
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

/*
 * Carries out DictionaryFaDao against a RoomDatabase, mapping each row's word and def columns to
 * and from DictionaryFa through its setters and getters. Three adapters built in the constructor
 * bind an entity's fields to positional arguments, and each write method runs its adapter inside
 * one transaction that rolls back if any statement throws. Every query acquires a pooled
 * statement, binds its arguments, copies cursor rows into new objects, then closes the cursor and
 * releases the statement in finally. Unlike the English DAO, the exact lookup runs at once and
 * returns the object itself.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryFaDao_Impl implements DictionaryFaDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfDictionaryFa;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfDictionaryFa;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfDictionaryFa;

  public DictionaryFaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds word and def to positions 1 and 2; a duplicate word aborts with a constraint error.
    this.__insertionAdapterOfDictionaryFa = new EntityInsertionAdapter<DictionaryFa>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dictionary`(`word`,`def`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryFa value) {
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
      }
    };
    // Deletes by word only; def is ignored.
    this.__deletionAdapterOfDictionaryFa = new EntityDeletionOrUpdateAdapter<DictionaryFa>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dictionary` WHERE `word` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryFa value) {
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
      }
    };
    // Position 3 repeats the word as the WHERE key, so only def can really change; an object whose
    // word has no row updates nothing.
    this.__updateAdapterOfDictionaryFa = new EntityDeletionOrUpdateAdapter<DictionaryFa>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dictionary` SET `word` = ?,`def` = ? WHERE `word` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryFa value) {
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
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
      }
    };
  }

  @Override
  public void insert(DictionaryFa... users) {
    // All entities go in one transaction, so one failing insert rolls back those before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaryFa.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DictionaryFa user) {
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a missing word is a silent no-op.
      __deletionAdapterOfDictionaryFa.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DictionaryFa... users) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDictionaryFa.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DictionaryFa> search(String mainword) {
    // One value fills all four placeholders; for 'ab', the word 'ab' ranks before 'abc', then
    // 'cabd', then 'cab'.
    final String _sql = "SELECT * FROM dictionary WHERE word LIKE '%' || ? || '%' ORDER BY\n" +
    "  CASE\n" +
    "    WHEN word LIKE ? THEN 1\n" +
    "    WHEN word LIKE ? || '%' THEN 2\n" +
    "    WHEN word LIKE '%' || ? THEN 4\n" +
    "    ELSE 3\n" +
    "  END LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Null binds NULL, which makes every LIKE test NULL and returns an empty list.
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
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      // Presized to the cursor's row count, at most 100 because of the LIMIT.
      final List<DictionaryFa> _result = new ArrayList<DictionaryFa>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DictionaryFa _item;
        _item = new DictionaryFa();
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpDef;
        _tmpDef = _cursor.getString(_cursorIndexOfDef);
        _item.setDef(_tmpDef);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled statement goes back even when reading a row throws.
      _statement.release();
    }
  }

  @Override
  public List<DictionaryFa> getFirstNWords() {
    // No ORDER BY or LIMIT: every row is loaded into memory in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM dictionary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      final List<DictionaryFa> _result = new ArrayList<DictionaryFa>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DictionaryFa _item;
        _item = new DictionaryFa();
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpDef;
        _tmpDef = _cursor.getString(_cursorIndexOfDef);
        _item.setDef(_tmpDef);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryFa> getFirstNWords(int num) {
    // Sorted by word; SQLite treats a negative limit as no limit and 0 as an empty result.
    final String _sql = "SELECT * FROM dictionary ORDER BY word LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      final List<DictionaryFa> _result = new ArrayList<DictionaryFa>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DictionaryFa _item;
        _item = new DictionaryFa();
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpDef;
        _tmpDef = _cursor.getString(_cursorIndexOfDef);
        _item.setDef(_tmpDef);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DictionaryFa getWords(String id) {
    final String _sql = "SELECT * FROM dictionary WHERE word=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDef = _cursor.getColumnIndexOrThrow("def");
      final DictionaryFa _result;
      // word is the key, so at most one row matches; with no match the method returns null, which
      // callers must handle.
      if(_cursor.moveToFirst()) {
        _result = new DictionaryFa();
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpDef;
        _tmpDef = _cursor.getString(_cursorIndexOfDef);
        _result.setDef(_tmpDef);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

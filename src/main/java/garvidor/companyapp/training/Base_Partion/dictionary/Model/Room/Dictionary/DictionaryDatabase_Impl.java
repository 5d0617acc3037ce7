/*
 * Backs DictionaryDatabase with its concrete Room wiring. createOpenHelper gives SQLite a callback
 * that creates, drops, opens and checks the english_dictionary and dictionary tables,
 * createInvalidationTracker tells Room which tables to watch, and the two getters build each DAO
 * once and reuse it. On open, Room compares the string stored in room_master_table with the
 * identity hash passed to RoomOpenHelper, and uses onValidateSchema when it must check the columns
 * themselves. clearAllTables empties both tables in one transaction and then compacts the file.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn.DictionaryEnDao;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn.DictionaryEnDao_Impl;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFaDao;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFaDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
  public volatile DictionaryEnDao _dictionaryEnDao;

  public volatile DictionaryFaDao _dictionaryFaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, which must match version = 1 on @Database;
    // RoomOpenHelper uses it to tell a new file from one that needs migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a file that SQLite reports as new, and IF NOT EXISTS keeps it harmless for
        // tables already present. The column types, NOT NULL flags and keys here are exactly what
        // onValidateSchema expects later.
        db.execSQL("CREATE TABLE IF NOT EXISTS `english_dictionary` (`ci_word` TEXT NOT NULL, `english_definition` TEXT, `word_forms` TEXT, PRIMARY KEY(`ci_word`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`word` TEXT NOT NULL, `def` TEXT, PRIMARY KEY(`word`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same string that RoomOpenHelper receives below as its identity hash into the
        // single row with id 42, so later opens can match it without reading every column.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c7e2f8d4a9c3e6f0a1b2c3d4e5f60')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops both entity tables, then calls each registered callback's onDestructiveMigration;
        // RoomOpenHelper recreates the tables afterwards.
        db.execSQL("DROP TABLE IF EXISTS `english_dictionary`");
        db.execSQL("DROP TABLE IF EXISTS `dictionary`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so a
        // callback that queries or observes tables already works on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the FTS content-sync triggers that Room names for itself before a migration; no
        // FTS table is declared here.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of english_dictionary and compares it with what TableInfo.read
        // finds in the file. Each Column gives the name, type, NOT NULL flag and primary-key
        // position: ci_word is TEXT, not null and at position 1, and the two definition columns
        // are nullable at position 0. RoomOpenHelper runs this after a migration and when the file
        // has no room_master_table.
        final HashMap<String, TableInfo.Column> _columnsEnglishDictionary = new HashMap<String, TableInfo.Column>(3);
        _columnsEnglishDictionary.put("ci_word", new TableInfo.Column("ci_word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishDictionary.put("english_definition", new TableInfo.Column("english_definition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishDictionary.put("word_forms", new TableInfo.Column("word_forms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEnglishDictionary = new TableInfo("english_dictionary", _columnsEnglishDictionary, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEnglishDictionary = TableInfo.read(db, "english_dictionary");
        // Any difference, even one extra or retyped column, returns an invalid result whose text
        // lists the expected and found table, and Room then throws instead of opening the
        // database.
        if (!_infoEnglishDictionary.equals(_existingEnglishDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "english_dictionary(garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn.DictionaryEn).\n"
                  + " Expected:\n" + _infoEnglishDictionary + "\n"
                  + " Found:\n" + _existingEnglishDictionary);
        }
        final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(2);
        _columnsDictionary.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("def", new TableInfo.Column("def", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDictionary = new TableInfo("dictionary", _columnsDictionary, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDictionary = TableInfo.read(db, "dictionary");
        if (!_infoDictionary.equals(_existingDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary(garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa.DictionaryFa).\n"
                  + " Expected:\n" + _infoDictionary + "\n"
                  + " Found:\n" + _existingDictionary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1c7e2f8d4a9c3e6f0a1b2c3d4e5f60", "0f6e5d4c3b2a19f8e7d6c5b4a3928170");
    // The file name comes from the builder config, here DATABASE_NAME, and the factory is the one
    // the builder chose, which is the framework SQLite helper unless another was set.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two named tables are tracked; a
    // write through Room to either one notifies the observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "english_dictionary", "dictionary");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because this database's builder does not allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `english_dictionary`");
      _db.execSQL("DELETE FROM `dictionary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it also happens after a failed delete that was rolled back. The WAL
      // checkpoint first copies pending pages into the main file. VACUUM runs only outside a
      // transaction, because SQLite rejects it inside one, for example when the caller had already
      // opened a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(@NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @Override
  public DictionaryEnDao getDictionaryEnDao() {
    // The volatile read lets later calls skip the lock, and the second null check inside
    // synchronized stops two first callers from each building a DAO.
    if (_dictionaryEnDao != null) {
      return _dictionaryEnDao;
    } else {
      synchronized (this) {
        if (_dictionaryEnDao == null) {
          _dictionaryEnDao = new DictionaryEnDao_Impl(this);
        }
        return _dictionaryEnDao;
      }
    }
  }

  @Override
  public DictionaryFaDao getDictionaryFaDao() {
    // Uses the same pattern for the Persian DAO. Both getters lock this database, so the first
    // calls to the two getters briefly wait on each other.
    if (_dictionaryFaDao != null) {
      return _dictionaryFaDao;
    } else {
      synchronized (this) {
        if (_dictionaryFaDao == null) {
          _dictionaryFaDao = new DictionaryFaDao_Impl(this);
        }
        return _dictionaryFaDao;
      }
    }
  }
}

/*
 * Backs QuizDatabase with its concrete Room wiring for the single details_entity table.
 * createOpenHelper gives SQLite a callback that creates the table on a new file, records the
 * identity string in room_master_table, attaches the invalidation tracker on open and checks the
 * columns when Room asks. clearAllTables empties the table and compacts the file, and getDetailDao
 * builds one DetailsDao on first use and reuses it.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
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

import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.detail.DetailsDao;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.detail.DetailsDao_Impl;

public final class QuizDatabase_Impl extends QuizDatabase {
  public volatile DetailsDao _detailsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here must match version = 1 on QuizDatabase's @Database, or RoomOpenHelper treats
    // the file as needing a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is an INTEGER primary key declared NOT NULL, so SQLite uses it as the rowid, and each
        // quiz id holds at most one row. details and questions are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `details_entity` (`id` INTEGER NOT NULL, `details` TEXT, `questions` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the identity hash passed to RoomOpenHelper below; on each later
        // open Room compares the two before it trusts the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b0e2f4c1d7a93e85f20c4b7a1d9e3f2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `details_entity`");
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
        // The connection and the tracker are set up before the user callbacks run, so observers
        // registered from a callback already see changes to details_entity.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDetailsEntity = new HashMap<String, TableInfo.Column>(3);
        // Expects id to be INTEGER, not null and at key position 1, and the two text columns to be
        // nullable with position 0. Any mismatch with TableInfo.read returns an invalid result
        // naming the entity class, and Room then throws instead of opening.
        _columnsDetailsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailsEntity.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailsEntity.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailsEntity = new TableInfo("details_entity", _columnsDetailsEntity, _foreignKeysDetailsEntity, _indicesDetailsEntity);
        final TableInfo _existingDetailsEntity = TableInfo.read(db, "details_entity");
        if (!_infoDetailsEntity.equals(_existingDetailsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "details_entity(garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel).\n"
                  + " Expected:\n" + _infoDetailsEntity + "\n"
                  + " Found:\n" + _existingDetailsEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b0e2f4c1d7a93e85f20c4b7a1d9e3f2", "c2a4f61e0b5d8e9a7c3f1b2d4e6a8c0f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only details_entity is watched, with no shadow tables or views; a write through Room to it
    // triggers a re-query in its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "details_entity");
  }

  @Override
  public void clearAllTables() {
    // QuizDatabase's builder allows main-thread queries, so this check also passes on the main
    // thread, and the delete, checkpoint and VACUUM then block that thread until they finish.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `details_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file first. VACUUM is skipped while an outer
      // transaction is still open, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DetailsDao is listed with an empty list: it declares no provided type converter, so the
    // builder needs none.
    _typeConvertersMap.put(DetailsDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DetailsDao getDetailDao() {
    // The volatile field lets the unlocked check see only a fully built DAO, and the check
    // repeated under the lock keeps the first concurrent callers from each creating one.
    if (_detailsDao != null) {
      return _detailsDao;
    } else {
      synchronized(this) {
        if(_detailsDao == null) {
          _detailsDao = new DetailsDao_Impl(this);
        }
        return _detailsDao;
      }
    }
  }
}

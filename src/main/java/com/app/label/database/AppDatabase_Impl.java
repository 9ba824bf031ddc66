/*
 * Room database implementation for the Label and LabelItem tables. createOpenHelper wraps a
 * delegate that creates, drops, cleans up and validates the schema at version 5, and passes it to
 * the configured SQLite open helper factory. The two DAO getters each lazily create one instance
 * per database object, and clearAllTables empties both tables in one transaction. The invalidation
 * tracker is registered for both table names, so observers of either table hear about writes.
 */
package com.app.label.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.label.dao.LabelDao;
import app.label.dao.LabelDaoImpl;
import app.label.dao.LabelItemDao;
import app.label.dao.LabelItemDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written once under the lock in daoLabel(); volatile makes the finished DAO visible to threads
   * that read it without the lock.
   */
  public volatile LabelDao _daoLabel;

  public volatile LabelItemDao _daoLabelItem;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "Label","LabelItem");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The two deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Label`");
      _db.execSQL("DELETE FROM `LabelItem`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run only after the transaction ends, because SQLite refuses
      // VACUUM inside a transaction. The inTransaction check skips VACUUM when a caller's outer
      // transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LabelDao daoLabel() {
    // Fast path without locking once the DAO exists.
    if (_daoLabel != null) {
      return _daoLabel;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // DAO.
        if(_daoLabel == null) {
          _daoLabel = new LabelDaoImpl(this);
        }
        return _daoLabel;
      }
    }
  }

  @Override
  public LabelItemDao daoLabelItem() {
    if (_daoLabelItem != null) {
      return _daoLabelItem;
    } else {
      synchronized(this) {
        if(_daoLabelItem == null) {
          _daoLabelItem = new LabelItemDaoImpl(this);
        }
        return _daoLabelItem;
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string equals the identity hash written into room_master_table in
    // createAllTables. On open, RoomOpenHelper compares the stored hash with it to detect a schema
    // that differs from this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Creates the tables, the index and the master table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        // Column names, types and NOT NULL flags here must stay in step with the expected columns
        // built in validateMigration(); any drift makes that check throw.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `name_lower_case` TEXT, `favorite` INTEGER NOT NULL, `reserved` INTEGER, `parent_label_id` INTEGER, `json` TEXT)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `LabelItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelId` INTEGER, `itemId` INTEGER NOT NULL, `type` INTEGER, `source` INTEGER, `favorite` INTEGER NOT NULL, `source_id` TEXT, `sequence_id` INTEGER NOT NULL, `json` TEXT, `title` TEXT, `description` TEXT, `primaryThumbnailImagePath` TEXT, `secondaryThumbnailImagePath` TEXT, `path` TEXT, `since` INTEGER)");
        // Each (labelId, itemId) pair may appear only once; inserting a second row with the same
        // pair violates the index.
        _frameworkDb.execSQL("CREATE UNIQUE INDEX `index_LabelItem_labelId_itemId` ON `LabelItem` (`labelId`, `itemId`)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps room_master_table at one row, because INSERT OR REPLACE overwrites
        // it.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b820afa16d20eb2d4db018e55d38ba1')");
      }

      // Drops the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Label`");
        _db.execSQL("DROP TABLE IF EXISTS `LabelItem`");
      }

      // Drops the leftover FTS content sync triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // All trigger names are read into a list and the cursor is closed before any DROP, so the
        // schema is not changed while sqlite_master is being read.
        final List<String> _triggers = new ArrayList<>();
        final SupportSQLiteDatabase _frameworkDb = _db;
        final Cursor _cursor = _frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Triggers without this prefix are left untouched.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _frameworkDb.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Checks that the schema found in the database matches the expected one.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<>(7);
        // Arguments are name, type, NOT NULL flag and position in the primary key: id is key
        // column 1, and 0 marks a column outside the key.
        _columnsLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLabel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLabel.put("name_lower_case", new TableInfo.Column("name_lower_case", "TEXT", false, 0));
        _columnsLabel.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsLabel.put("reserved", new TableInfo.Column("reserved", "INTEGER", false, 0));
        _columnsLabel.put("parent_label_id", new TableInfo.Column("parent_label_id", "INTEGER", false, 0));
        _columnsLabel.put("json", new TableInfo.Column("json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesLabel = new HashSet<>(0);
        final TableInfo _infoLabel = new TableInfo("Label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        // The table as it exists in the file is read back and compared with the expected
        // description. A mismatch throws and reports both.
        final TableInfo _existingLabel = TableInfo.read(_db, "Label");
        if (!_infoLabel.equals(_existingLabel)) {
          throw new IllegalStateException("Migration didn't properly handle Label(app.label.model.Label).\n Expected:\n"
                  + _infoLabel + "\n Found:\n" + _existingLabel);
        }
        // Fifteen expected columns, matching the LabelItem CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsLabelItem = new HashMap<>(15);
        _columnsLabelItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLabelItem.put("labelId", new TableInfo.Column("labelId", "INTEGER", false, 0));
        _columnsLabelItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsLabelItem.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsLabelItem.put("source", new TableInfo.Column("source", "INTEGER", false, 0));
        _columnsLabelItem.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsLabelItem.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0));
        _columnsLabelItem.put("sequence_id", new TableInfo.Column("sequence_id", "INTEGER", true, 0));
        _columnsLabelItem.put("json", new TableInfo.Column("json", "TEXT", false, 0));
        _columnsLabelItem.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLabelItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsLabelItem.put("primaryThumbnailImagePath", new TableInfo.Column("primaryThumbnailImagePath", "TEXT", false, 0));
        _columnsLabelItem.put("secondaryThumbnailImagePath",
                new TableInfo.Column("secondaryThumbnailImagePath", "TEXT", false, 0));
        _columnsLabelItem.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsLabelItem.put("since", new TableInfo.Column("since", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelItem = new HashSet<>(0);
        // Must describe the unique index created in createAllTables(), with labelId before itemId.
        final HashSet<TableInfo.Index> _indicesLabelItem = new HashSet<>(1);
        _indicesLabelItem.add(new TableInfo.Index("index_LabelItem_labelId_itemId", true,
                Arrays.asList("labelId", "itemId")));
        final TableInfo _infoLabelItem = new TableInfo("LabelItem", _columnsLabelItem, _foreignKeysLabelItem, _indicesLabelItem);
        final TableInfo _existingLabelItem = TableInfo.read(_db, "LabelItem");
        if (!_infoLabelItem.equals(_existingLabelItem)) {
          throw new IllegalStateException("Migration didn't properly handle LabelItem(app.label.model.LabelItem).\n Expected:\n"
                  + _infoLabelItem + "\n Found:\n" + _existingLabelItem);
        }
      }

      // No extra work after the tables are first created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {}

      // Keeps the opened database and starts the invalidation tracker, which LiveData queries
      // and the paged label list listen to.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker starts, so the tracker setup has the open
        // database available.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "9b820afa16d20eb2d4db018e55d38ba1", "78fd53a652ba9d89f75ac9f1b0c0fafc");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context throws before any helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _helperConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openCallback)
        .build();
    // The returned helper runs the callback above when the database is first opened, creating or
    // validating the schema then.
    return configuration.sqliteOpenHelperFactory.create(_helperConfig);
  }
}

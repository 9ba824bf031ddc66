package com.app.label.database;

import a0.a0.g;
import a0.a0.j;

import android.content.Context;
import android.database.Cursor;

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
   * Volatile, so the unsynchronized null check in daoLabel() sees a fully built instance published
   * by another thread.
   */
  public volatile LabelDao _daoLabel;

  public volatile LabelItemDao _daoLabelItem;

  @Override
  public g d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created and validated in the open callback below.
    return new g(this, _shadowTablesMap, _viewTablesMap, "Label","LabelItem");
  }

  @Override
  public LabelDao daoLabel() {
    // Once set, the field is never reassigned, so the lock is taken only until the first instance
    // exists.
    if (_daoLabel != null) {
      return _daoLabel;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one instance.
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
  public a0.c0.a.c a(a0.a0.a configuration) {
    final j _openCallback = new j(configuration, new j.a(5) {
      // Creates the tables, the index and the master table.
      @Override
      public void a(a0.c0.a.b _db) {
        final a0.c0.a.g.a _frameworkDb = (a0.c0.a.g.a) _db;
        // Column names, types and NOT NULL flags here must stay in step with the expected columns
        // built in e(); any drift makes that check throw.
        _frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `name_lower_case` TEXT, `favorite` INTEGER NOT NULL, `reserved` INTEGER, `parent_label_id` INTEGER, `json` TEXT)");
        _frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS `LabelItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelId` INTEGER, `itemId` INTEGER NOT NULL, `type` INTEGER, `source` INTEGER, `favorite` INTEGER NOT NULL, `source_id` TEXT, `sequence_id` INTEGER NOT NULL, `json` TEXT, `title` TEXT, `description` TEXT, `primaryThumbnailImagePath` TEXT, `secondaryThumbnailImagePath` TEXT, `path` TEXT, `since` INTEGER)");
        // Each (labelId, itemId) pair may appear only once in LabelItem.
        _frameworkDb.f.execSQL("CREATE UNIQUE INDEX `index_LabelItem_labelId_itemId` ON `LabelItem` (`labelId`, `itemId`)");
        _frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to the callback below.
        _frameworkDb.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b820afa16d20eb2d4db018e55d38ba1')");
      }

      // Drops the tables.
      @Override
      public void b(a0.c0.a.b _db) {
        ((a0.c0.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `Label`");
        ((a0.c0.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LabelItem`");
      }

      // Drops the leftover FTS content sync triggers.
      @Override
      public void d(a0.c0.a.b _db) {
        final List<String> _triggers = new ArrayList<>();
        final a0.c0.a.g.a _frameworkDb = (a0.c0.a.g.a) _db;
        // Names are collected and the cursor closed before any DROP runs, so the schema is not
        // changed while it is being read.
        final Cursor _cursor = _frameworkDb.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped; every other trigger is kept.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _frameworkDb.f.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Checks that the schema found in the database matches the expected one.
      @Override
      public void e(a0.c0.a.b _db) {
        // Capacity 7 matches the seven columns of Label; the last argument is 1 only for the
        // primary key id.
        final HashMap<String, a0.a0.q.c.a> _columnsLabel = new HashMap<>(7);
        _columnsLabel.put("id", new a0.a0.q.c.a("id", "INTEGER", true, 1));
        _columnsLabel.put("name", new a0.a0.q.c.a("name", "TEXT", false, 0));
        _columnsLabel.put("name_lower_case", new a0.a0.q.c.a("name_lower_case", "TEXT", false, 0));
        _columnsLabel.put("favorite", new a0.a0.q.c.a("favorite", "INTEGER", true, 0));
        _columnsLabel.put("reserved", new a0.a0.q.c.a("reserved", "INTEGER", false, 0));
        _columnsLabel.put("parent_label_id", new a0.a0.q.c.a("parent_label_id", "INTEGER", false, 0));
        _columnsLabel.put("json", new a0.a0.q.c.a("json", "TEXT", false, 0));
        final HashSet<a0.a0.q.c.b> _foreignKeysLabel = new HashSet<>(0);
        final HashSet<a0.a0.q.c.d_2> _indicesLabel = new HashSet<>(0);
        final a0.a0.q.c _infoLabel = new a0.a0.q.c("Label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final a0.a0.q.c _existingLabel = a0.a0.q.c.a(_db, "Label");
        // Any difference in columns, flags, foreign keys or indices from the expected definition
        // stops opening with this exception.
        if (!_infoLabel.equals(_existingLabel)) {
          throw new IllegalStateException("Migration didn't properly handle Label(com.app.label.model.Label).\n Expected:\n"
                  + _infoLabel + "\n Found:\n" + _existingLabel);
        }
        // Capacity 15 matches the fifteen LabelItem columns in the CREATE TABLE above.
        final HashMap<String, a0.a0.q.c.a> _columnsLabelItem = new HashMap<>(15);
        _columnsLabelItem.put("id", new a0.a0.q.c.a("id", "INTEGER", true, 1));
        _columnsLabelItem.put("labelId", new a0.a0.q.c.a("labelId", "INTEGER", false, 0));
        _columnsLabelItem.put("itemId", new a0.a0.q.c.a("itemId", "INTEGER", true, 0));
        _columnsLabelItem.put("type", new a0.a0.q.c.a("type", "INTEGER", false, 0));
        _columnsLabelItem.put("source", new a0.a0.q.c.a("source", "INTEGER", false, 0));
        _columnsLabelItem.put("favorite", new a0.a0.q.c.a("favorite", "INTEGER", true, 0));
        _columnsLabelItem.put("source_id", new a0.a0.q.c.a("source_id", "TEXT", false, 0));
        _columnsLabelItem.put("sequence_id", new a0.a0.q.c.a("sequence_id", "INTEGER", true, 0));
        _columnsLabelItem.put("json", new a0.a0.q.c.a("json", "TEXT", false, 0));
        _columnsLabelItem.put("title", new a0.a0.q.c.a("title", "TEXT", false, 0));
        _columnsLabelItem.put("description", new a0.a0.q.c.a("description", "TEXT", false, 0));
        _columnsLabelItem.put("primaryThumbnailImagePath", new a0.a0.q.c.a("primaryThumbnailImagePath", "TEXT", false, 0));
        _columnsLabelItem.put("secondaryThumbnailImagePath",
                new a0.a0.q.c.a("secondaryThumbnailImagePath", "TEXT", false, 0));
        _columnsLabelItem.put("path", new a0.a0.q.c.a("path", "TEXT", false, 0));
        _columnsLabelItem.put("since", new a0.a0.q.c.a("since", "INTEGER", false, 0));
        final HashSet<a0.a0.q.c.b> _foreignKeysLabelItem = new HashSet<>(0);
        // Must describe the unique index created in a(), with labelId before itemId.
        final HashSet<a0.a0.q.c.d_2> _indicesLabelItem = new HashSet<>(1);
        _indicesLabelItem.add(new a0.a0.q.c.d_2("index_LabelItem_labelId_itemId", true,
                Arrays.asList("labelId", "itemId")));
        final a0.a0.q.c _infoLabelItem = new a0.a0.q.c("LabelItem", _columnsLabelItem, _foreignKeysLabelItem, _indicesLabelItem);
        final a0.a0.q.c _existingLabelItem = a0.a0.q.c.a(_db, "LabelItem");
        if (!_infoLabelItem.equals(_existingLabelItem)) {
          throw new IllegalStateException("Migration didn't properly handle LabelItem(com.app.label.model.LabelItem).\n Expected:\n"
                  + _infoLabelItem + "\n Found:\n" + _existingLabelItem);
        }
      }

      @Override
      public void c(a0.c0.a.b _db) {}
    }, "9b820afa16d20eb2d4db018e55d38ba1", "78fd53a652ba9d89f75ac9f1b0c0fafc");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked before building the helper configuration, so a missing context fails
    // here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final a0.c0.a.c.b _helperConfig = new a0.c0.a.c.b(_context, _name, _openCallback);
    return ((a0.c0.a.g.c) configuration.a).a(_helperConfig);
  }
}

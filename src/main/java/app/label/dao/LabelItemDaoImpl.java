/*
 * Stores and reads LabelItem rows, each tied to a label id and an item id, through Room on one
 * RoomDatabase. The constructor builds an insert adapter and a pooled update statement once. After
 * that, each write method binds its arguments, runs in its own transaction and commits only if no
 * exception is thrown. Each read maps every LabelItem column, looked up by name, into new objects.
 * Plain reads run once on the caller's thread; the two observe methods rerun their query whenever
 * the LabelItem table changes. getMaxSequenceId reads a label's highest sequence_id and
 * updateSequenceId rewrites one row's sequence_id, the column that observeByLabelId sorts by.
 */
package app.label.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.label.model.LabelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LabelItemDaoImpl implements LabelItemDao {
  /**
   * Every statement, query and transaction in this class runs on this database, and getDb hands
   * the same instance to outside callers.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by insertAll, so the INSERT text and its binding code
   * are not rebuilt for each call.
   */
  public final EntityInsertionAdapter insertionAdapter;


  /**
   * A single pooled UPDATE statement, taken with acquire and handed back with release in
   * updateSequenceId, so its SQL is compiled once rather than on every call.
   */
  public final SharedSQLiteStatement updateSequenceStatement;

  /**
   * All statement objects are built here, before any method can run. The SQL text is only fixed at
   * this point; nothing touches the database until a method executes a statement.
   */
  public LabelItemDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a constraint get skipped instead of aborting the whole
        // insert. nullif(?, 0) sends an id of 0 as NULL, so an item whose id was never set does
        // not insert an explicit 0.
        return "INSERT OR IGNORE INTO `LabelItem`(`id`,`labelId`,`itemId`,`type`,`source`,`favorite`,`source_id`,`sequence_id`,`json`,`title`,`description`,`primaryThumbnailImagePath`,`secondaryThumbnailImagePath`,`path`,`since`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        // The bind positions 1 to 15 must follow the column order in the INSERT text above.
        // Adding, removing or reordering a column means changing both places together.
        LabelItem value = (LabelItem) obj;
        // id is a primitive and is always bound. When it is 0, the nullif in the SQL turns it into
        // NULL.
        stmt.bindLong(1, value.id);
        // labelId, type and source are boxed Integers, so each is null-checked and bound as SQL
        // NULL instead of being unboxed, which would throw on null.
        if (value.labelId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.labelId.intValue());
        }
        stmt.bindLong(3, value.itemId);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.type.intValue());
        }
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.source.intValue());
        }
        // SQLite has no boolean type, so favorite is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        final int _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.sourceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sourceId);
        }
        // sequenceId is a primitive int, so it is always written. A new item has whatever value
        // the caller set, 0 if it was never assigned.
        stmt.bindLong(8, value.sequenceId);
        if (value.json == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.json);
        }
        if (value.title == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        if (value.primaryThumbnailImagePath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.primaryThumbnailImagePath);
        }
        if (value.secondaryThumbnailImagePath == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.secondaryThumbnailImagePath);
        }
        if (value.path == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.path);
        }
        // since is a boxed Long and keeps its full 64-bit value. It is bound as NULL when absent,
        // which the readers turn back into a null Long.
        if (value.since == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.since.longValue());
        }
      }
    };
    // The delete and update adapters are created but not kept.
    new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LabelItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        LabelItem value = (LabelItem) obj;
        stmt.bindLong(1, value.id);
      }
    };
    new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LabelItem` SET `id` = ?,`labelId` = ?,`itemId` = ?,`type` = ?,`source` = ?,`favorite` = ?,`source_id` = ?,`sequence_id` = ?,`json` = ?,`title` = ?,`description` = ?,`primaryThumbnailImagePath` = ?,`secondaryThumbnailImagePath` = ?,`path` = ?,`since` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object obj) {
        LabelItem value = (LabelItem) obj;
        stmt.bindLong(1, value.id);
        if (value.labelId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.labelId.intValue());
        }
        stmt.bindLong(3, value.itemId);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.type.intValue());
        }
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.source.intValue());
        }
        final int _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.sourceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sourceId);
        }
        stmt.bindLong(8, value.sequenceId);
        if (value.json == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.json);
        }
        if (value.title == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        if (value.primaryThumbnailImagePath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.primaryThumbnailImagePath);
        }
        if (value.secondaryThumbnailImagePath == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.secondaryThumbnailImagePath);
        }
        if (value.path == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.path);
        }
        if (value.since == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.since.longValue());
        }
        stmt.bindLong(16, value.id);
      }
    };
    this.updateSequenceStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The same statement serves every call, with only the three arguments rebound. Every row
        // matching both labelId and itemId gets the new sequence_id.
        final String _query = "UPDATE LabelItem SET sequence_id = ? WHERE labelId = ? AND itemId = ?";
        return _query;
      }
    };
  }

  /** The database the generated statements run on (DeleteLabelsUseCase runs its deletes there). */
  public RoomDatabase getDb() {
    return database;
  }

  @Override
  public List<Long> insertAll(final List<LabelItem> labelItems) {
    // Room's guard against running this blocking call inside a suspending transaction. It is
    // checked before any database work starts.
    database.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes the whole list commit together. If any insert
    // throws, setTransactionSuccessful is never reached and endTransaction rolls back every row of
    // the batch.
    database.beginTransaction();
    try {
      // One id per item, in order; -1 for an item the unique (labelId, itemId) index skipped.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(labelItems);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both success and failure, so the transaction is always closed. It
      // commits only if setTransactionSuccessful was reached first.
      database.endTransaction();
    }
  }

  @Override
  public void removeItems(final int labelId, final int[] itemIds) {
    database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL text depends on how many ids are passed, so it cannot use a pooled statement and is
    // built and compiled on each call.
    _stringBuilder.append("DELETE FROM LabelItem WHERE labelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND itemId IN(");
    final int _inputSize = itemIds.length;
    // Adds one comma-separated ? per id. For itemIds {4, 9} the SQL becomes DELETE FROM LabelItem
    // WHERE labelId = ? AND itemId IN(?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // labelId takes slot 1 and the ids follow from slot 2 in array order. With {4, 9}, slot 2 gets
    // 4 and slot 3 gets 9, matching the placeholder count built above.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, labelId);
    _argIndex = 2;
    for (int _item : itemIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens, so a failure while
    // building the SQL leaves no transaction behind.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateSequenceId(final int sequenceId, final int labelId, final int itemId) {
    database.assertNotSuspendingTransaction();
    // acquire hands out the pooled statement. It must be returned with release, which the finally
    // block does even when the update throws.
    final SupportSQLiteStatement _stmt = updateSequenceStatement.acquire();
    int _argIndex = 1;
    // Slots follow the ? order in the SQL: 1 is the new sequence_id, 2 is labelId, 3 is itemId.
    // Swapping any two would update the wrong rows.
    _stmt.bindLong(_argIndex, sequenceId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, labelId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, itemId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // release comes after endTransaction so the statement goes back to the pool only once the
      // transaction is closed.
      updateSequenceStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LabelItem>> observeByLabelId(final int label_id) {
    // The query is acquired and bound once here, and every later run of the Callable reuses it. It
    // is handed back only in finalize.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM LabelItem WHERE labelId = ? ORDER BY sequence_id ASC", 1);
    _internalQuery.bindLong(1, label_id);
    // The table list names LabelItem, so writes to that table trigger a rerun. false means each
    // run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"LabelItem"}, false, new Callable() {
      @Override
      public Object call() {
        // Each run opens a new cursor on the shared query and closes it in finally. This happens
        // on every invalidation, not only the first one.
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false);
        try {
          // Looking up columns by name keeps the mapping correct however SELECT * orders them. A
          // missing column throws here instead of giving wrong data later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryThumbnailImagePath");
          final int _cursorIndexOfSecondaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryThumbnailImagePath");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSince = CursorUtil.getColumnIndexOrThrow(_cursor, "since");
          // Sized from the row count, so an empty result gives an empty list, never null.
          final List<LabelItem> _result = new ArrayList<LabelItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelItem _item;
            _item = new LabelItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final Integer _tmpLabelId;
            // Nullable integer columns are checked with isNull first, because reading NULL as an
            // int would not give a null Integer.
            if (_cursor.isNull(_cursorIndexOfLabelId)) {
              _tmpLabelId = null;
            } else {
              _tmpLabelId = _cursor.getInt(_cursorIndexOfLabelId);
            }
            _item.labelId = _tmpLabelId;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.itemId = _tmpItemId;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.source = _tmpSource;
            final boolean _tmpFavorite;
            final int _tmp;
            // favorite is read as an int and any non-zero value counts as true, the reverse of the
            // 1 or 0 written by the insert and update binders.
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item.favorite = _tmpFavorite;
            final String _tmpSourceId;
            // String columns are read directly with getString, which returns null for a SQL NULL,
            // so no isNull check is needed.
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.sourceId = _tmpSourceId;
            final int _tmpSequenceId;
            _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
            _item.sequenceId = _tmpSequenceId;
            final String _tmpJson;
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
            _item.json = _tmpJson;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.title = _tmpTitle;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.description = _tmpDescription;
            final String _tmpPrimaryThumbnailImagePath;
            _tmpPrimaryThumbnailImagePath = _cursor.getString(_cursorIndexOfPrimaryThumbnailImagePath);
            _item.primaryThumbnailImagePath = _tmpPrimaryThumbnailImagePath;
            final String _tmpSecondaryThumbnailImagePath;
            _tmpSecondaryThumbnailImagePath = _cursor.getString(_cursorIndexOfSecondaryThumbnailImagePath);
            _item.secondaryThumbnailImagePath = _tmpSecondaryThumbnailImagePath;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.path = _tmpPath;
            final Long _tmpSince;
            if (_cursor.isNull(_cursorIndexOfSince)) {
              _tmpSince = null;
            } else {
              _tmpSince = _cursor.getLong(_cursorIndexOfSince);
            }
            _item.since = _tmpSince;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // finalize is the only place the shared query goes back to Room's pool. It runs when the
        // Callable is collected, not when observers stop watching.
        _internalQuery.release();
      }
    });
  }

  @Override
  public int getMaxSequenceId(final int label_id) {
    // With GROUP BY, a label with no rows gives no result row at all rather than one NULL row, and
    // the else branch turns that into 0. For rows with sequence_id 3 and 7 the result is 7.
    final String _sql = "SELECT MAX(sequence_id) FROM LabelItem WHERE labelId = ? GROUP BY labelId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, label_id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      // Only the first row is read, and the label filter together with GROUP BY yields at most
      // one.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool in finally, after the cursor is closed, so it is reused
      // even if reading throws.
      _statement.release();
    }
  }

  @Override
  public List<LabelItem> findByIds(final int[] labelIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM LabelItem WHERE labelId IN(");
    final int _inputSize = labelIds.length;
    // For labelIds {2, 5} this builds SELECT * FROM LabelItem WHERE labelId IN(?,?) ORDER BY id,
    // with 2 and 5 bound to slots 1 and 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    // One argument per placeholder and nothing else, so the acquired query holds exactly as many
    // slots as the loop below fills.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : labelIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrimaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryThumbnailImagePath");
      final int _cursorIndexOfSecondaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryThumbnailImagePath");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSince = CursorUtil.getColumnIndexOrThrow(_cursor, "since");
      // Rows arrive sorted by id, so the list order matches the database id order, not the order
      // of labelIds.
      final List<LabelItem> _result = new ArrayList<LabelItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelItem _item_1;
        _item_1 = new LabelItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.id = _tmpId;
        final Integer _tmpLabelId;
        if (_cursor.isNull(_cursorIndexOfLabelId)) {
          _tmpLabelId = null;
        } else {
          _tmpLabelId = _cursor.getInt(_cursorIndexOfLabelId);
        }
        _item_1.labelId = _tmpLabelId;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item_1.itemId = _tmpItemId;
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item_1.type = _tmpType;
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        _item_1.source = _tmpSource;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item_1.favorite = _tmpFavorite;
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _item_1.sourceId = _tmpSourceId;
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _item_1.sequenceId = _tmpSequenceId;
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item_1.json = _tmpJson;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.title = _tmpTitle;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.description = _tmpDescription;
        final String _tmpPrimaryThumbnailImagePath;
        _tmpPrimaryThumbnailImagePath = _cursor.getString(_cursorIndexOfPrimaryThumbnailImagePath);
        _item_1.primaryThumbnailImagePath = _tmpPrimaryThumbnailImagePath;
        final String _tmpSecondaryThumbnailImagePath;
        _tmpSecondaryThumbnailImagePath = _cursor.getString(_cursorIndexOfSecondaryThumbnailImagePath);
        _item_1.secondaryThumbnailImagePath = _tmpSecondaryThumbnailImagePath;
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item_1.path = _tmpPath;
        final Long _tmpSince;
        if (_cursor.isNull(_cursorIndexOfSince)) {
          _tmpSince = null;
        } else {
          _tmpSince = _cursor.getLong(_cursorIndexOfSince);
        }
        _item_1.since = _tmpSince;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LabelItem findByLabelAndItem(final int label_id, final int item_id) {
    final String _sql = "SELECT * FROM LabelItem WHERE labelId = ? AND itemId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, label_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, item_id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrimaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryThumbnailImagePath");
      final int _cursorIndexOfSecondaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryThumbnailImagePath");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfSince = CursorUtil.getColumnIndexOrThrow(_cursor, "since");
      final LabelItem _result;
      // moveToFirst is false on an empty result, and that leads straight to the null return
      // instead of an object with default fields.
      if (_cursor.moveToFirst()) {
        _result = new LabelItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final Integer _tmpLabelId;
        if (_cursor.isNull(_cursorIndexOfLabelId)) {
          _tmpLabelId = null;
        } else {
          _tmpLabelId = _cursor.getInt(_cursorIndexOfLabelId);
        }
        _result.labelId = _tmpLabelId;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.itemId = _tmpItemId;
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.type = _tmpType;
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        _result.source = _tmpSource;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _result.favorite = _tmpFavorite;
        final String _tmpSourceId;
        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        _result.sourceId = _tmpSourceId;
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _result.sequenceId = _tmpSequenceId;
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _result.json = _tmpJson;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.description = _tmpDescription;
        final String _tmpPrimaryThumbnailImagePath;
        _tmpPrimaryThumbnailImagePath = _cursor.getString(_cursorIndexOfPrimaryThumbnailImagePath);
        _result.primaryThumbnailImagePath = _tmpPrimaryThumbnailImagePath;
        final String _tmpSecondaryThumbnailImagePath;
        _tmpSecondaryThumbnailImagePath = _cursor.getString(_cursorIndexOfSecondaryThumbnailImagePath);
        _result.secondaryThumbnailImagePath = _tmpSecondaryThumbnailImagePath;
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.path = _tmpPath;
        final Long _tmpSince;
        if (_cursor.isNull(_cursorIndexOfSince)) {
          _tmpSince = null;
        } else {
          _tmpSince = _cursor.getLong(_cursorIndexOfSince);
        }
        _result.since = _tmpSince;
      } else {
        // Callers must handle null, because this is the only case where the method returns no
        // LabelItem.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LabelItem>> observeByItemId(final int item_id) {
    // Unlike observeByLabelId, this orders by id, so rows appear in the order their ids were
    // assigned, not by sequence_id.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM LabelItem WHERE itemId = ? ORDER BY id", 1);
    _internalQuery.bindLong(1, item_id);
    return database.getInvalidationTracker().createLiveData(new String[]{"LabelItem"}, false, new Callable() {
      @Override
      public Object call() {
        // Each invalidation reruns this whole mapping on the same bound query, so item_id stays
        // fixed for the life of the returned LiveData.
        final Cursor _cursor = DBUtil.query(database, _internalQuery, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrimaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryThumbnailImagePath");
          final int _cursorIndexOfSecondaryThumbnailImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryThumbnailImagePath");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSince = CursorUtil.getColumnIndexOrThrow(_cursor, "since");
          // Empty when no label holds the item, so observers receive an empty list, not null.
          final List<LabelItem> _result = new ArrayList<LabelItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelItem _item;
            _item = new LabelItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final Integer _tmpLabelId;
            if (_cursor.isNull(_cursorIndexOfLabelId)) {
              _tmpLabelId = null;
            } else {
              _tmpLabelId = _cursor.getInt(_cursorIndexOfLabelId);
            }
            _item.labelId = _tmpLabelId;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.itemId = _tmpItemId;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.source = _tmpSource;
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item.favorite = _tmpFavorite;
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            _item.sourceId = _tmpSourceId;
            final int _tmpSequenceId;
            _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
            _item.sequenceId = _tmpSequenceId;
            final String _tmpJson;
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
            _item.json = _tmpJson;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.title = _tmpTitle;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.description = _tmpDescription;
            final String _tmpPrimaryThumbnailImagePath;
            _tmpPrimaryThumbnailImagePath = _cursor.getString(_cursorIndexOfPrimaryThumbnailImagePath);
            _item.primaryThumbnailImagePath = _tmpPrimaryThumbnailImagePath;
            final String _tmpSecondaryThumbnailImagePath;
            _tmpSecondaryThumbnailImagePath = _cursor.getString(_cursorIndexOfSecondaryThumbnailImagePath);
            _item.secondaryThumbnailImagePath = _tmpSecondaryThumbnailImagePath;
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.path = _tmpPath;
            final Long _tmpSince;
            if (_cursor.isNull(_cursorIndexOfSince)) {
              _tmpSince = null;
            } else {
              _tmpSince = _cursor.getLong(_cursorIndexOfSince);
            }
            _item.since = _tmpSince;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the shared query back to the pool once the Callable is collected. Until then it
        // stays bound to item_id.
        _internalQuery.release();
      }
    });
  }

}

package app.label.dao;

import a0.a0.i;
import a0.a0.k;
import a0.a0.m;
import a0.c0.a.f;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.label.model.LabelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes LabelItem rows. Every query here maps all fifteen columns onto a LabelItem, so
 * a column added to the table has to be added to the insert text, the insert binder and each read
 * loop.
 */
public final class LabelItemDaoImpl implements LabelItemDao {
  public final i database;

  public final a0.a0.c insertionAdapter;


  public final m updateSequenceStatement;

  public LabelItemDaoImpl(i database) {
    this.database = database;
    this.insertionAdapter = new a0.a0.c(database) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL, so an object whose id is still 0 is not written with
        // a literal 0 id. With OR IGNORE, a row that breaks a table constraint is skipped without
        // an exception, so a failed insert cannot be told apart from a successful one here.
        return "INSERT OR IGNORE INTO `LabelItem`(`id`,`labelId`,`itemId`,`type`,`source`,`favorite`,`source_id`,`sequence_id`,`json`,`title`,`description`,`primaryThumbnailImagePath`,`secondaryThumbnailImagePath`,`path`,`since`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, Object obj) {
        LabelItem value = (LabelItem) obj;
        // id is always bound as a number, never through the null branch; the statement's nullif
        // then handles the 0 case.
        stmt.a(1, value.id);
        // For each nullable field, a null value takes the call with only the index and no value.
        if (value.labelId == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.labelId.intValue());
        }
        stmt.a(3, value.itemId);
        if (value.type == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.type.intValue());
        }
        if (value.source == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.source.intValue());
        }
        // favorite is stored as 1 or 0, and the read loops treat any nonzero value as true. For
        // example, a stored 2 reads back as true.
        final int _tmp = value.favorite ? 1 : 0;
        stmt.a(6, _tmp);
        if (value.sourceId == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.sourceId);
        }
        // sequenceId is a plain int, so it is always bound with a value and has no null branch.
        stmt.a(8, value.sequenceId);
        if (value.json == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.json);
        }
        if (value.title == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.title);
        }
        if (value.description == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.description);
        }
        if (value.primaryThumbnailImagePath == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.primaryThumbnailImagePath);
        }
        if (value.secondaryThumbnailImagePath == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.secondaryThumbnailImagePath);
        }
        if (value.path == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.path);
        }
        if (value.since == null) {
          stmt.a(15);
        } else {
          // since is bound as a long, and the read loops take it back with getLong, so values
          // beyond the int range survive the round trip.
          stmt.a(15, value.since.longValue());
        }
      }
    };
    // The delete and update adapters are created but not kept.
    new a0.a0.b(database) {
      @Override
      public String c() {
        return "DELETE FROM `LabelItem` WHERE `id` = ?";
      }

      @Override
      public void a(f stmt, Object obj) {
        LabelItem value = (LabelItem) obj;
        stmt.a(1, value.id);
      }
    };
    new a0.a0.b(database) {
      @Override
      public String c() {
        // OR REPLACE means an update that collides with a unique constraint removes the
        // conflicting row and then goes ahead. It does not fail.
        return "UPDATE OR REPLACE `LabelItem` SET `id` = ?,`labelId` = ?,`itemId` = ?,`type` = ?,`source` = ?,`favorite` = ?,`source_id` = ?,`sequence_id` = ?,`json` = ?,`title` = ?,`description` = ?,`primaryThumbnailImagePath` = ?,`secondaryThumbnailImagePath` = ?,`path` = ?,`since` = ? WHERE `id` = ?";
      }

      @Override
      public void a(f stmt, Object obj) {
        LabelItem value = (LabelItem) obj;
        stmt.a(1, value.id);
        if (value.labelId == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.labelId.intValue());
        }
        stmt.a(3, value.itemId);
        if (value.type == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.type.intValue());
        }
        if (value.source == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.source.intValue());
        }
        final int _tmp = value.favorite ? 1 : 0;
        stmt.a(6, _tmp);
        if (value.sourceId == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.sourceId);
        }
        stmt.a(8, value.sequenceId);
        if (value.json == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.json);
        }
        if (value.title == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.title);
        }
        if (value.description == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.description);
        }
        if (value.primaryThumbnailImagePath == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.primaryThumbnailImagePath);
        }
        if (value.secondaryThumbnailImagePath == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.secondaryThumbnailImagePath);
        }
        if (value.path == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.path);
        }
        if (value.since == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.since.longValue());
        }
        // Position 16 is the WHERE id, bound from the same id as position 1, so the row keeps its
        // id unless the object's id was changed.
        stmt.a(16, value.id);
      }
    };
    // Its three placeholders are, in order, the new sequence_id, the labelId and the itemId. It
    // touches every row that has that label and item pair.
    this.updateSequenceStatement = new m(database) {
      @Override
      public String c() {
        final String _query = "UPDATE LabelItem SET sequence_id = ? WHERE labelId = ? AND itemId = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<LabelItem>> observeByLabelId(final int label_id) {
    // The label id is bound once, here. Each call below reuses this bound query.
    final k _internalQuery = k.a("SELECT * FROM LabelItem WHERE labelId = ? ORDER BY sequence_id ASC", 1);
    _internalQuery.a(1, label_id);
    // Only LabelItem is named in the table list passed here.
    return database.g().a(new String[]{"LabelItem"}, false, new Callable() {
      @Override
      public Object call() {
        // call() opens and closes its own cursor each time it runs, while the bound query is
        // released only in finalize. That lets call() run more than once on the same query.
        final Cursor _cursor = a0.a0.q.a.a(database, _internalQuery, false);
        try {
          // Column positions are looked up by name once per cursor, so the order of columns in
          // SELECT * does not matter.
          final int _cursorIndexOfId = a0.t.k.m.a(_cursor, "id");
          final int _cursorIndexOfLabelId = a0.t.k.m.a(_cursor, "labelId");
          final int _cursorIndexOfItemId = a0.t.k.m.a(_cursor, "itemId");
          final int _cursorIndexOfType = a0.t.k.m.a(_cursor, "type");
          final int _cursorIndexOfSource = a0.t.k.m.a(_cursor, "source");
          final int _cursorIndexOfFavorite = a0.t.k.m.a(_cursor, "favorite");
          final int _cursorIndexOfSourceId = a0.t.k.m.a(_cursor, "source_id");
          final int _cursorIndexOfSequenceId = a0.t.k.m.a(_cursor, "sequence_id");
          final int _cursorIndexOfJson = a0.t.k.m.a(_cursor, "json");
          final int _cursorIndexOfTitle = a0.t.k.m.a(_cursor, "title");
          final int _cursorIndexOfDescription = a0.t.k.m.a(_cursor, "description");
          final int _cursorIndexOfPrimaryThumbnailImagePath = a0.t.k.m.a(_cursor, "primaryThumbnailImagePath");
          final int _cursorIndexOfSecondaryThumbnailImagePath = a0.t.k.m.a(_cursor, "secondaryThumbnailImagePath");
          final int _cursorIndexOfPath = a0.t.k.m.a(_cursor, "path");
          final int _cursorIndexOfSince = a0.t.k.m.a(_cursor, "since");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<LabelItem> _result = new ArrayList<LabelItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelItem _item;
            _item = new LabelItem();
            final int _tmpId;
            // id, itemId and sequence_id are read with getInt and no isNull check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final Integer _tmpLabelId;
            // Nullable Integer and Long fields check isNull first, so a stored NULL comes back as
            // null and not as a number.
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
        _internalQuery.b();
      }
    });
  }

  /**
   * Returns the highest sequence_id among the label's items, or 0 when the label has no items.
   */
  @Override
  public int getMaxSequenceId(final int label_id) {
    // GROUP BY labelId makes the query return no row at all for a label with no items. Without it,
    // MAX over no rows would return one row holding NULL. For example, items with sequences 3 and
    // 7 give 7, and no items give 0.
    final String _sql = "SELECT MAX(sequence_id) FROM LabelItem WHERE labelId = ? GROUP BY labelId";
    final k _statement = k.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, label_id);
    database.b();
    final Cursor _cursor = a0.a0.q.a.a(database, _statement, false);
    try {
      final int _result;
      // When moveToFirst fails, that is the no-items case. A label whose highest sequence really
      // is 0 also returns 0, so the two cases cannot be told apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Returns the rows of all the given labels together, ordered by id and not by label or sequence.
   */
  @Override
  public List<LabelItem> getByLabelIds(final int[] labelIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM LabelItem WHERE labelId IN(");
    // A null array throws a NullPointerException here, before any statement or cursor is opened.
    final int _inputSize = labelIds.length;
    a0.a0.q.b.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length, and the loop below binds one value per element
    // in array order. The text built above has to hold exactly that many placeholders.
    final int _argCount = 0 + _inputSize;
    final k _statement = k.a(_sql, _argCount);
    int _argIndex = 1;
    // Duplicate label ids in the array are bound twice but match the same rows, so they do not
    // duplicate results.
    for (int _item : labelIds) {
      _statement.a(_argIndex, _item);
      _argIndex ++;
    }
    database.b();
    final Cursor _cursor = a0.a0.q.a.a(database, _statement, false);
    try {
      final int _cursorIndexOfId = a0.t.k.m.a(_cursor, "id");
      final int _cursorIndexOfLabelId = a0.t.k.m.a(_cursor, "labelId");
      final int _cursorIndexOfItemId = a0.t.k.m.a(_cursor, "itemId");
      final int _cursorIndexOfType = a0.t.k.m.a(_cursor, "type");
      final int _cursorIndexOfSource = a0.t.k.m.a(_cursor, "source");
      final int _cursorIndexOfFavorite = a0.t.k.m.a(_cursor, "favorite");
      final int _cursorIndexOfSourceId = a0.t.k.m.a(_cursor, "source_id");
      final int _cursorIndexOfSequenceId = a0.t.k.m.a(_cursor, "sequence_id");
      final int _cursorIndexOfJson = a0.t.k.m.a(_cursor, "json");
      final int _cursorIndexOfTitle = a0.t.k.m.a(_cursor, "title");
      final int _cursorIndexOfDescription = a0.t.k.m.a(_cursor, "description");
      final int _cursorIndexOfPrimaryThumbnailImagePath = a0.t.k.m.a(_cursor, "primaryThumbnailImagePath");
      final int _cursorIndexOfSecondaryThumbnailImagePath = a0.t.k.m.a(_cursor, "secondaryThumbnailImagePath");
      final int _cursorIndexOfPath = a0.t.k.m.a(_cursor, "path");
      final int _cursorIndexOfSince = a0.t.k.m.a(_cursor, "since");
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
      _statement.b();
    }
  }

  /**
   * Returns the row for the label and item pair, or null when there is none.
   */
  @Override
  public LabelItem findByLabelAndItem(final int label_id, final int item_id) {
    // There is no ORDER BY, so if several rows share the pair, which one is returned is not fixed.
    final String _sql = "SELECT * FROM LabelItem WHERE labelId = ? AND itemId = ? ";
    final k _statement = k.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, label_id);
    _argIndex = 2;
    _statement.a(_argIndex, item_id);
    database.b();
    final Cursor _cursor = a0.a0.q.a.a(database, _statement, false);
    try {
      final int _cursorIndexOfId = a0.t.k.m.a(_cursor, "id");
      final int _cursorIndexOfLabelId = a0.t.k.m.a(_cursor, "labelId");
      final int _cursorIndexOfItemId = a0.t.k.m.a(_cursor, "itemId");
      final int _cursorIndexOfType = a0.t.k.m.a(_cursor, "type");
      final int _cursorIndexOfSource = a0.t.k.m.a(_cursor, "source");
      final int _cursorIndexOfFavorite = a0.t.k.m.a(_cursor, "favorite");
      final int _cursorIndexOfSourceId = a0.t.k.m.a(_cursor, "source_id");
      final int _cursorIndexOfSequenceId = a0.t.k.m.a(_cursor, "sequence_id");
      final int _cursorIndexOfJson = a0.t.k.m.a(_cursor, "json");
      final int _cursorIndexOfTitle = a0.t.k.m.a(_cursor, "title");
      final int _cursorIndexOfDescription = a0.t.k.m.a(_cursor, "description");
      final int _cursorIndexOfPrimaryThumbnailImagePath = a0.t.k.m.a(_cursor, "primaryThumbnailImagePath");
      final int _cursorIndexOfSecondaryThumbnailImagePath = a0.t.k.m.a(_cursor, "secondaryThumbnailImagePath");
      final int _cursorIndexOfPath = a0.t.k.m.a(_cursor, "path");
      final int _cursorIndexOfSince = a0.t.k.m.a(_cursor, "since");
      final LabelItem _result;
      // Only the first row is mapped; any further matching rows are ignored.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Like observeByLabelId, but it filters on itemId and orders by id rather than by sequence_id.
   */
  @Override
  public LiveData<List<LabelItem>> observeByItemId(final int item_id) {
    // The item id is bound once, here. Each call below reuses this bound query.
    final k _internalQuery = k.a("SELECT * FROM LabelItem WHERE itemId = ? ORDER BY id", 1);
    _internalQuery.a(1, item_id);
    return database.g().a(new String[]{"LabelItem"}, false, new Callable() {
      @Override
      public Object call() {
        // As in observeByLabelId, call() opens and closes its own cursor each time, and the query
        // is released only in finalize.
        final Cursor _cursor = a0.a0.q.a.a(database, _internalQuery, false);
        try {
          final int _cursorIndexOfId = a0.t.k.m.a(_cursor, "id");
          final int _cursorIndexOfLabelId = a0.t.k.m.a(_cursor, "labelId");
          final int _cursorIndexOfItemId = a0.t.k.m.a(_cursor, "itemId");
          final int _cursorIndexOfType = a0.t.k.m.a(_cursor, "type");
          final int _cursorIndexOfSource = a0.t.k.m.a(_cursor, "source");
          final int _cursorIndexOfFavorite = a0.t.k.m.a(_cursor, "favorite");
          final int _cursorIndexOfSourceId = a0.t.k.m.a(_cursor, "source_id");
          final int _cursorIndexOfSequenceId = a0.t.k.m.a(_cursor, "sequence_id");
          final int _cursorIndexOfJson = a0.t.k.m.a(_cursor, "json");
          final int _cursorIndexOfTitle = a0.t.k.m.a(_cursor, "title");
          final int _cursorIndexOfDescription = a0.t.k.m.a(_cursor, "description");
          final int _cursorIndexOfPrimaryThumbnailImagePath = a0.t.k.m.a(_cursor, "primaryThumbnailImagePath");
          final int _cursorIndexOfSecondaryThumbnailImagePath = a0.t.k.m.a(_cursor, "secondaryThumbnailImagePath");
          final int _cursorIndexOfPath = a0.t.k.m.a(_cursor, "path");
          final int _cursorIndexOfSince = a0.t.k.m.a(_cursor, "since");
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
        _internalQuery.b();
      }
    });
  }

}

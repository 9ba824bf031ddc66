/*
 * Maps the Label table to and from Label objects for the LabelDao interface over one RoomDatabase.
 * Three statement adapters built in the constructor hold the write SQL and copy a Label's seven
 * fields into numbered slots, and each insert method runs one adapter inside its own transaction.
 * Each single-shot read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it through
 * DBUtil.query, copies every column of each row into a new Label, and closes the cursor and
 * releases the query in a finally block. The paged read instead hands its query to
 * LabelDataSource, which copies the rows of each page.
 */
package app.label.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.label.model.Label;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LabelDaoImpl implements LabelDao {
    /**
     * Shared by all three adapters and every query; each statement in this class runs against this
     * database.
     */
    private final RoomDatabase __db;
    /**
     * Insert with OR ABORT: on a constraint conflict, such as a duplicate key, the statement fails
     * and throws instead of overwriting; used by insert().
     */
    private final EntityInsertionAdapter __insertionAdapterOfLabel;
    /**
     * Same column list and bindings as the adapter above but with OR REPLACE; used by
     * insertLabel().
     */
    private final EntityInsertionAdapter __insertionAdapterOfLabel_1;
    /**
     * Update keyed on the entity's own id; with UPDATE OR REPLACE, a constraint conflict replaces
     * the conflicting row instead of failing.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLabel;

    public LabelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLabel = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so a Label left at id 0 is inserted
                // without an explicit key, while an id of 7 is stored as 7. The slot order here
                // must match the bind indices below.
                return "INSERT OR ABORT INTO `Label`(`id`,`name`,`name_lower_case`,`favorite`,`reserved`,`parent_label_id`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement __statement, Object __object) {
                final Label __entity = (Label) __object;
                // Slot numbers follow the column list: 1 id, 2 name, 3 name_lower_case, 4
                // favorite, 5 reserved, 6 parent_label_id, 7 json.
                __statement.bindLong(1, __entity.id);
                // Each nullable field binds SQL NULL explicitly when it is null, and binds its
                // value otherwise.
                if (__entity.name == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, __entity.name);
                }
                if (__entity.nameLowerCase == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, __entity.nameLowerCase);
                }
                final int _tmp;
                // The boolean is stored as an integer, true as 1 and false as 0, which is what the
                // favorite = 1 filters in the queries below match.
                _tmp = __entity.favorite ? 1 : 0;
                __statement.bindLong(4, _tmp);
                if (__entity.reserved == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindLong(5, __entity.reserved);
                }
                if (__entity.parentLabelId == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, __entity.parentLabelId);
                }
                if (__entity.json == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindString(7, __entity.json);
                }
            }
        };
        this.__insertionAdapterOfLabel_1 = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: saving a label that exists already (same id) overwrites its row.
                return "INSERT OR REPLACE INTO `Label`(`id`,`name`,`name_lower_case`,`favorite`,`reserved`,`parent_label_id`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement __statement, Object __object) {
                final Label __entity = (Label) __object;
                // The binding is identical to the OR ABORT adapter. A change to one column's
                // binding has to be repeated in all three adapters and in every row reader.
                __statement.bindLong(1, __entity.id);
                if (__entity.name == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, __entity.name);
                }
                if (__entity.nameLowerCase == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, __entity.nameLowerCase);
                }
                final int _tmp;
                _tmp = __entity.favorite ? 1 : 0;
                __statement.bindLong(4, _tmp);
                if (__entity.reserved == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindLong(5, __entity.reserved);
                }
                if (__entity.parentLabelId == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, __entity.parentLabelId);
                }
                if (__entity.json == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindString(7, __entity.json);
                }
            }
        };
        this.__updateAdapterOfLabel = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // SET rewrites all seven columns, including id, and the WHERE clause locates the
                // row through slot 8.
                return "UPDATE OR REPLACE `Label` SET `id` = ?,`name` = ?,`name_lower_case` = ?,`favorite` = ?,`reserved` = ?,`parent_label_id` = ?,`json` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement __statement, Object __object) {
                final Label __entity = (Label) __object;
                __statement.bindLong(1, __entity.id);
                if (__entity.name == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, __entity.name);
                }
                if (__entity.nameLowerCase == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindString(3, __entity.nameLowerCase);
                }
                final int _tmp;
                _tmp = __entity.favorite ? 1 : 0;
                __statement.bindLong(4, _tmp);
                if (__entity.reserved == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindLong(5, __entity.reserved);
                }
                if (__entity.parentLabelId == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, __entity.parentLabelId);
                }
                if (__entity.json == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindString(7, __entity.json);
                }
                // Slot 8 feeds the WHERE clause with the same id as slot 1, so the row is found by
                // the entity's own id and that id stays unchanged. A Label whose id has no row
                // updates nothing.
                __statement.bindLong(8, __entity.id);
            }
        };
    }

    /**
     * Runs the OR REPLACE insert in its own transaction, so a label whose id already exists
     * replaces that row. The transaction commits only if the adapter call returns without
     * throwing.
     */
    @Override
    public void insertLabel(Label label) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLabel_1.insert(label);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the OR ABORT adapter, so a label that conflicts with an existing row makes this method
     * throw instead of replacing that row.
     */
    @Override
    public void insert(Label label) {
        // The commit step setTransactionSuccessful() is reached only when binding and executing
        // did not throw. endTransaction() runs on every path.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // binds the label, runs the insert, then releases the shared statement, even when
            // binding or executing throws
            __insertionAdapterOfLabel.insert(label);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** The database the generated statements run on (DeleteLabelsUseCase runs its deletes there). */
    public RoomDatabase getDb() {
        return __db;
    }

    /**
     * Returns the first row with favorite = 1, or null when no label is marked. The query has no
     * ORDER BY, so if several rows are marked, SQLite decides which one comes first.
     */
    @Override
    public Label getFavoriteLabel() {
        final String _sql = "SELECT * FROM Label WHERE favorite = 1";
        // Takes a zero-argument query from Room's shared pool. The finally block hands it back
        // with release(), after which it must not be used.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name before any row is read. A missing column
            // throws IllegalArgumentException rather than reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameLowerCase = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lower_case");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfParentLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_label_id");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final Label _result;
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                _result = new Label();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.nameLowerCase = _cursor.getString(_cursorIndexOfNameLowerCase);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                // Any non-zero stored value, such as 1 or 2, reads as true, and only 0 reads as
                // false.
                _result.favorite = _tmp != 0;
                // isNull is checked first, so a NULL reserved or parent id comes back as null
                // instead of being read through getInt.
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _result.reserved = null;
                } else {
                    _result.reserved = _cursor.getInt(_cursorIndexOfReserved);
                }
                if (_cursor.isNull(_cursorIndexOfParentLabelId)) {
                    _result.parentLabelId = null;
                } else {
                    _result.parentLabelId = _cursor.getInt(_cursorIndexOfParentLabelId);
                }
                _result.json = _cursor.getString(_cursorIndexOfJson);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even when a column lookup or
            // read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a paging factory over all labels, ordered by name ascending. No query runs when this
     * method is called.
     */
    @Override
    public DataSource.Factory<Integer, Label> getLabelsDataSource() {
        final String _sql = "SELECT * FROM Label ORDER BY name";
        // This single acquired query is shared by every LabelDataSource the factory creates, and
        // it is not released in this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Label>() {
            @Override
            public DataSource<Integer, Label> create() {
                // Passing "Label" as the watched table makes the data source invalidate when that
                // table changes, after which the pager calls create() again for a fresh one.
                return new LabelDataSource(this, __db, _statement, false, "Label");
            }
        };
    }

    /**
     * Returns one page. favorite = 1 evaluates to 1 or 0, so sorting it DESC puts favorite labels
     * first, then each group by name descending. With limit 20 and skip 40 the result is rows 41
     * to 60 of that order, and a skip past the end gives an empty list.
     */
    @Override
    public List<Label> getLabels(int limit, int skip) {
        final String _sql = "SELECT * FROM Label ORDER BY favorite = 1 DESC, name DESC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments bind by position: slot 1 is LIMIT and slot 2 is OFFSET.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, skip);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameLowerCase = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lower_case");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfParentLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_label_id");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            // The list is sized from the row count up front. The cursor starts before the first
            // row, so moveToNext visits every row, and an empty result returns an empty list,
            // never null.
            final List<Label> _result = new ArrayList<Label>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Label _item;
                _item = new Label();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.nameLowerCase = _cursor.getString(_cursorIndexOfNameLowerCase);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _item.favorite = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _item.reserved = null;
                } else {
                    _item.reserved = _cursor.getInt(_cursorIndexOfReserved);
                }
                if (_cursor.isNull(_cursorIndexOfParentLabelId)) {
                    _item.parentLabelId = null;
                } else {
                    _item.parentLabelId = _cursor.getInt(_cursorIndexOfParentLabelId);
                }
                _item.json = _cursor.getString(_cursorIndexOfJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Label getLabelByName(String name) {
        // Compares both sides through SQLite's LOWER, so "Work" matches a stored "WORK". The
        // built-in LOWER folds only ASCII letters, and the stored name_lower_case column is not
        // consulted.
        final String _sql = "SELECT * FROM Label where LOWER(name) = LOWER(?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL. LOWER(name) = NULL is never true, so the method then returns
        // null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameLowerCase = CursorUtil.getColumnIndexOrThrow(_cursor, "name_lower_case");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
            final int _cursorIndexOfParentLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_label_id");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final Label _result;
            // Only the first matching row is returned. The query has no ORDER BY, so names that
            // differ only in case are not told apart.
            if (_cursor.moveToFirst()) {
                _result = new Label();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.nameLowerCase = _cursor.getString(_cursorIndexOfNameLowerCase);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                _result.favorite = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfReserved)) {
                    _result.reserved = null;
                } else {
                    _result.reserved = _cursor.getInt(_cursorIndexOfReserved);
                }
                if (_cursor.isNull(_cursorIndexOfParentLabelId)) {
                    _result.parentLabelId = null;
                } else {
                    _result.parentLabelId = _cursor.getInt(_cursorIndexOfParentLabelId);
                }
                _result.json = _cursor.getString(_cursorIndexOfJson);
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

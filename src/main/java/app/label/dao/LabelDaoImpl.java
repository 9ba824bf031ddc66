package app.label.dao;

import a0.a0.i;
import a0.a0.k;
import a0.c0.a.f;
import a0.t.k.m;

import android.database.Cursor;

import app.label.model.Label;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LabelDaoImpl implements LabelDao {
    private final i __db;
    private final a0.a0.c __insertionAdapterOfLabel;
    private final a0.a0.b __updateAdapterOfLabel;

    public LabelDaoImpl(i __db) {
        this.__db = __db;
        this.__insertionAdapterOfLabel = new a0.a0.c(__db) {
            @Override
            public String c() {
                // An id of 0 is bound through nullif as NULL, so the table's own rule for id
                // supplies the value; any other id is inserted as given. OR ABORT makes a
                // constraint conflict fail this statement.
                return "INSERT OR ABORT INTO `Label`(`id`,`name`,`name_lower_case`,`favorite`,`reserved`,`parent_label_id`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void a(f __statement, Object __object) {
                final Label __entity = (Label) __object;
                // Parameter indices follow the column list in the SQL above, so adding or
                // reordering a column means renumbering every index here. Null fields take the
                // single-index call instead of a value.
                __statement.a(1, (long) __entity.id);
                if (__entity.name == null) {
                    __statement.a(2);
                } else {
                    __statement.a(2, __entity.name);
                }
                if (__entity.nameLowerCase == null) {
                    __statement.a(3);
                } else {
                    __statement.a(3, __entity.nameLowerCase);
                }
                final int _tmp;
                // Stored as exactly 1 or 0, because the queries below match favorite = 1.
                _tmp = __entity.favorite ? 1 : 0;
                __statement.a(4, (long) _tmp);
                if (__entity.reserved == null) {
                    __statement.a(5);
                } else {
                    __statement.a(5, (long) __entity.reserved);
                }
                if (__entity.parentLabelId == null) {
                    __statement.a(6);
                } else {
                    __statement.a(6, (long) __entity.parentLabelId);
                }
                if (__entity.json == null) {
                    __statement.a(7);
                } else {
                    __statement.a(7, __entity.json);
                }
            }
        };
        this.__updateAdapterOfLabel = new a0.a0.b(__db) {
            @Override
            public String c() {
                // OR REPLACE lets SQLite delete rows that clash on a unique column before this
                // update. Parameter 1 and parameter 8 receive the same id, so the key never
                // changes.
                return "UPDATE OR REPLACE `Label` SET `id` = ?,`name` = ?,`name_lower_case` = ?,`favorite` = ?,`reserved` = ?,`parent_label_id` = ?,`json` = ? WHERE `id` = ?";
            }

            @Override
            public void a(f __statement, Object __object) {
                final Label __entity = (Label) __object;
                __statement.a(1, (long) __entity.id);
                if (__entity.name == null) {
                    __statement.a(2);
                } else {
                    __statement.a(2, __entity.name);
                }
                if (__entity.nameLowerCase == null) {
                    __statement.a(3);
                } else {
                    __statement.a(3, __entity.nameLowerCase);
                }
                final int _tmp;
                _tmp = __entity.favorite ? 1 : 0;
                __statement.a(4, (long) _tmp);
                if (__entity.reserved == null) {
                    __statement.a(5);
                } else {
                    __statement.a(5, (long) __entity.reserved);
                }
                if (__entity.parentLabelId == null) {
                    __statement.a(6);
                } else {
                    __statement.a(6, (long) __entity.parentLabelId);
                }
                if (__entity.json == null) {
                    __statement.a(7);
                } else {
                    __statement.a(7, __entity.json);
                }
                // This is the WHERE id. An id that is not in the table updates no row.
                __statement.a(8, (long) __entity.id);
            }
        };
    }

    @Override
    public void insert(Label label) {
        // The commit step __db.m() is reached only when binding and executing did not throw.
        // __db.e() runs on every path.
        __db.b();
        __db.c();
        try {
            final a0.a0.c adapter = __insertionAdapterOfLabel;
            final f statement = adapter.a();
            // bind the label, run the insert, then release the shared statement
            try {
                adapter.a(statement, label);
                ((a0.c0.a.g.e) statement).a();
            } finally {
                // Runs even when binding or executing throws, so the statement is always handed
                // back.
                adapter.a(statement);
            }
            __db.m();
        } finally {
            __db.e();
        }
    }

    @Override
    public Label getFavoriteLabel() {
        final String _sql = "SELECT * FROM Label WHERE favorite = 1";
        final k _statement = k.a(_sql, 0);
        __db.b();
        final Cursor _cursor = a0.a0.q.a.a(__db, _statement, false);
        try {
            final int _cursorIndexOfId = m.a(_cursor, "id");
            final int _cursorIndexOfName = m.a(_cursor, "name");
            final int _cursorIndexOfNameLowerCase = m.a(_cursor, "name_lower_case");
            final int _cursorIndexOfFavorite = m.a(_cursor, "favorite");
            final int _cursorIndexOfReserved = m.a(_cursor, "reserved");
            final int _cursorIndexOfParentLabelId = m.a(_cursor, "parent_label_id");
            final int _cursorIndexOfJson = m.a(_cursor, "json");
            final Label _result;
            // Only the first matching row is read. SQL fixes no order when several rows have
            // favorite = 1, so which one comes back is unspecified. The result is null when there
            // are none.
            if (_cursor.moveToFirst()) {
                _result = new Label();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.nameLowerCase = _cursor.getString(_cursorIndexOfNameLowerCase);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                // Any nonzero value reads as true, yet the query above only finds rows holding 1.
                _result.favorite = _tmp != 0;
                // The NULL check comes first so an empty column stays null instead of reading as a
                // number.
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
            // The cursor is closed before the statement is released, on success and on failure
            // alike.
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public a0.w.e.a<Integer, Label> getLabelsDataSource() {
        final String _sql = "SELECT * FROM Label ORDER BY name";
        // One statement is built here and shared by every source the factory below creates.
        final k _statement = k.a(_sql, 0);
        return new a0.w.e.a<Integer, Label>() {
            @Override
            public a0.w.e a() {
                return new LabelDataSource(this, __db, _statement, false, "Label");
            }
        };
    }

    @Override
    public List<Label> getLabels(int limit, int skip) {
        // favorite = 1 DESC puts favorite rows first, then names run Z to A. For example, limit 20
        // with skip 40 returns rows 41 to 60 of that order. In SQLite a negative limit means no
        // upper bound.
        final String _sql = "SELECT * FROM Label ORDER BY favorite = 1 DESC, name DESC LIMIT ? OFFSET ?";
        final k _statement = k.a(_sql, 2);
        int _argIndex = 1;
        _statement.a(_argIndex, (long) limit);
        _argIndex = 2;
        _statement.a(_argIndex, (long) skip);
        __db.b();
        final Cursor _cursor = a0.a0.q.a.a(__db, _statement, false);
        try {
            final int _cursorIndexOfId = m.a(_cursor, "id");
            final int _cursorIndexOfName = m.a(_cursor, "name");
            final int _cursorIndexOfNameLowerCase = m.a(_cursor, "name_lower_case");
            final int _cursorIndexOfFavorite = m.a(_cursor, "favorite");
            final int _cursorIndexOfReserved = m.a(_cursor, "reserved");
            final int _cursorIndexOfParentLabelId = m.a(_cursor, "parent_label_id");
            final int _cursorIndexOfJson = m.a(_cursor, "json");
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
            _statement.b();
        }
    }

    @Override
    public Label getLabelByName(String name) {
        // SQLite's LOWER folds only ASCII letters, so "ÄB" and "äb" do not match. The
        // name_lower_case column is not used here. A null name compares as NULL, matches nothing,
        // and the method returns null. If names differ only in case, the first row found wins.
        final String _sql = "SELECT * FROM Label where LOWER(name) = LOWER(?)";
        final k _statement = k.a(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, name);
        }
        __db.b();
        final Cursor _cursor = a0.a0.q.a.a(__db, _statement, false);
        try {
            final int _cursorIndexOfId = m.a(_cursor, "id");
            final int _cursorIndexOfName = m.a(_cursor, "name");
            final int _cursorIndexOfNameLowerCase = m.a(_cursor, "name_lower_case");
            final int _cursorIndexOfFavorite = m.a(_cursor, "favorite");
            final int _cursorIndexOfReserved = m.a(_cursor, "reserved");
            final int _cursorIndexOfParentLabelId = m.a(_cursor, "parent_label_id");
            final int _cursorIndexOfJson = m.a(_cursor, "json");
            final Label _result;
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
            _statement.b();
        }
    }
}

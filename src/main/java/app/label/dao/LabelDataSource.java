package app.label.dao;

import a0.a0.i;
import a0.a0.k;
import a0.t.k.m;

import android.database.Cursor;

import app.label.model.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds Label objects from the pages of the query it is given.
 */
public class LabelDataSource extends a0.a0.p.a<Label> {
    public LabelDataSource(a0.w.e.a<Integer, Label> factory, i db, k query, boolean inTransaction, String... tableNames) {
        super(db, query, inTransaction, tableNames);
    }

    @Override
    public List<Label> a(Cursor cursor) {
        final int _cursorIndexOfId = m.a(cursor, "id");
        final int _cursorIndexOfName = m.a(cursor, "name");
        final int _cursorIndexOfNameLowerCase = m.a(cursor, "name_lower_case");
        final int _cursorIndexOfFavorite = m.a(cursor, "favorite");
        final int _cursorIndexOfReserved = m.a(cursor, "reserved");
        final int _cursorIndexOfParentLabelId = m.a(cursor, "parent_label_id");
        final int _cursorIndexOfJson = m.a(cursor, "json");
        final List<Label> _result = new ArrayList<Label>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Label _item;
            _item = new Label();
            _item.id = cursor.getInt(_cursorIndexOfId);
            _item.name = cursor.getString(_cursorIndexOfName);
            _item.nameLowerCase = cursor.getString(_cursorIndexOfNameLowerCase);
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfFavorite);
            _item.favorite = _tmp != 0;
            if (cursor.isNull(_cursorIndexOfReserved)) {
                _item.reserved = null;
            } else {
                _item.reserved = cursor.getInt(_cursorIndexOfReserved);
            }
            if (cursor.isNull(_cursorIndexOfParentLabelId)) {
                _item.parentLabelId = null;
            } else {
                _item.parentLabelId = cursor.getInt(_cursorIndexOfParentLabelId);
            }
            _item.json = cursor.getString(_cursorIndexOfJson);
            _result.add(_item);
        }
        return _result;
    }
}

/*
 * Supplies pages of Label rows for the paging library. LimitOffsetDataSource runs its query with a
 * limit and offset for each page and hands the resulting cursor to convertRows, which copies each
 * row into a new Label, reading the columns the same way the single-row reads in LabelDaoImpl do.
 */
package app.label.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.label.model.Label;

import java.util.ArrayList;
import java.util.List;

public class LabelDataSource extends LimitOffsetDataSource<Label> {
    /**
     * Forwards the database, query, transaction flag and watched table names to
     * LimitOffsetDataSource, which reruns the query per page and invalidates when those tables
     * change.
     */
    public LabelDataSource(DataSource.Factory<Integer, Label> factory, RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tableNames) {
        super(db, query, inTransaction, tableNames);
    }

    @Override
    public List<Label> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfNameLowerCase = CursorUtil.getColumnIndexOrThrow(cursor, "name_lower_case");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
        final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(cursor, "reserved");
        final int _cursorIndexOfParentLabelId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_label_id");
        final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(cursor, "json");
        final List<Label> _result = new ArrayList<Label>(cursor.getCount());
        while (cursor.moveToNext()) {
            final Label _item;
            _item = new Label();
            _item.id = cursor.getInt(_cursorIndexOfId);
            _item.name = cursor.getString(_cursorIndexOfName);
            _item.nameLowerCase = cursor.getString(_cursorIndexOfNameLowerCase);
            final int _tmp;
            // A non-zero stored value reads as true, and only 0 reads as false.
            _tmp = cursor.getInt(_cursorIndexOfFavorite);
            _item.favorite = _tmp != 0;
            // isNull is checked before getInt, so NULL reserved and parent ids stay null instead
            // of being read as a number.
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

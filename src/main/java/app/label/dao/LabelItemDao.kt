/*
 * Room queries on the LabelItem rows that link items to labels: bulk insert, lookups by label or
 * by item, removal, and the per-label sequence_id that orders a label's items. The LiveData
 * queries emit again whenever the table changes.
 */
package app.label.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.label.model.LabelItem

@Dao
interface LabelItemDao {

    // Rows that already exist are skipped and reported with id -1.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(labelItems: List<LabelItem>): List<Long>

    /**
     * Rows of all given labels together, ordered by row id rather than grouped by label.
     */
    @Query("SELECT * FROM LabelItem WHERE labelId IN(:labelIds) ORDER BY id")
    fun findByIds(labelIds: IntArray): List<LabelItem>

    /**
     * Highest sequence_id within one label; new items of that label are numbered upward from this
     * value.
     */
    @Query("SELECT MAX(sequence_id) FROM LabelItem WHERE labelId = :labelId GROUP BY labelId")
    fun getMaxSequenceId(labelId: Int): Int

    /**
     * Deletes the given items from this one label only; other labels that hold them keep their
     * rows.
     */
    @Query("DELETE FROM LabelItem WHERE labelId = :labelId AND itemId IN(:itemIds)")
    fun removeItems(labelId: Int, itemIds: IntArray)

    /**
     * Items of a label in their stored sequence order, emitted again after each change.
     */
    @Query("SELECT * FROM LabelItem WHERE labelId = :labelId ORDER BY sequence_id ASC")
    fun observeByLabelId(labelId: Int): LiveData<List<LabelItem>>

    /**
     * Every row that links this item to a label, in row id order.
     */
    @Query("SELECT * FROM LabelItem WHERE itemId = :itemId ORDER BY id")
    fun observeByItemId(itemId: Int): LiveData<List<LabelItem>>

    /**
     * Null when the item is not in the label.
     */
    @Query("SELECT * FROM LabelItem WHERE labelId = :labelId AND itemId = :itemId ")
    fun findByLabelAndItem(labelId: Int, itemId: Int): LabelItem?

    @Query("UPDATE LabelItem SET sequence_id = :sequenceId WHERE labelId = :labelId AND itemId = :itemId")
    fun updateSequenceId(sequenceId: Int, labelId: Int, itemId: Int)
}

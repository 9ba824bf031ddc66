package app.label.dao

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
     * Returns the items of every label in labelIds in one query.
     */
    @Query("select * from LabelItem where labelId in (:labelIds)")
    fun findByIds(labelIds: IntArray): List<LabelItem>

    /**
     * This is the highest position used in one label. New items are numbered after it.
     */
    @Query("select max(sequence) from LabelItem where labelId = :labelId")
    fun getMaxSequenceId(labelId: Int): Int

    @Query("DELETE FROM LabelItem WHERE labelId = :labelId AND itemId IN(:itemIds)")
    fun removeItems(labelId: Int, itemIds: IntArray)
}

/*
 * Room queries on the Label table: two single-row inserts that differ in how they treat a clashing
 * row, lookups of the favourite label and of a label by name, and reads of all labels either as a
 * paging factory by name or as a limit/offset slice.
 */
package app.label.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.label.model.Label

@Dao
interface LabelDao {

    /**
     * A row with the same key is replaced, so this call also updates an existing label.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLabel(label: Label)

    /**
     * A clashing row makes this insert fail with an exception instead of replacing the stored
     * label.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(label: Label)

    /**
     * If several labels are favourite, only the first row returned is used.
     */
    @Query("SELECT * FROM Label WHERE favorite = 1")
    fun getFavoriteLabel(): Label?

    @Query("SELECT * FROM Label ORDER BY name")
    fun getLabelsDataSource(): DataSource.Factory<Int, Label>

    /**
     * Comparison ignores case, so "Work" finds a label stored as "work".
     */
    @Query("SELECT * FROM Label where LOWER(name) = LOWER(:name)")
    fun getLabelByName(name: String?): Label?

    /**
     * Favourites first, then names in descending order; [limit] rows from row [offset].
     */
    @Query("SELECT * FROM Label ORDER BY favorite = 1 DESC, name DESC LIMIT :limit OFFSET :offset")
    fun getLabels(limit: Int, offset: Int): List<Label>
}

package app.label.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.label.model.Label

@Dao
interface LabelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLabel(label: Label)

    /**
     * Only rows with deleted=0 and sync=0, newest first. SQLite "limit a, b" reads a as the offset
     * and b as the row count.
     */
    @Query("select * from Label where deleted=0 and sync=0 order by lastUpdate desc limit :offset, :limit")
    fun getLabels(limit: Int, offset: Int): List<Label>
}

/*
 * Thin wrapper over LabelItemDao that passes each call straight through.
 */
package app.label.repository

import app.label.dao.LabelItemDao
import app.label.model.LabelItem

/**
 * labelItemDao is public, and callers use it for DAO queries this class does not wrap.
 */
class LabelItemRepository constructor(var labelItemDao: LabelItemDao) {

    fun insert(list: List<LabelItem>): List<Long> {
        return labelItemDao.insertAll(list)
    }

    /**
     * Only rows of this one labelId are deleted.
     */
    fun removeItems(labelId: Int, itemIds: IntArray) {
        return labelItemDao.removeItems(labelId, itemIds)
    }

    /**
     * Takes several label ids and returns the rows of all of them.
     */
    fun getByLabelId(ids: IntArray): List<LabelItem> {
        return labelItemDao.findByIds(ids)
    }
}

package app.label.repository

import app.label.dao.LabelItemDao
import app.label.model.LabelItem

class LabelItemRepository constructor(var labelItemDao: LabelItemDao) {

    fun insert(list: List<LabelItem>): List<Long> {
        return labelItemDao.insertAll(list)
    }

    /**
     * Only rows of this one labelId are deleted. The vararg ids arrive as an IntArray.
     */
    fun removeItems(labelId: Int, vararg itemIds: Int) {
        return labelItemDao.removeItems(labelId, itemIds)
    }

    fun getByLabelId(ids: IntArray): List<LabelItem> {
        return labelItemDao.findByIds(ids)
    }
}

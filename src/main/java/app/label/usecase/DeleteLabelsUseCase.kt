/*
 * Removes labels and their item links in the Room database, off the main thread.
 * deleteSpecificLabelItems unlinks chosen items from one label in the background, updates
 * LabelStore on the calling thread, then saves the label in a second background job, and nothing
 * orders the two jobs. deleteLabels runs two batch deletes, LabelItem rows first and then Label
 * rows, each in its own transaction.
 */
package app.label.usecase

import androidx.room.util.StringUtil
import com.app.core.model.Item
import app.label.dao.LabelDaoImpl
import app.label.dao.LabelItemDaoImpl
import app.label.model.Label
import app.label.model.LabelStore
import app.label.repository.LabelItemRepository
import app.label.repository.LabelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteLabelsUseCase(
    private val labelRepository: LabelRepository,
    private val labelItemRepository: LabelItemRepository
) {

    private val viewModelJob = Job()
    /**
     * Main is only the default here, since each launch overrides it with Dispatchers.IO;
     * cancelling viewModelJob would cancel every launched job.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun deleteSpecificLabelItems(label: Label, itemIds: IntArray, itemsList: List<Item>) {
        uiScope.launch(Dispatchers.IO) {
            labelItemRepository.removeItems(label.id, itemIds)
        }
        LabelStore.updateItems(label, itemsList)
        uiScope.launch(Dispatchers.IO) { labelRepository.insertLabel(label) }
    }

    /**
     * Returns the Job, so callers can wait for both deletes or cancel them.
     */
    fun deleteLabels(labels: List<Label>) = uiScope.launch(Dispatchers.IO) {
        val labelIds = labels.map { it.id }.toIntArray()

        // Remove every item link of the given labels
        val labelItemDao = labelItemRepository.labelItemDao as LabelItemDaoImpl
        labelItemDao.db.assertNotSuspendingTransaction()
        val itemQuery = StringBuilder()
        itemQuery.append("DELETE FROM LabelItem WHERE labelId IN(")
        // Adds one placeholder per id: ids 4 and 9 give DELETE FROM LabelItem WHERE labelId
        // IN(?,?), with 4 bound at index 1 and 9 at index 2, because SQLite parameters start at 1.
        StringUtil.appendPlaceholders(itemQuery, labelIds.size)
        val itemSql = itemQuery.append(")").toString()
        val itemStatement = labelItemDao.db.compileStatement(itemSql)
        var itemIndex = 1
        for (id in labelIds) {
            itemStatement.bindLong(itemIndex, id.toLong())
            itemIndex++
        }
        // Each delete commits on its own, so a failure in the later Label delete leaves these link
        // rows already removed.
        labelItemDao.db.beginTransaction()
        try {
            itemStatement.executeUpdateDelete()
            labelItemDao.db.setTransactionSuccessful()
        } finally {
            labelItemDao.db.endTransaction()
            itemStatement.close()
        }

        // Remove the labels themselves
        val labelDao = labelRepository.labelDao as LabelDaoImpl
        labelDao.db.assertNotSuspendingTransaction()
        val labelQuery = StringBuilder()
        labelQuery.append("DELETE FROM Label WHERE id IN(")
        StringUtil.appendPlaceholders(labelQuery, labelIds.size)
        val labelSql = labelQuery.append(")").toString()
        val labelStatement = labelDao.db.compileStatement(labelSql)
        var labelIndex = 1
        for (id in labelIds) {
            labelStatement.bindLong(labelIndex, id.toLong())
            labelIndex++
        }
        labelDao.db.beginTransaction()
        try {
            labelStatement.executeUpdateDelete()
            labelDao.db.setTransactionSuccessful()
        } finally {
            labelDao.db.endTransaction()
            labelStatement.close()
        }
    }

}

/*
 * Adds items to one or more labels as LabelItem rows. Each public method reduces its input to a
 * list of items and a list of target labels, then passes both to insert, which runs on the IO
 * dispatcher and returns at once. For every label, insert continues numbering after that label's
 * highest sequence_id and inserts with existing rows skipped. It then reports only the newly added
 * items to LabelStore and writes the label itself again.
 */
package app.label.usecase

import app.label.model.Label
import app.label.model.LabelItem
import app.label.model.LabelStore
import app.label.model.LabelWrapper
import app.label.repository.LabelItemRepository
import app.label.repository.LabelRepository
import com.app.core.model.Item
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AddLabelUseCase @Inject constructor(
    private val labelRepository: LabelRepository,
    private val labelItemRepository: LabelItemRepository
) {

    /**
     * With a SupervisorJob, one failed launch does not cancel the other launches in uiScope.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Main is only the default dispatcher; every launch in this class switches to IO.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun addItemsInLabel(itemsList: List<Item>, label: Label) {
        insert(itemsList, listOf(label))
    }

    /**
     * Copies all items of labelListHavingItems into every selected label; the item lookup runs
     * synchronously on the caller's thread, before the background insert starts.
     */
    fun addLabelsInLabelFromLabelWrapper(labelListHavingItems: List<Label>, selectedWrapperList: MutableList<LabelWrapper>) {
        val itemsList = ArrayList<Item>()
        val labelIds = ArrayList<Int>()
        labelListHavingItems.forEach {
            labelIds.add(it.id)
        }
        labelItemRepository.getByLabelId(labelIds.toIntArray()).forEach { labelItem ->
            LabelItem.toItem(labelItem)?.let {
                itemsList.add(it)
            }
        }
        val labels: MutableList<Label> = ArrayList()
        selectedWrapperList.forEach { labels.add(it.label) }
        insert(itemsList, labels)
    }

    fun addItemsInLabelsFromLabelWrapper(itemsList: List<Item>, selectedWrapperList: List<LabelWrapper>) {
        val itemList = itemsList.toMutableList()
        val labels: MutableList<Label> = java.util.ArrayList()
        selectedWrapperList.forEach { labels.add(it.label) }
        insert(itemList, labels)
    }

    /**
     * Returns the launched Job, so the caller does not wait for the rows to be written.
     */
    private fun insert(itemList: List<Item>, labelList: List<Label>) = uiScope.launch(Dispatchers.IO) {
        for (label in labelList) {
            // Read per label, so each label continues its own numbering.
            val sequence = labelItemRepository.labelItemDao.getMaxSequenceId(label.id)
            val labelItems: List<LabelItem> = prepareLabelItems(itemList, label, sequence)
            if (labelItems.isNotEmpty()) {
                val newItems: MutableList<Item> = ArrayList()
                // status has one entry per labelItem, in the same order as itemList, so index i
                // maps back to the source item.
                val status = labelItemRepository.insert(labelItems)
                for (i in status.indices) {
                    val insertedId = status[i]
                    // -1 means the row already existed; for example, statuses [7, -1, 9] add only
                    // items 0 and 2.
                    if (insertedId != -1L) {
                        newItems.add(itemList[i])
                    }
                }
                if (newItems.isNotEmpty()) {
                    // Only items that were actually added reach LabelStore.
                    LabelStore.addItems(label, newItems)
                    uiScope.launch(Dispatchers.IO) {
                        // Writing the label again with REPLACE changes the Label table, which
                        // invalidates the paged label list.
                        labelRepository.insertLabel(label)
                    }
                }
            }
        }
    }

    private fun prepareLabelItems(items: List<Item>?, label: Label?, maxSequenceId: Int): List<LabelItem> {
        // Pre-increment starts numbering at max+1: with a max of 5 and three items, the sequence
        // ids are 6, 7 and 8.
        var sequenceNumber = maxSequenceId
        // A null item list or null label yields an empty list, which insert then skips.
        return if (items != null && label != null) {
            val labelItems: MutableList<LabelItem> = ArrayList()
            items.forEach {
                val labelItem = LabelItem()
                labelItem.labelId = label.id
                labelItem.itemId = it.id
                labelItem.sequenceId = ++sequenceNumber
                labelItem.title = it.name
                labelItem.type = it.type
                labelItem.source = it.source
                labelItem.description = it.description
                labelItem.primaryThumbnailImagePath = it.primaryThumbnailImagePath
                labelItem.secondaryThumbnailImagePath = it.primaryThumbnailImagePath
                labelItem.since = it.since
                labelItem.sourceId = it.sourceId
                labelItem.path = it.path
                labelItem.json = it.json
                labelItems.add(labelItem)
            }
            labelItems
        } else emptyList()
    }
}

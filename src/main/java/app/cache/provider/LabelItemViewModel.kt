/*
 * Exposes label-item data to the UI. A label and an item id are held as LiveData inputs. Each
 * input drives a switchMap that re-queries the repository's DAO whenever a new value is set. The
 * other methods call the repository or DAO directly and return their results synchronously.
 */
package app.cache.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.core.utils.AbsentLiveData
import app.label.model.Label
import app.label.model.LabelItem
import app.label.repository.LabelItemRepository

class LabelItemViewModel(
        private var repository: LabelItemRepository) : ViewModel() {
    private val labelLiveData = MutableLiveData<Label>()
    /**
     * A null label switches observers to AbsentLiveData instead of querying the DAO with a missing
     * id.
     */
    val labelItemsList: LiveData<List<LabelItem>> = Transformations.switchMap(labelLiveData) { label ->
        if (label == null) {
            AbsentLiveData.create<List<LabelItem>>()
        } else {
            repository.labelItemDao.observeByLabelId(label.id)
        }
    }

    private var itemIdLiveData = MutableLiveData<Int>()

    var findLabelsByItemId : LiveData<List<LabelItem>> = Transformations.switchMap(itemIdLiveData) {
        repository.labelItemDao.observeByItemId(it)
    }

    fun loadLabelItemsByItemId(itemId: Int) {
        // setValue must run on the main thread, and each call swaps the query that
        // findLabelsByItemId observes.
        this.itemIdLiveData.value = itemId
    }

    /**
     * Sets the given label as the current one; [labelItemsList] follows its items.
     */
    fun loadItems(label: Label?) {
        // postValue can be called from any thread and is applied later on the main thread; if
        // several posts arrive before then, only the last one takes effect.
        labelLiveData.postValue(label)
    }

    fun insert(list: List<LabelItem>): List<Long> {
        return this.repository.insert(list)
    }

    fun delete(labelItem: LabelItem) {
        // labelId must be non-null or the !! throws; only this one item id is removed under that
        // label.
        return this.repository.removeItems(labelItem.labelId!!, intArrayOf(labelItem.itemId))
    }

    fun loadLabelItems(labelId: Int): List<LabelItem> {
        return this.repository.getByLabelId(intArrayOf(labelId))
    }

    fun loadLabelsItems(labelIds: IntArray): List<LabelItem> {
        return this.repository.getByLabelId(labelIds)
    }

    fun loadLabelItem(labelId: Int, itemId: Int) : LabelItem? {
        return this.repository.labelItemDao.findByLabelAndItem(labelId, itemId)
    }

    fun updateSequenceId(seq:Int, labelId: Int, itemIds:Int) {
        return this.repository.labelItemDao.updateSequenceId(seq, labelId, itemIds)
    }
}

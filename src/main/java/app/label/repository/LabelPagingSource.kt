package app.label.repository

import androidx.paging.ItemKeyedDataSource
import androidx.room.InvalidationTracker
import app.core.utils.PreferenceStore
import app.label.dao.LabelDao
import app.label.dao.LabelDaoImpl
import app.label.model.Label
import com.app.core.model.Type

class LabelPagingSource(private val labelDao: LabelDao, private val localCacheManager: PreferenceStore) :
    ItemKeyedDataSource<Int, Label>() {

    /**
     * Counts database rows loaded so far and is the offset for the next page. Ad rows are not
     * counted.
     */
    private var loadedCount = 0

    /** Invalidates this source when the Label table changes, so the paged list loads anew. */
    private val labelObserver = object : InvalidationTracker.Observer("Label") {
        override fun onInvalidated(tables: MutableSet<String>) {
            invalidate()
        }
    }

    init {
        (labelDao as LabelDaoImpl).db.invalidationTracker.addWeakObserver(labelObserver)
    }

    /** A source over the same DAO and settings, to replace this one once it is invalidated. */
    fun newSource(): LabelPagingSource {
        return LabelPagingSource(labelDao, localCacheManager)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Label>) {
        // Reset so that a fresh initial load starts again at row 0.
        loadedCount = 0
        val list = loadLabels(params.requestedLoadSize, 0)
        callback.onResult(list)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Label>) {
        val list = loadLabels(params.requestedLoadSize, loadedCount)
        callback.onResult(list)
    }

    // Labels are only appended, nothing is loaded before the first page.
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Label>) {
    }


    private fun loadLabels(limit: Int, offset: Int): List<Label> {
        val labels = ArrayList<Label>()
        val list = labelDao.getLabels(limit, offset)
        labels.addAll(list)
        loadedCount += list.size
        val inlineAdsEnabled = localCacheManager.getBoolean("isInlineAdsEnabled")
        // When the flag is set, each non-empty page gets one ad placeholder at its head. Empty
        // pages get none.
        if (inlineAdsEnabled && labels.isNotEmpty()) {
            val label = Label()
            label.type = Type.TYPE_AD.name
            labels.add(0, label)
        }
        return labels
    }

    /**
     * The key for every item is the running row count, not a per-item value.
     */
    override fun getKey(item: Label): Int {
        return loadedCount
    }

}

/*
 * Gives access to labels through direct DAO calls for inserting and reading the favourite, and
 * through a LiveData of paged lists built on the shared source factory.
 */
package app.label.repository

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.label.dao.LabelDao
import app.label.model.Label

/**
 * Ten labels per page, also used as the prefetch distance.
 */
private const val PAGE_SIZE = 10

class LabelRepository constructor(var labelDao: LabelDao,
                                  private val dataSourceFactory: LabelDataSourceFactory) {

    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder().apply {
        // Only loaded labels are in the list; there are no null slots for unloaded rows.
        setEnablePlaceholders(false)
        setPageSize(PAGE_SIZE)
        // The next page loads once the user is within ten labels of the end of the loaded list.
        setPrefetchDistance(PAGE_SIZE)
    }.build()

    fun insertLabel(label: Label) {
        labelDao.insertLabel(label)
    }

    /**
     * The labels page by page (favourites first); a new list follows every change of the labels.
     */
    fun getLabels(): LiveData<PagedList<Label>> {
        // Each call builds a separate LiveData with its own paging pipeline.
        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    fun getFavoriteLabel(): Label? {
        return labelDao.getFavoriteLabel()
    }
}

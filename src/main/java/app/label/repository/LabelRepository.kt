package app.label.repository

import androidx.paging.PagedList
import app.label.dao.LabelDao
import app.label.model.Label

private const val PAGE_SIZE = 10

class LabelRepository constructor(private var labelDao: LabelDao,
                                  private val factory: LabelDataSourceFactory) {

    /**
     * Placeholders are off. The next page is fetched when the list is within PAGE_SIZE (10) items
     * of its end.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder().apply {
        setEnablePlaceholders(false)
        setPageSize(PAGE_SIZE)
        setPrefetchDistance(PAGE_SIZE)
    }.build()

    fun insertLabel(label: Label) {
        labelDao.insertLabel(label)
    }
}

package app.label.repository

import androidx.paging.DataSource
import app.label.model.Label

class LabelDataSourceFactory(private val dataSource: LabelPagingSource) : DataSource.Factory<Int, Label>() {

    /**
     * Always returns the same instance that was passed to the constructor.
     */
    override fun create(): DataSource<Int, Label> {
        return dataSource
    }
}

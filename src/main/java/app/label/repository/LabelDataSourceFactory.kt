package app.label.repository

import androidx.paging.DataSource
import app.label.model.Label

class LabelDataSourceFactory(private var labelPagingSource: LabelPagingSource) : DataSource.Factory<Int, Label>() {

    /**
     * Returns the current source; once a change has invalidated it, a new one in its place (an
     * invalidated source can't load again).
     */
    override fun create(): DataSource<Int, Label> {
        if (labelPagingSource.isInvalid) {
            labelPagingSource = labelPagingSource.newSource()
        }
        return labelPagingSource
    }
}

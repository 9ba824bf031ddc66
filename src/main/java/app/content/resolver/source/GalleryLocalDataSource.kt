package app.content.resolver.source

import android.content.ContentResolver
import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import app.content.resolver.parser.GalleryParserFactory
import app.core.utils.PreferenceStore
import app.gallery.mapping.GalleryQuery
import com.app.core.model.Item
import com.app.core.model.Type

/** Pages through the rows of a query on the content resolver. */
class GalleryLocalDataSource(
    private val contentResolver: ContentResolver,
    private val cursorParserFactory: GalleryParserFactory,
    private val localCacheManager: PreferenceStore
) {

    /** The pages of [query]; each new list of it starts again from the first row. */
    fun create(query: GalleryQuery): DataSource.Factory<Int, Item> =
        object : DataSource.Factory<Int, Item>() {
            override fun create(): DataSource<Int, Item> = QueryPagingSource(query)
        }

    private inner class QueryPagingSource(private val query: GalleryQuery) :
        ItemKeyedDataSource<Int, Item>() {

        /** Rows read so far: the offset of the next page. */
        private var loadedCount = 0

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Item>) {
            loadedCount = 0
            callback.onResult(loadItems(params.requestedLoadSize))
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Item>) {
            callback.onResult(loadItems(params.requestedLoadSize))
        }

        // Pages are only appended.
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Item>) {
        }

        override fun getKey(item: Item): Int = loadedCount

        private fun loadItems(size: Int): List<Item> {
            val items = ArrayList<Item>()
            val parser = cursorParserFactory.parsers[query.type]
            contentResolver.query(
                query.uri!!, query.projection, query.selection, query.selectionArgs, query.sortOrder
            )?.use { cursor ->
                var row = loadedCount
                if (cursor.moveToPosition(row)) {
                    do {
                        parser?.map(cursor)?.let { item ->
                            item.indexInList = row
                            items.add(item)
                        }
                        row++
                    } while (row - loadedCount < size && cursor.moveToNext())
                }
                loadedCount = row
            }
            // One ad placeholder heads each non-empty page when the query asks for them.
            if (query.isInlineAdsEnabled && items.isNotEmpty()) {
                items.add(0, Item(0, "", null, null, false, null, null, Type.TYPE_AD.ordinal,
                    null, null, null, null, null))
            }
            return items
        }
    }
}

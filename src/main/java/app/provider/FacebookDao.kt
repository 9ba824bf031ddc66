/*
 * Adapts FeedDataSource to Paging's page-keyed source. Each create() makes a fresh FeedPages. The
 * first load fetches with no cursor and hands back the returned cursor as the next key. Each later
 * load passes the previous key as Graph's "after" cursor. Every load blocks inside the paging
 * callback until the Graph request returns.
 */
package app.provider

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.app.core.model.Item
import com.facebook.AccessToken

/**
 * The pages of a Graph edge through a [FeedDataSource], keyed by Graph's "after" cursors.
 */
class FacebookDao(val feedDataSource: FeedDataSource) {

    fun feed(path: String, accessToken: AccessToken?): DataSource.Factory<String, Item> =
        object : DataSource.Factory<String, Item>() {
            override fun create(): DataSource<String, Item> = FeedPages(path, accessToken)
        }

    private inner class FeedPages(private val path: String, private val accessToken: AccessToken?) :
        PageKeyedDataSource<String, Item>() {

        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Item>) {
            val (items, next) = feedDataSource.load(path, accessToken, null, params.requestedLoadSize)
            // The previous key is always null, so nothing loads before the first page. A null next
            // cursor, which FeedDataSource returns for a page that kept no items, ends the list.
            callback.onResult(items, null, next)
        }

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Item>) {
            val (items, next) = feedDataSource.load(path, accessToken, params.key, params.requestedLoadSize)
            callback.onResult(items, next)
        }

        // The feed is read from its newest post on.
        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Item>) {
        }
    }
}

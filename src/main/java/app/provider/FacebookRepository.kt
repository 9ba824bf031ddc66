package app.provider

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.app.core.model.Item
import com.facebook.AccessToken

/**
 * The Facebook feed as a paged list over a [FacebookDao].
 */
class FacebookRepository(val facebookDao: FacebookDao) {

    fun load(path: String, accessToken: AccessToken?): LiveData<PagedList<Item>> =
        LivePagedListBuilder(facebookDao.feed(path, accessToken), 10).build()
}

package app.content

import app.content.resolver.MediaQueryDao
import app.gallery.mapping.GalleryQuery
import com.app.core.model.Item

class ItemRepository(private val contentResolverDao: MediaQueryDao) :
    GalleryRepository {

    /**
     * The query goes straight to the DAO, with no caching or filtering here.
     */
    override fun getItems(query: GalleryQuery): List<Item> {
        return contentResolverDao.queryItems(query)
    }
}

/*
 * Reads media items from a ContentResolver. queryItems maps each row with the parser registered
 * for the query's type, load builds a LiveData paged list from the data source factory and the
 * shared config, and queryUris builds items for single URIs from fixed MediaStore columns.
 */
package app.content.resolver

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParserFactory
import app.gallery.mapping.GalleryQuery
import app.content.resolver.source.GalleryLocalDataSource
import com.app.core.model.Item

class MediaQueryDao(
    private val contentResolver: ContentResolver,
    private val mapperFactory: GalleryParserFactory,
    private val dataSourceFactory: GalleryLocalDataSource,
    private val config: PagedList.Config)
{

    fun queryItems(query: GalleryQuery): List<Item> {
        // Overwrites any caller sort order on the query object itself, so results come
        // newest-added first.
        query.sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " DESC "
        // The query's uri must be set, because a null uri throws here.
        val cursor: Cursor? = contentResolver.query(
            query.uri!!,
            query.projection,
            query.selection,
            query.selectionArgs,
            query.sortOrder
        )
        val itemList = mutableListOf<Item>()
        // A null cursor yields an empty list.
        cursor?.let { cursor ->
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                // A row is skipped when no parser is registered for query.type or the parser
                // returns null.
                mapperFactory.parsers[query.type]?.map(cursor)?.let { item ->
                    itemList.add(item)
                }
                cursor.moveToNext()
            }
            cursor.close()
        }
        return itemList
    }

    /** The query's items as a list that pages in as it is read. */
    fun load(query: GalleryQuery): LiveData<PagedList<Item>> =
        LivePagedListBuilder(dataSourceFactory.create(query), config).build()

        fun queryUris(uris: List<Uri>): List<Item> {
            // Each URI is queried on its own, and mapNotNull drops URIs that yield no item, so the
            // result can be shorter than the input.
            return uris.mapNotNull { uri ->
                var item: Item? = null
                // use closes the cursor even if reading a column throws.
                contentResolver.query(uri, null, null, null, null)?.use {
                    if (it.moveToFirst()) {

                        // The media kind is chosen by substring tests on the URI text in this
                        // order, so a URI containing "images" counts as an image even if it also
                        // contains "video/".
                        if (uri.toString().contains("images")) {

                            val id = it.getInt(it.getColumnIndex(MediaStore.Images.Media._ID))
                            val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                            val name = it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                            val library = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))

                            // The eighth argument is 0 here, 1 for video and 2 for audio, and only
                            // images pass an empty seventh argument instead of the duration.
                            item = Item(id, name, path, "", false, library, "", 0, 5, "", "", path, path, path, 1, 0L, "")
                        }
                        else if (uri.toString().contains("video/")) {
                            val id = it.getInt(it.getColumnIndex(MediaStore.Video.Media._ID))
                            val path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                            val name = it.getString(it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                            val library = it.getString(it.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                            val time = it.getLong(it.getColumnIndex(MediaStore.Video.Media.DURATION))

                            item = Item(id, name, path, "", false, library, time.toString(), 1, 5, "", "", path, path, path, 1, 0L, "")
                        }
                        else if (uri.toString().contains("audio/")) {
                            val mIdIndex = it.getColumnIndex(MediaStore.Audio.Media._ID)
                            val mNameIndex = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                            val mCaptionIndex = it.getColumnIndex(MediaStore.Audio.Media.TITLE)
                            val mPathIndex = it.getColumnIndex(MediaStore.Audio.Media.DATA)
                            val mTimeIndex = it.getColumnIndex(MediaStore.Audio.Media.DURATION)
                            val id = it.getInt(mIdIndex)
                            val name = it.getString(mNameIndex)
                            val caption = it.getString(mCaptionIndex)
                            val path = it.getString(mPathIndex)
                            val time = it.getLong(mTimeIndex)
                            val artist =   it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST))

                            // Unlike the other kinds, audio passes the title as the third
                            // argument, leaves the sixth empty and passes the artist as the
                            // eleventh.
                            item = Item(id, name, caption, "", false, "", time.toString(), 2, 5, "", artist, path, path, path, 1, 0L, "")

                        }
                    }
                }
                // Stays null when the cursor is null or empty, or when the URI matches none of the
                // three kinds.
                item
            }
        }

}

/*
 * Turns the current row of an image-bucket cursor into an Item of type GALLERY_IMAGE_BUCKETS. The
 * bucket id becomes the Item id, and the bucket name fills both name arguments.
 */
package gallery.cursor

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type

class ImageBucketCursorMapper : GalleryParser {
	override fun map(cursor: Cursor): Item {
		// getColumnIndex returns -1 for a column missing from the projection, and the reads below
		// then fail, so the query must select all three columns.
		val indexBucketName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
		val indexBucketData = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
		val indexId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
		
		val name = cursor.getString(indexBucketName)
		val data = cursor.getString(indexBucketData)
		val id = cursor.getInt(indexId)
		
		return Item(id, name, "", "", false, name, "", Type.GALLERY_IMAGE_BUCKETS.ordinal, 1, "", "", data, data)
	}
}

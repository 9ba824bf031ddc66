/*
 * Turns one folder-level cursor row into an Item of type GALLERY_VIDEO_BUCKET. It reads the bucket
 * name, a file path and the bucket id.
 */
package gallery.cursor

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type

class VideoBucketCursorMapper : GalleryParser {
	override fun map(cursor: Cursor): Item {
		// Indexes are resolved once per call. Any column absent from the query's projection gives
		// -1, and the reads below then fail.
		val indexBucketName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
		val indexBucketImagePath = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
		val indexBucketId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
		
		val name = cursor.getString(indexBucketName)
		val imagePath = cursor.getString(indexBucketImagePath)
		// The folder id is the MediaStore bucket id, shared by all files in that folder.
		val id = cursor.getInt(indexBucketId)
		
		// As in ImageBucketCursorMapper, only thirteen arguments are passed, with the name
		// repeated and the file path in the last two.
		return Item(
			id, name, "", "", false, name, "7", Type.GALLERY_VIDEO_BUCKET.ordinal, 1, "", "",
			imagePath, imagePath
		)
	}
}

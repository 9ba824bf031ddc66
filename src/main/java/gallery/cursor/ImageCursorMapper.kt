/*
 * Turns one image cursor row into an Item of type GALLERY_IMAGE. It uses the row id, the display
 * name without its extension, the bucket name and the file path, which it repeats in four path
 * arguments.
 */
package gallery.cursor

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import app.core.utils.FileUtil
import com.app.core.model.Item
import com.app.core.model.Type

class ImageCursorMapper : GalleryParser {
	override fun map(cursor: Cursor): Item {
		// Each column is looked up inline, so the cursor's projection must include _ID, DATA,
		// DISPLAY_NAME and BUCKET_DISPLAY_NAME, or a lookup yields -1 and the read fails.
		val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
		val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
		val name = FileUtil.stripExtension(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)))
		val bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
		return Item(
			id, name, imagePath, "", false, bucket, "", Type.GALLERY_IMAGE.ordinal, 1, "", "",
			imagePath, imagePath, imagePath, 1, 0L, ""
		)
	}
}

/*
 * Turns one video cursor row into an Item of type GALLERY_VIDEO. It keeps the row id, the display
 * name without its extension, the bucket name, the path and the added date, and passes the
 * duration as formatted text.
 */
package gallery.cursor

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import app.core.utils.FileUtil
import com.app.core.model.Item
import com.app.core.model.Type

class VideoCursorMapper : GalleryParser {
	
	override fun map(cursor: Cursor): Item {
		val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))
		val videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
		val display_name = FileUtil.stripExtension(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)))
		val bucket_display_name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
		// In MediaStore, DATE_ADDED counts seconds since the epoch. The value is passed through
		// unchanged as the sixteenth argument, where ImageCursorMapper passes 0L.
		val dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED))
		// In MediaStore, DURATION is in milliseconds, so a 90-second clip reads 90000 before
		// formatDuration turns it into display text.
		val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
		val durationStr: String = FileUtil.formatDuration(duration)
		return Item(
			id,
			display_name,
			videoPath,
			"",
			false,
			bucket_display_name,
			durationStr,
			Type.GALLERY_VIDEO.ordinal,
			1,
			"",
			"",
			videoPath,
			videoPath,
			videoPath,
			1,
			dateAdded,
			""
		)
	}
}

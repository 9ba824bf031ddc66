/*
 * Maps one MediaStore audio row to an Item tagged GALLERY_AUDIO_SONG, carrying a display name
 * without its extension, a formatted duration, the artist and the file path.
 */
package app.music.mapper

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.FileUtil

class SongItemMapper : GalleryParser {
    override fun map(cursor: Cursor): Item {
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
        val displayNameColumnIndex =
            cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
        val titleColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
        val imagePathColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
        // Every column looked up here must be in the query's projection, because getColumnIndex
        // returns -1 for any absent one.
        val durationColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
        val artistColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
        val id = cursor.getInt(idColumnIndex)
        val displayName = FileUtil.stripExtension(cursor.getString(displayNameColumnIndex))
        // DATA holds the file path, which is passed into two slots of the Item.
        val imagePath = cursor.getString(imagePathColumnIndex)
        // DURATION is in milliseconds, and FileUtil.formatDuration turns it into display text
        // before it is stored as a string.
        val duration = FileUtil.formatDuration(cursor.getLong(durationColumnIndex))
        val artist = cursor.getString(artistColumnIndex)
        return Item(
            id,
            displayName,
            displayName,
            "",
            false,
            "",
            duration.toString(),
            Type.GALLERY_AUDIO_SONG.ordinal,
            1,
            "",
            artist,
            imagePath,
            imagePath,
            "",
            1,
            0L,
            ""
        )
    }
}

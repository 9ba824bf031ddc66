/*
 * Maps one MediaStore audio row to a GALLERY_AUDIO_SONG Item, as SongItemMapper does. It differs
 * in keeping both the stripped display name and the raw title, and in filling three slots with the
 * file path.
 */
package app.music.mapper

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.FileUtil

class TrackItemMapper : GalleryParser {
    override fun map(cursor: Cursor): Item {
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
        val displayNameColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
        val titleColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
        val durationColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
        val id = cursor.getInt(idColumnIndex)
        val displayName = FileUtil.stripExtension(cursor.getString(displayNameColumnIndex))
        // The title is taken unchanged, while only the display name goes through
        // FileUtil.stripExtension.
        val title = cursor.getString(titleColumnIndex)
        val dataColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
        val data = cursor.getString(dataColumnIndex)
        val duration = cursor.getLong(durationColumnIndex)
        // ARTIST is looked up inline, so it must be in the projection along with _ID,
        // DISPLAY_NAME, TITLE, DURATION and DATA.
        val artist =
            cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))
        return Item(
            id,
            displayName,
            title,
            "",
            false,
            "",
            FileUtil.formatDuration(duration),
            Type.GALLERY_AUDIO_SONG.ordinal,
            1,
            "",
            artist,
            data,
            data,
            data,
            1,
            0L,
            ""
        )
    }
}

/*
 * Maps one MediaStore playlist cursor row to an Item tagged GALLERY_AUDIO_PLAYLIST, holding the
 * playlist id and name, with every other field left empty or at a fixed default.
 */
package app.music.mapper

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.FileUtil

class PlaylistItemMapper : GalleryParser {
    override fun map(cursor: Cursor): Item {
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Playlists._ID)
        val nameColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Playlists.NAME)
        val id = cursor.getInt(idColumnIndex)
        // The name has its extension stripped and is used for both text slots, as in
        // GenreItemMapper.
        val name = FileUtil.stripExtension(cursor.getString(nameColumnIndex))
        return Item(
            id,
            name,
            name,
            "",
            false,
            "",
            "",
            Type.GALLERY_AUDIO_PLAYLIST.ordinal,
            1,
            "",
            "",
            "",
            "",
            "",
            1,
            0L,
            ""
        )
    }
}

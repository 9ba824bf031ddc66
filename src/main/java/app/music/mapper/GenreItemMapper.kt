/*
 * Maps one MediaStore genre cursor row to an Item tagged GALLERY_AUDIO_GENRE, holding only the
 * genre id and name.
 */
package app.music.mapper

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.FileUtil

class GenreItemMapper : GalleryParser {
    override fun map(cursor: Cursor): Item {
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Genres._ID)
        val nameColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Genres.NAME)
        val id = cursor.getInt(idColumnIndex)
        // FileUtil.stripExtension is applied to the name. That name then fills both text slots,
        // where the album and artist mappers put the id string instead.
        val name = FileUtil.stripExtension(cursor.getString(nameColumnIndex))
        return Item(
            id,
            name,
            name,
            "",
            false,
            "",
            "",
            Type.GALLERY_AUDIO_GENRE.ordinal,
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

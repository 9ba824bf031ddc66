/*
 * Maps one MediaStore audio cursor row to an Item tagged GALLERY_AUDIO_ARTIST, built from the
 * artist id, the artist name and an album id.
 */
package app.music.mapper

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type

class ArtistItemMapper : GalleryParser {
    override fun map(cursor: Cursor): Item {
        // The id comes from ARTIST_ID rather than _ID, so both the Item's numeric id and its id
        // string name the artist.
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID)
        val nameColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
        val albumIdColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
        val id = cursor.getInt(idColumnIndex)
        val name = cursor.getString(nameColumnIndex)
        // ALBUM_ID is read as text and passed on as a string, not as a file path.
        val albumIdImagePath = cursor.getString(albumIdColumnIndex)
        return Item(
            id,
            name,
            id.toString(),
            "",
            false,
            "",
            "",
            Type.GALLERY_AUDIO_ARTIST.ordinal,
            1,
            "",
            "",
            albumIdImagePath.toString(),
            "",
            "",
            0,
            0L,
            ""
        )
    }
}

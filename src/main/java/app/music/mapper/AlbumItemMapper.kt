/*
 * Maps one MediaStore album cursor row to an Item tagged GALLERY_AUDIO_ALBUM, keeping its id,
 * album name and song count.
 */
package app.music.mapper

import android.database.Cursor
import android.provider.MediaStore
import app.content.resolver.parser.GalleryParser
import com.app.core.model.Item
import com.app.core.model.Type

class AlbumItemMapper : GalleryParser {
    override fun map(cursor: Cursor): Item {
        val idColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
        val albumColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM)
        // The cursor's projection must include _ID, ALBUM and NUMBER_OF_SONGS, because
        // getColumnIndex returns -1 for a missing column.
        val numOfSongsColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS)
        val id = cursor.getInt(idColumnIndex)
        val albumName = cursor.getString(albumColumnIndex)
        // The song count is read as text and passed on unparsed.
        val numOfSongs = cursor.getString(numOfSongsColumnIndex)
        return Item(
            id,
            albumName,
            id.toString(),
            "",
            false,
            "",
            "",
            Type.GALLERY_AUDIO_ALBUM.ordinal,
            1,
            "",
            numOfSongs,
            "",
            "",
            "",
            1,
            0L,
            ""
        )
    }
}

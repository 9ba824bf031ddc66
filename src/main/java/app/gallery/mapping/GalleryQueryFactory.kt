package app.gallery.mapping

import android.net.Uri
import android.provider.MediaStore
import com.app.core.model.Type

/**
 * Hands out queries: the one of each listed type, and the queries for the items of one group or
 * folder, made from those. Callers change what they get, so each call returns a new copy.
 */
class GalleryQueryFactory(private val queries: Map<Type, GalleryQuery>) {

    /** The query of [type]; a type with no query is an error. */
    fun createQuery(type: Type): GalleryQuery {
        val query = queries[type] ?: throw IllegalArgumentException("No query for $type")
        return query.copy()
    }

    /** The items of the group or folder [id]; null for a type that has no such query. */
    fun createQuery(id: String, type: Type): GalleryQuery? {
        val songs = queries[Type.GALLERY_AUDIO_SONG]
        return when (type) {
            Type.GALLERY_AUDIO_PLAYLIST_SONGS -> songs?.withMembers(
                MediaStore.Audio.Playlists.Members.getContentUri("external", id.toLong()), type
            )
            Type.GALLERY_AUDIO_GENRE_SONGS, Type.GALLERY_AUDIO_GENRE -> songs?.withMembers(
                MediaStore.Audio.Genres.Members.getContentUri("external", id.toLong()),
                Type.GALLERY_AUDIO_GENRE_SONGS
            )
            Type.GALLERY_AUDIO_ARTIST_SONGS ->
                songs?.withId(MediaStore.Audio.Media.ARTIST_ID, id, type)
            Type.GALLERY_AUDIO_ALBUM_SONGS ->
                songs?.withId(MediaStore.Audio.Media.ALBUM_ID, id, type)
            Type.GALLERY_VIDEO_IN_BUCKET ->
                queries[Type.GALLERY_VIDEO]?.withId(MediaStore.Video.Media.BUCKET_ID, id, type)
            Type.GALLERY_IMAGE_IN_BUCKET ->
                queries[Type.GALLERY_IMAGE]?.withId(MediaStore.Images.Media.BUCKET_ID, id, type)
            else -> null
        }
    }

    private fun GalleryQuery.withId(column: String, id: String, type: Type): GalleryQuery {
        val where = if (selection == null) "$column = ?" else "($selection) AND $column = ?"
        return copy(selection = where, selectionArgs = arrayOf(id), type = type)
    }

    /** A member row's own id is not the song's: the song's id is read under the id column. */
    private fun GalleryQuery.withMembers(membersUri: Uri, type: Type) = copy(
        uri = membersUri,
        projection = projection?.map {
            if (it == MediaStore.Audio.Media._ID) SONG_ID else it
        }?.toTypedArray(),
        type = type
    )

    companion object {
        private const val SONG_ID =
            MediaStore.Audio.Playlists.Members.AUDIO_ID + " AS " + MediaStore.Audio.Media._ID
    }
}

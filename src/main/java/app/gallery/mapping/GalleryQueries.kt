/*
 * Builds the MediaStore query behind each gallery and music list. Each function builds a new
 * GalleryQuery on every call, so callers can change what they get. The shared constants supply the
 * sort order, the music filter and the grouping. Grouping is written into the selection text,
 * because the query API has no separate group-by argument.
 */
package app.gallery.mapping

import android.content.ContentResolver
import android.provider.MediaStore
import com.app.core.model.Type

/** The MediaStore query for each list of the gallery and the music tab. */
object GalleryQueries {

    /**
     * Every query below uses this order, so each list starts with the most recently added rows.
     */
    private const val NEWEST_FIRST = MediaStore.MediaColumns.DATE_ADDED + " DESC"

    /**
     * This keeps only rows MediaStore flags as music; audio with IS_MUSIC 0 is left out.
     */
    private const val IS_MUSIC = MediaStore.Audio.Media.IS_MUSIC + " != 0"

    /** One row per folder: the rest of the statement groups the rows by their bucket. */
    private const val ONE_ROW_PER_BUCKET = "1) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID

    /**
     * Only the video list reads DURATION; the image query has no such column.
     */
    fun videoQuery() = GalleryQuery(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
        ),
        null, null, NEWEST_FIRST, Type.GALLERY_VIDEO
    )

    fun imageQuery() = GalleryQuery(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        ),
        null, null, NEWEST_FIRST, Type.GALLERY_IMAGE
    )

    /**
     * The song query is also the base that GalleryQueryFactory copies for playlist, genre, artist
     * and album songs.
     */
    fun songQuery() = GalleryQuery(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ARTIST
        ),
        IS_MUSIC, null, NEWEST_FIRST, Type.GALLERY_AUDIO_SONG
    )

    /**
     * Only the id and name are read here. A playlist's songs come from its members URI instead.
     */
    fun playlistQuery() = GalleryQuery(
        MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME),
        null, null, NEWEST_FIRST, Type.GALLERY_AUDIO_PLAYLIST
    )

    /**
     * As with playlists, only the id and name are read; the genre's songs are queried separately.
     */
    fun genreQuery() = GalleryQuery(
        MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME),
        null, null, NEWEST_FIRST, Type.GALLERY_AUDIO_GENRE
    )

    /** Artists come from the songs, one row per artist, with one of its albums for the picture. */
    fun artistQuery() = GalleryQuery(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID
        ),
        IS_MUSIC + ") GROUP BY (" + MediaStore.Audio.Media.ARTIST_ID,
        null, NEWEST_FIRST, Type.GALLERY_AUDIO_ARTIST
    )

    /**
     * NUMBER_OF_SONGS gives the track count without a second query.
     */
    fun albumQuery() = GalleryQuery(
        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Audio.Albums._ID,
            MediaStore.Audio.Albums.ALBUM,
            MediaStore.Audio.Albums.NUMBER_OF_SONGS
        ),
        null, null, NEWEST_FIRST, Type.GALLERY_AUDIO_ALBUM
    )

    /**
     * DATA is kept so each bucket row carries the path of one of its files.
     */
    fun videoBucketQuery() = GalleryQuery(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA
        ),
        ONE_ROW_PER_BUCKET, null, NEWEST_FIRST, Type.GALLERY_VIDEO_BUCKET
    )

    /**
     * This is the same grouping as the video buckets, but over the images table.
     */
    fun imageBucketsQuery() = GalleryQuery(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        ),
        ONE_ROW_PER_BUCKET, null, NEWEST_FIRST, Type.GALLERY_IMAGE_BUCKETS
    )

    /** The file of the playlist's first song (its cover art stands for the playlist), or "". */
    fun getThumbnailPath(contentResolver: ContentResolver, playlistId: Int): String {
        // Playlist members are sorted by PLAY_ORDER, so the first row is the first song. use
        // closes the cursor even on the early return. A null cursor skips straight to "".
        contentResolver.query(
            MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId.toLong()),
            arrayOf(MediaStore.Audio.Playlists.Members.DATA),
            null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0) ?: ""
        }
        // This is reached when the query returns null or the playlist has no members.
        return ""
    }
}

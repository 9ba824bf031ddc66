package com.moboapp.ct.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import java.io.File
import java.util.Locale

/**
 * Stand-in for Android's media provider (MediaStore, authority "media"), which a device has and
 * this host has not. It indexes the files under the folder named by the system property
 * [FOLDER_PROPERTY] when it is created: images, videos and songs by file extension. A song's album
 * is its folder, its artist the folder above and its genre the folder above that
 * (genre/artist/album/song.mp3); a song with no such folder inside the media folder has the
 * artist "<unknown>" and no genre. Each .m3u file is a playlist of the songs it lists. The index
 * is an in-memory SQLite database that answers the projections, selections and sort orders of the
 * queries as they come, for the MediaStore content uris of the external volume. Durations are 0:
 * nothing here reads the media files' headers. Nothing can be written.
 */
class MediaStoreProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        SCHEMA.forEach { db.execSQL(it) }
        System.getProperty(FOLDER_PROPERTY)?.let { index(File(it)) }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        val segments = uri.pathSegments
        var table = when {
            segments.size >= 3 && segments[1] == "audio" -> AUDIO_TABLES[segments[2]]
            segments.size >= 3 && segments[2] == "media" -> MEDIA_TABLES[segments[1]]
            else -> null
        } ?: throw IllegalArgumentException("Unknown URL $uri")
        val conditions = ArrayList<String>()
        val args = ArrayList<String>()
        if (segments.size >= 4) {
            val id = segments[3].toLong().toString()
            if (segments.size == 5 && segments[4] == "members") {
                table = if (segments[2] == "genres") "genre_members" else "playlist_members"
                conditions.add(if (segments[2] == "genres") "genre_id = ?" else "playlist_id = ?")
            } else {
                conditions.add("_id = ?")
            }
            args.add(id)
        }
        if (!selection.isNullOrBlank()) conditions.add(selection)
        selectionArgs?.let { args.addAll(it) }
        val sql = StringBuilder("SELECT ")
            .append(projection?.joinToString(", ") ?: "*")
            .append(" FROM ").append(table)
        if (conditions.isNotEmpty()) sql.append(" WHERE ").append(conditions.joinToString(" AND ") { "($it)" })
        if (!sortOrder.isNullOrBlank()) sql.append(" ORDER BY ").append(sortOrder)
        return db.rawQuery(sql.toString(), args.toTypedArray())
    }

    /**
     * Every uri gives null in this stub, while Android's media provider answers its content uris
     * with their MIME types, such as a directory type for a collection.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * Returns null and stores nothing in this stub, whereas Android's media provider inserts the
     * row and returns the new item's content uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Reports 0 rows in this stub whatever the uri or selection, where Android's media provider
     * deletes the matching rows and returns how many it removed.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    /**
     * Likewise 0 rows in this stub, where Android's media provider updates the matching rows and
     * returns their count.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    private fun index(root: File) {
        val files = root.walkTopDown().filter { it.isFile }.sortedBy { it.path }.toList()
        val artists = HashMap<String, Long>()
        val albums = HashMap<Pair<String, String>, Long>()
        val genres = HashMap<String, Long>()
        val songs = HashMap<String, Long>()
        var id = 0L
        for (file in files) {
            val ext = file.extension.lowercase(Locale.ROOT)
            val kind = when (ext) {
                in IMAGES -> "images"
                in VIDEOS -> "video"
                in SONGS -> "audio"
                else -> continue
            }
            val parent = file.parentFile!!
            val values = ContentValues().apply {
                put("_id", ++id)
                put("_data", file.absolutePath)
                put("_display_name", file.name)
                put("title", file.nameWithoutExtension)
                put("date_added", file.lastModified() / 1000)
                put("bucket_id", parent.absolutePath.lowercase(Locale.ROOT).hashCode())
                put("bucket_display_name", parent.name)
            }
            if (kind == "audio") {
                val artistDir = parent.parentFile?.takeIf { it.startsWith(root) && it != root }
                val genreDir = artistDir?.parentFile?.takeIf { it.startsWith(root) && it != root }
                val artist = artistDir?.name ?: "<unknown>"
                values.put("artist", artist)
                values.put("artist_id", artists.getOrPut(artist) { artists.size + 1L })
                values.put("album", parent.name)
                values.put("album_id", albums.getOrPut(artist to parent.name) { albums.size + 1L })
                genreDir?.let {
                    values.put("genre", it.name)
                    values.put("genre_id", genres.getOrPut(it.name) { genres.size + 1L })
                }
                songs[file.canonicalPath] = id
            }
            db.insert(kind, null, values)
        }
        files.filter { it.extension.lowercase(Locale.ROOT) == "m3u" }.forEachIndexed { i, list ->
            db.insert("playlists", null, ContentValues().apply {
                put("_id", i + 1L)
                put("name", list.nameWithoutExtension)
                put("_data", list.absolutePath)
                put("date_added", list.lastModified() / 1000)
            })
            list.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                .mapNotNull { line ->
                    val song = File(line).takeIf { it.isAbsolute } ?: File(list.parentFile, line)
                    songs[song.canonicalPath]
                }
                .forEachIndexed { order, songId ->
                    db.insert("audio_playlists_map", null, ContentValues().apply {
                        put("playlist_id", i + 1L)
                        put("audio_id", songId)
                        put("play_order", order)
                    })
                }
        }
    }

    companion object {
        const val AUTHORITY = "media"

        /** The system property naming the folder whose files are the device's media. */
        const val FOLDER_PROPERTY = "media.dir"

        private val IMAGES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
        private val VIDEOS = setOf("mp4", "3gp", "mkv", "webm", "avi", "mov")
        private val SONGS = setOf("mp3", "m4a", "aac", "wav", "ogg", "flac")

        private val MEDIA_TABLES = mapOf("images" to "images", "video" to "video", "audio" to "audio")
        private val AUDIO_TABLES = mapOf(
            "media" to "audio", "albums" to "albums", "artists" to "artists",
            "genres" to "genres", "playlists" to "playlists"
        )

        private const val FILE_COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, " +
            "title TEXT, date_added INTEGER, bucket_id INTEGER, bucket_display_name TEXT, " +
            "duration INTEGER NOT NULL DEFAULT 0"

        private val SCHEMA = listOf(
            "CREATE TABLE images ($FILE_COLUMNS)",
            "CREATE TABLE video ($FILE_COLUMNS)",
            "CREATE TABLE audio ($FILE_COLUMNS, is_music INTEGER NOT NULL DEFAULT 1, artist TEXT, " +
                "artist_id INTEGER, album TEXT, album_id INTEGER, genre TEXT, genre_id INTEGER)",
            "CREATE VIEW albums AS SELECT album_id AS _id, album, artist, artist_id, " +
                "COUNT(*) AS numsongs, MAX(date_added) AS date_added FROM audio GROUP BY album_id",
            "CREATE VIEW artists AS SELECT artist_id AS _id, artist, " +
                "COUNT(DISTINCT album_id) AS number_of_albums, COUNT(*) AS number_of_tracks, " +
                "MAX(date_added) AS date_added FROM audio GROUP BY artist_id",
            "CREATE VIEW genres AS SELECT genre_id AS _id, genre AS name, MAX(date_added) AS date_added " +
                "FROM audio WHERE genre_id IS NOT NULL GROUP BY genre_id",
            "CREATE VIEW genre_members AS SELECT *, _id AS audio_id FROM audio WHERE genre_id IS NOT NULL",
            "CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT, _data TEXT, date_added INTEGER)",
            "CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY, playlist_id INTEGER, " +
                "audio_id INTEGER, play_order INTEGER)",
            "CREATE VIEW playlist_members AS SELECT m._id AS _id, m.audio_id AS audio_id, " +
                "m.playlist_id AS playlist_id, m.play_order AS play_order, a._data AS _data, " +
                "a._display_name AS _display_name, a.title AS title, a.duration AS duration, " +
                "a.is_music AS is_music, a.artist AS artist, a.artist_id AS artist_id, a.album AS album, " +
                "a.album_id AS album_id, a.date_added AS date_added FROM audio_playlists_map m " +
                "JOIN audio a ON a._id = m.audio_id"
        )
    }
}

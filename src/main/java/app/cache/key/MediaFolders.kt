package app.cache.key

/** The sub-folders of a media file's folder whose changes make a new cache key. */
object MediaFolders {
    fun folderNames(): List<String> = listOf("DCIM", "Pictures", "Music")
}

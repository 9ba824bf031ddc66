package app.cache.key

import java.io.File

// Records the lastModified time and the length of the parent folder and of the watched
// folders inside it, so that a change since the last check gives a different key.
class CacheKey(val path : String) {
    val key = FileMetadataKey(path)
    init {
        // A path with no parent folder writes nothing here, so only folders that exist as a parent
        // add metadata.
        val file = key.file.parentFile
        if (file != null) {
            // The order of puts fixes the byte layout the digest sees.
            key.buffer.putLong(file.lastModified())
            key.buffer.putLong(file.length())
            MediaFolders.folderNames().forEach {
                val child = File(file, it)
                key.buffer.putLong(child.lastModified())
                key.buffer.putLong(child.length())
            }
        }
    }
}

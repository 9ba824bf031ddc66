package app.cache.key

import com.bumptech.glide.load.Key
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest

class FileMetadataKey(path : String) : Key {
    val file = File(path)
    /**
     * Sized as 8 bytes plus 32 per watched folder; three folders give 104 bytes.
     */
    val buffer = ByteBuffer.allocate(8 + MediaFolders.folderNames().size * 32)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Digest the whole backing array, independent of the buffer's write position
        messageDigest.update(buffer.array())
    }
}

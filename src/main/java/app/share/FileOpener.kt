/*
 * Starts a view activity for a stored item from its file path, attaching URI and MIME type only
 * for video and song items, and shows any failure's message as a short toast.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.app.core.model.Item
import com.app.core.model.Type
import java.io.File

class FileOpener {

    fun openItem(context: Context, item: Item) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // A null path throws here; like a missing handler activity in startActivity, it ends
            // in the catch below.
            val path: String = item.path!!

            val uri = Uri.fromFile(File(path))

            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            // Only videos and songs get data attached. mimeType is null when the extension is
            // unknown.
            when (item.type) {
                // item.type holds a Type ordinal, so it is matched against ordinals.
                Type.GALLERY_VIDEO.ordinal, Type.GALLERY_AUDIO_SONG.ordinal -> {
                    intent.setDataAndType(uri, mimeType)
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}

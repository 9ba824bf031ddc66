/*
 * Keeps a shared MediaRouter reference and turns an app Item into a Cast MediaInfo. buildMediaInfo
 * works in two passes. First the item source picks the MIME type and studio label. Then the item
 * type picks the content URL, the image and the metadata. Local sources get URLs on the local
 * streaming server, and source 4 items use their stored path as the URL.
 */
package cast.util

import androidx.mediarouter.media.MediaRouter
import android.net.Uri
import android.webkit.MimeTypeMap
import com.app.core.model.Item
import com.app.core.server.MediaStreamingServer
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import java.io.File
import java.util.Date

class CastUtil {
    companion object {
        /**
         * Process-wide router, null until set or after setMediaRouter(null).
         */
        var mediaRouter: MediaRouter? = null
            private set

        /**
         * Accepts null, which clears the stored router.
         */
        fun setMediaRouter(mediaRouter: MediaRouter?) {
            CastUtil.mediaRouter = mediaRouter
        }

        /**
         * Returns null when no router is stored.
         */
        fun getSelectedRoute(): MediaRouter.RouteInfo? {
            return mediaRouter?.run {
                this.selectedRoute
            }
        }

        /**
         * Same assignment as setMediaRouter, but refuses null.
         */
        fun updateMediaRouter(mediaRouter: MediaRouter) {
            CastUtil.mediaRouter = mediaRouter
        }

        fun buildMediaInfo(item : Item) : MediaInfo? {

            var mediaInfo : MediaInfo? = null

            // Local files (source 1, or 5 for files shared from other apps) go through the streaming server.
            // For other sources than 1, 4 and 5, type and studio stay empty and the empty type still reaches MediaInfo.
            var uri = ""
            var type = ""
            var studio = ""

            when (item.source) {
                // local gallery item, or a local file shared from another app
                1, 5 -> {
                    // For local sources primaryThumbnailImagePath holds the file path itself, and
                    // the same path becomes the streamed path below.
                    val localFileUri : Uri = Uri.fromFile(File(item.primaryThumbnailImagePath))
                    var extension = MimeTypeMap.getFileExtensionFromUrl(localFileUri.toString())
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    // Example: "/sdcard/Music/a.mp3" gives extension "mp3" and MIME "audio/mpeg";
                    // an extension with no known MIME type is used, lowercased, as the type
                    // itself.
                    type = (mimeType ?: extension)!!.lowercase()
                    studio = "Gallery"
                }
                // Facebook item
                4 -> {
                    // Facebook images get a fixed image/jpg type and videos video/mp4. Other
                    // Facebook types keep an empty type.
                    when {
                        item.type == 0 ->{
                            type = "image/jpg"
                        }
                        item.type == 1 -> type = "video/mp4"
                    }
                    studio = "Facebook"
                }

            }

            // Type codes are 0 image, 1 video, 2 audio; any other value skips every branch.
            when (item.type) {
                // image
                0 -> {
                    // Name and path must be non-null here, or the !! throws NullPointerException.
                    val name = item.name!!
                    val thumb = item.primaryThumbnailImagePath!!
                    when (item.source) {
                        1, 5 -> {
                            val timestamp = Date().time
                            val streamingServer = MediaStreamingServer.getInstance()
                            val streamingURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                                    .appendQueryParameter("source", "image")
                                    .appendQueryParameter("path", thumb)
                                    .appendQueryParameter("time", timestamp.toString() + "").build().toString()
                            uri = streamingURL
                        }
                        4 -> {
                            // Source 4 images use the stored path directly as the content URL; any
                            // other source leaves uri empty.
                            uri = item.primaryThumbnailImagePath!!
                        }
                    }

                    val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_PHOTO)
                    // The literal key is the SDK's title key, MediaMetadata.KEY_TITLE.
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", name)
                    // The same URI is added twice as the image, with width and height 0.
                    mediaMetadata.addImage(WebImage(Uri.parse(uri), 0, 0))
                    mediaMetadata.addImage(WebImage(Uri.parse(uri), 0, 0))

                    // The content id goes to the builder, then the MIME type and metadata.
                    mediaInfo = MediaInfo.Builder(uri)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType(type)
                        .setMetadata(mediaMetadata).build()
                }
                // video
                1 -> {
                    val name = item.name!!
                    val thumb = item.primaryThumbnailImagePath!!
                    var thumbUri = ""
                    when (item.source) {
                        1, 5 -> {
                            val timestamp = Date().time
                            val streamingServer = MediaStreamingServer.getInstance()
                            val streamingURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                                    .appendQueryParameter("source", "video")
                                    .appendQueryParameter("path", thumb)
                                    .appendQueryParameter("time", timestamp.toString() + "").build().toString()
                            uri = streamingURL

                            // The thumbnail URL differs from the stream URL only in
                            // source=thumbnail, with the same path and timestamp.
                            val thumbnailURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                                    .appendQueryParameter("source", "thumbnail")
                                    .appendQueryParameter("path", thumb)
                                    .appendQueryParameter("time", timestamp.toString() + "").build().toString()

                            thumbUri = thumbnailURL
                        }
                        4 -> {
                            uri = item.primaryThumbnailImagePath!!
                            // Source 4 videos use the stored path as both content URL and
                            // thumbnail.
                            thumbUri = item.primaryThumbnailImagePath!!
                        }
                    }

                    val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", name)
                    // The subtitle carries the item's duration string; studio is the first-pass
                    // label, empty for unmatched sources.
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.duration)
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.STUDIO", studio)
                    mediaMetadata.addImage(WebImage(Uri.parse(thumbUri), 0, 0))
                    mediaMetadata.addImage(WebImage(Uri.parse(thumbUri), 0, 0))


                    // As for images, the URL is the content id, the stream is buffered and the
                    // first-pass MIME type is the content type.
                    mediaInfo = MediaInfo.Builder(uri)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType(type)
                        .setMetadata(mediaMetadata).build()
                }
                // audio, always streamed through the local server
                2 -> {
                    // Audio ignores the source: every audio item gets a streaming-server URL, and
                    // a source 4 audio item keeps an empty MIME type.
                    val name = item.name!!
                    val thumb = item.primaryThumbnailImagePath!!
                    val timestamp = Date().time
                    val streamingServer = MediaStreamingServer.getInstance()
                    val streamingURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                            .appendQueryParameter("source", "audio")
                            .appendQueryParameter("path", thumb)
                            .appendQueryParameter("time", timestamp.toString() + "")
                            .build().toString()
                    uri = streamingURL

                    val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", name)
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.duration)
                    mediaMetadata.putString("com.google.android.gms.cast.metadata.STUDIO", studio)
                    // The audio stream URL itself is used as the metadata image.
                    mediaMetadata.addImage(WebImage(Uri.parse(uri), 0, 0))

                    mediaInfo = MediaInfo.Builder(uri)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType(type)
                        .setMetadata(mediaMetadata).build()
                }
            }

            // Null when item.type matched none of the branches above.
            return mediaInfo
        }
    }
}

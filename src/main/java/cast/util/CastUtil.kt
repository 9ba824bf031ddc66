package cast.util

import a0.t.l.f
import android.net.Uri
import android.webkit.MimeTypeMap
import com.app.core.model.Item
import app.server.StreamingServer
import com.google.android.gms.cast.MediaInfo
import d.f.b.c.e.h
import d.f.b.c.f.m.a
import java.io.File
import java.util.Date

/**
 * The router is kept in a companion field. It is shared process-wide until it is replaced.
 */
class CastUtil {
    companion object {
        private var mediaRouter: f? = null

        fun setMediaRouter(mediaRouter: f?) {
            CastUtil.mediaRouter = mediaRouter
        }

        /**
         * Returns null until setMediaRouter or updateMediaRouter has stored a router.
         */
        fun getSelectedRoute(): f.g? {
            return mediaRouter?.run {
                this.d()
            }
        }

        fun updateMediaRouter(mediaRouter: f) {
            CastUtil.mediaRouter = mediaRouter
        }

        /**
         * Returns null when item.type is not 0, 1 or 2. For those three types it throws if name or
         * primaryThumbnailImagePath is null.
         */
        fun buildMediaInfo(item : Item) : MediaInfo? {

            var mediaInfo : MediaInfo? = null

            // For sources other than 1 and 4, type and studio stay empty, and the empty type still
            // reaches MediaInfo.
            var uri = ""
            var type = ""
            var studio = ""

            when (item.source) {
                // local gallery item
                1 -> {
                    val localImageUri : Uri = Uri.fromFile(File(item.primaryThumbnailImagePath))
                    var extension = MimeTypeMap.getFileExtensionFromUrl(localImageUri.toString())
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    // Falls back to the bare extension when no MIME type is known for it.
                    type = (mimeType ?: extension)!!.toLowerCase()
                    studio = "Gallery"
                }
                // Facebook item
                4 -> {
                    // Facebook items of type 0 or 1 get a fixed image/jpg type. Other Facebook
                    // types keep an empty type.
                    when {
                        item.type == 0 ||  item.type == 1 ->{
                            type = "image/jpg"
                        }
                    }
                    studio = "Facebook"
                }

            }

            when (item.type) {
                // image
                0 -> {
                    val name = item.name!!
                    val thumb = item.primaryThumbnailImagePath!!
                    when (item.source) {
                        1 -> {
                            // The current time goes into the query, so casting the same path twice
                            // produces two different URLs.
                            val timestamp = Date().time
                            val streamingServer = StreamingServer.getInstance()
                            // Local files are served by StreamingServer at localServerIp and port,
                            // with the file path passed as a query parameter.
                            val streamingURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                                    .appendQueryParameter("source", "image")
                                    .appendQueryParameter("path", thumb)
                                    .appendQueryParameter("time", timestamp.toString() + "").build().toString()
                            uri = streamingURL
                        }
                        4 -> {
                            // The thumbnail path itself is used as the media URL.
                            uri = item.primaryThumbnailImagePath!!
                        }
                    }

                    val mediaMetadata = h(4)
                    mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", name)
                    mediaMetadata.f.add(a(Uri.parse(uri), 0, 0))
                    mediaMetadata.f.add(a(Uri.parse(uri), 0, 0))

                    // Only the content id goes through the constructor. The MIME type and metadata
                    // are assigned afterwards.
                    mediaInfo = MediaInfo(uri, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null)
                    mediaInfo.j(1)
                    mediaInfo.h = type
                    mediaInfo.i = mediaMetadata
                }
                // video
                1 -> {
                    val name = item.name!!
                    val thumb = item.primaryThumbnailImagePath!!
                    var thumbUri = ""
                    when (item.source) {
                        1 -> {
                            val timestamp = Date().time
                            val streamingServer = StreamingServer.getInstance()
                            val streamingURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                                    .appendQueryParameter("source", "video")
                                    .appendQueryParameter("path", thumb)
                                    .appendQueryParameter("time", timestamp.toString() + "").build().toString()
                            uri = streamingURL

                            // Uses the same path and timestamp as the video URL and differs only
                            // in source=thumbnail.
                            val thumbnailURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                                    .appendQueryParameter("source", "thumbnail")
                                    .appendQueryParameter("path", thumb)
                                    .appendQueryParameter("time", timestamp.toString() + "").build().toString()

                            thumbUri = thumbnailURL
                        }
                        4 -> {
                            uri = item.primaryThumbnailImagePath!!
                            thumbUri = item.primaryThumbnailImagePath!!
                        }
                    }

                    val mediaMetadata = h(1)
                    mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", name)
                    // The item's duration is stored under the SUBTITLE key.
                    mediaMetadata.a("com.google.android.gms.cast.metadata.SUBTITLE", item.duration)
                    mediaMetadata.a("com.google.android.gms.cast.metadata.STUDIO", studio)
                    mediaMetadata.f.add(a(Uri.parse(thumbUri), 0, 0))
                    mediaMetadata.f.add(a(Uri.parse(thumbUri), 0, 0))


                    mediaInfo = MediaInfo(uri, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null)
                    mediaInfo.j(1)
                    mediaInfo.h = type
                    mediaInfo.i = mediaMetadata
                }
                // audio, always streamed through the local server
                2 -> {
                    val name = item.name!!
                    // item.source is not checked here, and primaryThumbnailImagePath is used as
                    // the audio file's path.
                    val thumb = item.primaryThumbnailImagePath!!
                    val timestamp = Date().time
                    val streamingServer = StreamingServer.getInstance()
                    val streamingURL = Uri.parse("http://" + streamingServer.localServerIp + ":" + streamingServer.port).buildUpon()
                            .appendQueryParameter("source", "audio")
                            .appendQueryParameter("path", thumb)
                            .appendQueryParameter("time", timestamp.toString() + "")
                            .build().toString()
                    uri = streamingURL

                    val mediaMetadata = h(3)
                    mediaMetadata.a("com.google.android.gms.cast.metadata.TITLE", name)
                    mediaMetadata.a("com.google.android.gms.cast.metadata.SUBTITLE", item.duration)
                    mediaMetadata.a("com.google.android.gms.cast.metadata.STUDIO", studio)
                    // The stream URL itself is added as the image entry.
                    mediaMetadata.f.add(a(Uri.parse(uri), 0, 0))

                    mediaInfo = MediaInfo(uri, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null)
                    mediaInfo.j(1)
                    mediaInfo.h = type
                    mediaInfo.i = mediaMetadata
                }
            }

            return mediaInfo
        }
    }
}

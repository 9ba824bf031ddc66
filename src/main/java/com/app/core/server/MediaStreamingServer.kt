/*
 * Runs a local HTTP server that hands out device files by path, or JPEG video frames as
 * thumbnails. One shared instance comes from getInstance. buildServer then works on a background
 * dispatcher to pick the address, register serve for GET /, and bind the first free port from 5000
 * upward. localServerIp and port are read afterwards to form request URLs, so they hold their
 * final values only once that coroutine has finished.
 */
package com.app.core.server

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import com.koushikdutta.async.AsyncServer
import com.koushikdutta.async.http.server.AsyncHttpServer
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.koushikdutta.async.http.server.HttpServerRequestCallback
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

class MediaStreamingServer(private val applicationContext: Application) {

    private lateinit var server: AsyncHttpServer
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    lateinit var localServerIp: String
    /**
     * Starting port; buildServer raises it until a bind succeeds, so it ends as the port actually
     * listened on.
     */
    var port = 5000



    companion object {

        private var instance: MediaStreamingServer? = null

        /**
         * The first call must pass an application or the !! throws; later calls ignore the
         * argument and return the same instance.
         */
        fun getInstance(application: Application? = null): MediaStreamingServer {
            if (instance == null) {
                instance = MediaStreamingServer(application!!)
            }
            return this.instance
                ?: throw TypeCastException("null cannot be cast to non-null type com.app.core.server.MediaStreamingServer")
        }
    }


    fun buildServer() = uiScope.launch(Dispatchers.Default) {

        // The setting streaming.address (e.g. loopback for runs and tests) takes the place of the found address.
        localServerIp = System.getProperty("streaming.address") ?: findIP(true)
        server = AsyncHttpServer()

        server.addAction("GET", "/", object : HttpServerRequestCallback {
            override fun onRequest(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
                serve(request, response)
            }
        })

        // Move on to the next port until one can be bound
        var serverSocket = server.listen(port)
        // A null socket means the bind failed. With 5000 and 5001 taken, for example, the loop
        // retries on the default AsyncServer with the server's listenCallback and ends listening
        // on 5002.
        while (serverSocket == null)  {
            port++
            serverSocket = AsyncServer.getDefault().listen(null, port, server.listenCallback)
        }

    }

    /**
     * Answers `/?source=image|video|audio|thumbnail&path=<file>`: the file with its MIME type (ranges
     * included), or for thumbnail a JPEG frame of the video; 404 when the file or frame is missing.
     */
    private fun serve(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        val source = request.query.getString("source")
        // A missing path becomes an empty name, which is not a file, so it also gets 404.
        val file = File(request.query.getString("path") ?: "")
        if (!file.isFile) {
            response.code(404).end()
            return
        }
        // Any source other than thumbnail, including an absent one, falls through to sending the
        // file itself.
        if (source == "thumbnail") {
            val retriever = MediaMetadataRetriever()
            // setDataSource throws for files that are not readable media, and that case becomes
            // the same null as a missing frame; release runs either way.
            val frame = try {
                retriever.setDataSource(file.absolutePath)
                retriever.frameAtTime
            } catch (e: RuntimeException) {
                null
            } finally {
                retriever.release()
            }
            if (frame == null) {
                response.code(404).end()
                return
            }
            val jpeg = ByteArrayOutputStream()
            frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            response.send("image/jpeg", jpeg.toByteArray())
            return
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toURI().toString())
        // The lookup is case-sensitive, hence the lowercase: clip.MP4 gives mp4 and then
        // video/mp4. An unknown extension leaves the content type unset, but the file is still
        // sent.
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())?.let {
            response.setContentType(it)
        }
        response.sendFile(file)
    }

    /**
     * Returns the first non-loopback address of the requested family in interface order, or an
     * empty string when none matches or enumeration throws.
     */
    private fun findIP(useIPv4: Boolean): String {

        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress

                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop IPv6 zone index
                                // For example, fe80::1%wlan0 becomes FE80::1.
                                return if (delim < 0) sAddr.uppercase()
                                else sAddr.substring(0, delim).uppercase()
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        return ""
    }
}

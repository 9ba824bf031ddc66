/*
 * Starts the app's MediaStreamingServer on the loopback address and checks three kinds of request
 * against it: a byte range of a video, a JPEG thumbnail of a video frame, and a missing image.
 * Before each test the address property is set, the singleton is fetched and buildServer's job is
 * joined, so the server is ready before any URL is built. get puts the source kind and the
 * URL-encoded file path into the query string, and adds a Range header only when one is given.
 */
package com.app.core.server

import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaStreamingServerTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: MediaStreamingServer

    @Before
    fun start() {
        // Set before getInstance, since the server's local address is then asserted against this
        // value.
        System.setProperty("streaming.address", "127.0.0.1")
        server = MediaStreamingServer.getInstance(RuntimeEnvironment.getApplication())
        runBlocking { server.buildServer().join() }
    }

    private fun get(source: String, path: String, range: String? = null): HttpURLConnection {
        val url = URL("http://${server.localServerIp}:${server.port}/?source=$source&path=" + URLEncoder.encode(path, "UTF-8"))
        return (url.openConnection() as HttpURLConnection).apply { range?.let { setRequestProperty("Range", it) } }
    }

    @Test
    fun servesRangesThumbnailsAndNotFound() {
        assertEquals("127.0.0.1", server.localServerIp)
        // 5000 bytes whose values are their index modulo 256, so any wrong range offset shows up
        // in the compared bytes.
        val video = folder.newFile("clip.mp4").apply { writeBytes(ByteArray(5000) { it.toByte() }) }

        val part = get("video", video.path, "bytes=100-199")
        assertEquals(206, part.responseCode)
        assertEquals("video/mp4", part.contentType)
        // The range 100-199 is inclusive, which makes 100 bytes and matches copyOfRange(100, 200).
        assertEquals("bytes 100-199/5000", part.getHeaderField("Content-Range"))
        assertArrayEquals(video.readBytes().copyOfRange(100, 200), part.inputStream.readBytes())

        val frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        // Robolectric's retriever answers getFrameAtTime() with the frame added at 1 µs.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, frame)
        val thumb = get("thumbnail", video.path)
        assertEquals(200, thumb.responseCode)
        assertEquals("image/jpeg", thumb.contentType)
        val jpeg = thumb.inputStream.readBytes()
        // Every JPEG stream opens with the bytes 0xFF 0xD8, the start-of-image marker.
        assertTrue(jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())

        // A path under the temporary folder that was never written has to answer 404.
        assertEquals(404, get("image", File(folder.root, "missing.jpg").path).responseCode)
    }
}

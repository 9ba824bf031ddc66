/*
 * Factory wraps Glide's own String-to-InputStream loader in a Loader. The Loader sends scheme
 * paths to that wrapped loader and local paths to a Fetcher. The Fetcher reads an embedded picture
 * with MediaMetadataRetriever and falls back to streaming the file. Local results are cached under
 * the CacheKey's key.
 */
package com.app.core.glide.audio

import android.content.Context
import android.media.MediaMetadataRetriever
import app.cache.key.CacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.InputStream

/**
 * The app's Glide module: a CacheKey (a file path, see ImageUtil.loadImage) loads the cover art
 * embedded in an audio file, or the file itself when it holds none (an image); a path with a
 * scheme (a web link, a content URI) loads as Glide loads that string.
 */
class AudioCoverModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this loader ahead of any other registered for CacheKey, so Glide tries it
        // first.
        registry.prepend(CacheKey::class.java, InputStream::class.java, Factory())
    }

    class Factory : ModelLoaderFactory<CacheKey, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CacheKey, InputStream> =
            Loader(multiFactory.build(String::class.java, InputStream::class.java))
        override fun teardown() {}
    }

    class Loader(private val links: ModelLoader<String, InputStream>) : ModelLoader<CacheKey, InputStream> {
        override fun buildLoadData(model: CacheKey, width: Int, height: Int, options: Options) =
            if (model.path.contains("://")) links.buildLoadData(model.path, width, height, options)
            else ModelLoader.LoadData(model.key, Fetcher(model.path))

        /**
         * Claims every CacheKey, so Glide never passes one on to a later loader.
         */
        override fun handles(model: CacheKey) = true
    }

    class Fetcher(private val path: String) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val retriever = MediaMetadataRetriever()
                // setDataSource throws a RuntimeException for a file it cannot read. That becomes
                // null here, so the plain file is tried next, and release runs either way.
                val picture = try {
                    retriever.setDataSource(path)
                    retriever.embeddedPicture
                } catch (e: RuntimeException) {
                    null
                } finally {
                    retriever.release()
                }
                // The stream is kept so cleanup can close it. A missing file makes FileInputStream
                // throw, which is reported below as a failed load.
                stream = if (picture != null) ByteArrayInputStream(picture) else FileInputStream(path)
                callback.onDataReady(stream)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            stream?.close()
        }

        override fun cancel() {}
        override fun getDataClass() = InputStream::class.java
        /**
         * LOCAL tells Glide the bytes came from the device, which feeds its disk cache choices.
         */
        override fun getDataSource() = DataSource.LOCAL
    }
}

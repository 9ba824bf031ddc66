package com.app.core.glide.audio

import android.app.Activity
import app.cache.key.CacheKey
import app.cache.key.GlideRequests
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioCoverModuleTest {

    @After
    fun reset() = Glide.tearDown()

    /** Glide finds the app's module: its request manager is the one ImageUtil casts to, and row paths load through the cover loader. */
    @Test
    fun glideUsesTheAppModule() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(Glide.with(activity) is GlideRequests)
        val song = File.createTempFile("song", ".mp3")
        val loaders = Glide.get(activity).registry.getModelLoaders(CacheKey(song.path))
        assertTrue(loaders.first() is AudioCoverModule.Loader)
    }
}

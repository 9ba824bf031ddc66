/*
 * Runs the real application from launch to the Music tab over a temporary tree of song files and
 * checks the filters, album navigation, Cast queueing, observer counts, empty-filter text and a
 * linkless banner. media writes the tree and calls indexMedia, music starts Home on tab 2 and
 * takes its single MusicFragment, and the list, filter and row extensions reach the recycler view,
 * click a filter and lay the list out so view holders exist. After each test, the
 * MediaStoreProvider folder property and the remote.config property are cleared and resetCast
 * runs, so no test inherits the previous one's settings.
 */
package com.app.music

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cast.session.CCPlayer
import app.provider2.GalleryViewModel
import com.app.itemslistui.ItemsActivity
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import screens.indexMedia
import screens.linklessBanner
import screens.observerCount
import screens.pauseAndResume
import screens.resetCast
import screens.runCastServices
import screens.runLooper
import screens.selectTv
import screens.startHome
import java.io.File

/** The Music tab from the start with the real application, over songs in genre/artist/album folders. */
@RunWith(RobolectricTestRunner::class)
class MusicTabTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter that returns Robolectric's application for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
        System.clearProperty("remote.config")
        resetCast()
    }

    /** Album A (song1, song2) by Artist A in Pop, Album B (song3) by Artist B in Rock; a playlist when [playlist]. */
    private fun media(playlist: Boolean) {
        // Every file holds "x", so none is empty; the folder path gives each song its genre,
        // artist and album.
        listOf("Pop/Artist A/Album A/song1.mp3", "Pop/Artist A/Album A/song2.mp3", "Rock/Artist B/Album B/song3.mp3")
            .forEach { File(folder.root, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        // The playlist lists only song1, so the playlist filter shows exactly one group.
        if (playlist) File(folder.root, "Favs.m3u").writeText("Pop/Artist A/Album A/song1.mp3\n")
        // Indexing runs after every file and the playlist are written.
        indexMedia(folder.root)
    }

    /** Home past the device picker, on the Music tab. */
    private fun music(): MusicFragment = startHome(tab = 2).childFragmentManager.fragments.filterIsInstance<MusicFragment>().single()

    private fun MusicFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view_music)
    private fun MusicFragment.filter(id: Int) { requireView().findViewById<View>(id).performClick(); runLooper() }
    /**
     * With no parent to lay it out, the list is measured and laid out by hand to 1000x2000 so
     * findViewHolderForAdapterPosition finds bound holders; a row outside that box gives null and
     * fails the !!.
     */
    private fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1000, 2000); runLooper(200); return findViewHolderForAdapterPosition(i)!!.itemView }

    @Test
    fun eachFilterListsItsGroupsAndTheChosenOneIsBackAfterARestart() {
        media(playlist = true)
        val music = music()
        // Before any filter is chosen the list holds three rows, the same as the number of songs.
        assertEquals(3, music.list().adapter!!.itemCount)
        // mapOf keeps insertion order, so albums is the last filter clicked: 2 artists, 2 genres
        // (Pop, Rock), 1 playlist (Favs) and 2 albums.
        val groups = mapOf(R.id.filter_artists_container to 2, R.id.filter_genre_container to 2,
            R.id.filter_playlist_container to 1, R.id.filter_albums_container to 2)
        for ((filter, count) in groups) {
            music.filter(filter)
            assertEquals(count, music.list().adapter!!.itemCount)
        }
        // Calling music() again starts Home anew; it shows two rows named after the albums, so the
        // last filter chosen is back.
        val again = music()
        assertEquals(2, again.list().adapter!!.itemCount)
        assertEquals(setOf("Album A", "Album B"), (0..1).map { again.list().row(it).findViewById<TextView>(R.id.album_name).text.toString() }.toSet())
    }

    @Test
    fun anAlbumOpensItsSongsAndPlayAllThenAddAllQueueThemOnTheTv() {
        media(playlist = false)
        val music = music()
        music.filter(R.id.filter_albums_container)
        // The order of the album rows isn't assumed; the test finds Album A's position by its
        // shown name.
        val albumA = (0..1).first { music.list().row(it).findViewById<TextView>(R.id.album_name).text == "Album A" }
        music.list().row(albumA).performClick()
        val intent = shadowOf(music.requireActivity()).nextStartedActivity
        assertEquals(ItemsActivity::class.java.name, intent.component!!.className)
        // The songs screen is built from the intent the tap recorded and lists Album A's 2 songs.
        val songs = Robolectric.buildActivity(ItemsActivity::class.java, intent).setup().get()
        runLooper()
        assertEquals(2, songs.findViewById<RecyclerView>(R.id.recycler_view_songs).adapter!!.itemCount)

        selectTv()
        runLooper()
        // Play all loads Album A's 2 songs; Add all appends the same 2 again: 2 + 2 = 4.
        for ((entry, queued) in listOf(R.id.play_all to 2, R.id.add_all to 4)) {
            music.list().row(albumA).findViewById<View>(R.id.button_more).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(entry))
            assertEquals(queued, runCastServices().mediaQueue.itemCount)
        }
        // back from the songs, home takes the player's listener back and shows its mini player
        val home = music.requireActivity()
        // The home activity is resumed directly through the instrumentation, without the songs
        // screen being finished.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        assertSame(home, CCPlayer.playerCallback)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cast_mini_player).visibility)
    }

    @Test
    fun comingBackKeepsOneObserverOfTheListAndASongsPlayWithoutTvOpensItsFile() {
        media(playlist = false)
        val music = music()
        val home = music.requireActivity()
        // The activity-scoped view model's list, which the Music tab observes.
        val list = ViewModelProvider(home).get(GalleryViewModel::class.java).itemList
        val observers = observerCount(list)
        // Two pause and resume cycles must leave the observer count where it started, so each
        // resume adds no observer without removing one.
        repeat(2) { pauseAndResume(music) }
        assertEquals(observers, observerCount(list))

        music.list().row(0).findViewById<View>(R.id.button_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.play))
        // Walks the recorded started activities until the first ACTION_VIEW; first throws if the
        // sequence ends, at a null, without one.
        val view = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The opened URI lies under the media folder, so the song is opened from its file.
        assertTrue(view.data.toString().startsWith(Uri.fromFile(folder.root).toString()))
    }

    @Test
    fun anEmptyFilterShowsItsText() {
        media(playlist = false)
        val music = music()
        music.filter(R.id.filter_playlist_container)
        assertEquals(0, music.list().adapter!!.itemCount)
        // With no playlist file written, the playlist filter is empty and the title and subtitle
        // show the playlist strings.
        assertEquals(app.getString(R.string.no_playlist_title), music.requireView().findViewById<TextView>(R.id.no_music_title).text.toString())
        assertEquals(app.getString(R.string.no_playlist_subtitle), music.requireView().findViewById<TextView>(R.id.no_music_subtitle).text.toString())
    }

    @Test
    fun aBannerButtonWithoutALinkHidesTheBanner() {
        // The banner config is written before the media is indexed and Home is started.
        linklessBanner(folder.newFile("config.json"), "music")
        media(playlist = false)
        val music = music()
        music.bannerPositiveButton.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity.data)
        assertEquals(View.GONE, music.bannerLayout.visibility)
    }
}

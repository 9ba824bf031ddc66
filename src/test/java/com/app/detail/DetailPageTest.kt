/*
 * Exercises the detail page over a temporary media folder indexed into the app: three camera
 * images with increasing modification times, one video and a default Favorites label. A page opens
 * in one of two ways. One is the way a list tap opens it, with DetailPageFragment's bundle of
 * item, query and position. The other is a share intent reaching HomeActivity, which is expected
 * to start DetailPageActivity. The tests then swipe, favourite, label, play and cast, and check
 * the results in the database through the component's DAOs. Cleanup clears the folder property,
 * the cast state and the fragment's static favourite label.
 */
package com.app.detail

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.content.GalleryRepository
import app.gallery.mapping.GalleryQueryFactory
import app.label.dao.LabelDao
import app.label.dao.LabelItemDao
import app.label.model.Label
import com.app.REApplication
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.home.HomeActivity
import com.app.items.ItemFragment
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import screens.indexMedia
import screens.io
import screens.resetCast
import screens.runCastServices
import screens.selectTv
import screens.settle
import java.io.File

/** The detail page opened as the lists open it, through the app's own component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = REApplication::class)
class DetailPageTest {
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as REApplication
    private lateinit var images: List<Item>

    @Before
    fun device() {
        // Modification times of 1000, 2000 and 3000 ms give the three images a fixed order in the
        // gallery query.
        listOf("a.jpg", "b.jpg", "c.jpg").forEachIndexed { i, name ->
            File(folder.root, "Camera/$name").apply { parentFile!!.mkdirs(); writeText("x"); setLastModified((i + 1) * 1000L) }
        }
        File(folder.root, "Movies/v.mp4").apply { parentFile!!.mkdirs(); writeText("x") }
        System.setProperty("streaming.address", "127.0.0.1")
        indexMedia(folder.root)
        // The Labels tab keeps a default "Favorites" label.
        io { app.appComponent.provide(LabelDao::class.java).insertLabel(Label().apply { name = "Favorites"; isDefault = true }) }
        // images is read after indexing and after the label insert, in the order the image query
        // returns. The tests use its indexes as pager positions.
        images = app.appComponent.provide(GalleryRepository::class.java).getItems(query())
    }

    @After
    fun reset() {
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
        resetCast()
        // favouriteLabel is static on the fragment. If it stayed set, the next test's open would
        // pass its first wait before that test's label had loaded.
        DetailPageFragment.favouriteLabel = null
    }

    private fun query(type: Type = Type.GALLERY_IMAGE) = app.appComponent.provide(GalleryQueryFactory::class.java).createQuery(type)

    /** As another app's [share] reaches home, which opens the detail page over it. */
    private fun receive(share: Intent): DetailPageActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, share).setup().get()
        settle()
        // This pops recorded intents until DetailPageActivity's turns up. The sequence ends at the
        // first null, so first throws NoSuchElementException if home never started it.
        val started = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == DetailPageActivity::class.java.name }
        // The shadow only records the intent, so the detail activity is built from that intent by
        // hand.
        return Robolectric.buildActivity(DetailPageActivity::class.java, started).setup().get()
    }

    /** As the Images tab (or the tab of [type]) opens the item it was tapped at. */
    private fun open(position: Int, type: Type = Type.GALLERY_IMAGE, items: List<Item> = images): DetailPageActivity {
        // The bundle carries the tapped item, its type, the list's query and the position, so the
        // pager can page over the whole query.
        val bundle: Bundle = DetailPageFragment.createBundleForItem(items[position], type, query(type), position)
        val intent = Intent(app, DetailPageActivity::class.java).putExtras(bundle)
        val activity = Robolectric.buildActivity(DetailPageActivity::class.java, intent).setup().get()
        // It first waits for the favourite label to load and then settles everything else, so
        // favourite clicks that follow find the label loaded.
        settle { DetailPageFragment.favouriteLabel != null }
        settle()
        return activity
    }

    private fun pager(activity: DetailPageActivity) = activity.findViewById<DetailViewPager>(R.id.viewPagerDetail)

    /**
     * Returns null when the item is not in the label, and throws if the label itself does not
     * exist.
     */
    private fun labelItem(label: String, item: Item) = io {
        val id = app.appComponent.provide(LabelDao::class.java).getLabelByName(label)!!.id
        app.appComponent.provide(LabelItemDao::class.java).findByLabelAndItem(id, item.id)
    }

    @Test
    fun opensAtTappedImageSwipesAndFavourites() {
        val activity = open(1)
        // The pager holds all three images and opens at the tapped index 1.
        assertEquals(3, pager(activity).adapter!!.count)
        assertEquals(1, pager(activity).currentItem)
        assertEquals(images[1].name, activity.supportActionBar!!.title)

        pager(activity).currentItem = 2
        settle()
        assertEquals(images[2].name, activity.supportActionBar!!.title)

        // The same menu item adds the current image to Favorites, and a second click on it removes
        // the image again.
        shadowOf(activity).clickMenuItem(R.id.menu_favourite)
        settle { labelItem("Favorites", images[2]) != null }
        assertNotNull(labelItem("Favorites", images[2]))
        shadowOf(activity).clickMenuItem(R.id.menu_favourite)
        settle { labelItem("Favorites", images[2]) == null }
        assertNull(labelItem("Favorites", images[2]))
    }

    @Test
    fun withoutStorageAShareOpensOnThePermissionScreenAndFavouriteDoesNothing() {
        // Only the write permission is denied; the share is then expected to show the read-storage
        // layout.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val share = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/${images[0].id}"))
        val shared = receive(share)
        settle()
        assertEquals(View.VISIBLE, shared.findViewById<View>(R.id.read_storage_layout).visibility)

        val activity = open(0)
        shadowOf(activity).clickMenuItem(R.id.menu_favourite)
        settle()
        // Without storage permission, tapping favourite leaves no row for the image.
        assertNull(labelItem("Favorites", images[0]))
    }

    @Test
    fun playButtonOpensALocalVideoFileInAViewer() {
        val videos = app.appComponent.provide(GalleryRepository::class.java).getItems(query(Type.GALLERY_VIDEO))
        val activity = open(0, Type.GALLERY_VIDEO, videos)
        activity.supportFragmentManager.fragments.filterIsInstance<ItemFragment>().first()
            .requireView().findViewById<View>(R.id.content_play_button).performClick()
        // Other started activities are skipped until an ACTION_VIEW intent appears; its data must
        // be the video's file URI.
        val view = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.fromFile(File(videos[0].path!!)), view.data)
    }

    @Test
    fun tickedLabelGetsTheItemAndShowsAsChip() {
        io { app.appComponent.provide(LabelDao::class.java).insertLabel(Label().apply { name = "Trips" }) }
        val activity = open(0)
        shadowOf(activity).clickMenuItem(R.id.menu_add)
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)
        // The sheet's rows are the CheckBoxes themselves, and "Trips" is found by its text rather
        // than by its position, since Favorites is listed as well.
        val trips = (0 until rows.childCount).map { rows.getChildAt(it) as CheckBox }.first { it.text == "Trips" }
        trips.performClick()
        sheet.findViewById<View>(R.id.action_apply).performClick()
        settle { labelItem("Trips", images[0]) != null }
        assertNotNull(labelItem("Trips", images[0]))

        val chips = activity.findViewById<RecyclerView>(R.id.recycler_view_chip)
        // The chip row fills asynchronously once the label item is stored, so the wait is for
        // exactly one chip.
        settle { chips.childCount == 1 }
        assertEquals("Trips", (chips.getChildAt(0).findViewById<View>(R.id.chip_label) as android.widget.TextView).text)
    }

    @Test
    fun castButtonCastsTheCurrentImageToTheConnectedTv() {
        val activity = open(2)
        selectTv()
        settle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ItemFragment>()
            .first { it.requireArguments().getParcelable<Item>("item")!!.id == images[2].id }
        page.requireView().findViewById<View>(R.id.content_play_button).performClick()

        val client = runCastServices()
        // The cast queue's current item carries the image id in its customData.
        assertEquals(images[2].id, client.currentItem!!.customData.getInt("id"))
    }

    @Test
    fun shareOfOneAndOfThreeImagesOpensTheDetailPageOverThem() {
        val uris = images.map { Uri.parse("content://media/external/images/media/${it.id}") }
        val shares = listOf(
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0]),
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris)))
        // zip pairs a count of 1 with the single-stream share and a count of 3 with the multiple
        // one. In both cases the title is the first image's file name.
        for ((count, share) in listOf(1, 3).zip(shares)) {
            val detail = receive(share.setType("image/*"))
            settle { pager(detail).adapter!!.count > 0 }
            assertEquals(count, pager(detail).adapter!!.count)
            assertEquals(File(images[0].path!!).name, detail.supportActionBar!!.title)
        }
    }

    @Test
    fun castButtonCastsASharedImageThroughTheStreamingServer() {
        val share = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/${images[1].id}"))
        val detail = receive(share)
        settle { pager(detail).adapter!!.count > 0 }
        selectTv()
        settle()
        detail.supportFragmentManager.fragments.filterIsInstance<ItemFragment>().first()
            .requireView().findViewById<View>(R.id.content_play_button).performClick()
        val client = runCastServices()
        // A shared image is cast as a streaming-server URL whose path query parameter is the
        // image's file path.
        assertEquals(images[1].path, Uri.parse(client.currentItem!!.media.contentId).getQueryParameter("path"))
    }
}

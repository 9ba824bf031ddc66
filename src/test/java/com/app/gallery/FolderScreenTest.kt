/*
 * Tests the folder screen, BucketItemsActivity with its BucketItemsFragment, over an indexed
 * temporary tree: Camera with two images and Trips with one. open looks up the Camera bucket
 * through the app's query factory and repository, starts the activity with it and a bucket type,
 * and waits until the paged adapter holds both images. row lays out the grid by hand to reach a
 * row's view, and menu calls the fragment's action mode callbacks directly. The tests cover
 * multi-select sharing and labelling, a tap opening the detail page, and a tap casting to a
 * connected TV.
 */
package com.app.gallery

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cast.session.CCPlayer
import app.content.GalleryRepository
import app.gallery.mapping.GalleryQuery
import app.gallery.mapping.GalleryQueryFactory
import app.label.dao.LabelDao
import app.label.repository.LabelItemRepository
import com.app.REApplication
import com.app.core.model.Type
import com.app.detail.DetailPageActivity
import com.google.android.material.textfield.TextInputEditText
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screens.indexMedia
import screens.io
import screens.resetCast
import screens.runCastServices
import screens.selectTv
import screens.settle
import java.io.File

/** A folder's screen opened as the folders view opens it, over two folders of images. */
@RunWith(RobolectricTestRunner::class)
class FolderScreenTest {
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as REApplication

    @Before
    fun device() {
        // Modification times of 1000, 2000 and 3000 ms fix the files' order; c.jpg goes to a
        // second folder.
        listOf("Camera/a.jpg", "Camera/b.jpg", "Trips/c.jpg").forEachIndexed { i, path ->
            File(folder.root, path).apply { parentFile!!.mkdirs(); writeText("x"); setLastModified((i + 1) * 1000L) }
        }
        System.setProperty("streaming.address", "127.0.0.1")
        indexMedia(folder.root)
    }

    @After
    fun reset() {
        // Clears the folder property and the cast state, so the next test indexes and connects
        // afresh.
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
        resetCast()
    }

    private fun open(bucketType: Type = Type.GALLERY_IMAGE_BUCKETS): Pair<BucketItemsActivity, BucketItemsFragment> {
        // The buckets are always queried as image buckets; bucketType changes only the extra the
        // activity receives.
        val buckets = app.appComponent.provide(GalleryQueryFactory::class.java).createQuery(Type.GALLERY_IMAGE_BUCKETS)
        val camera = app.appComponent.provide(GalleryRepository::class.java).getItems(buckets).first { it.name == "Camera" }
        val intent = Intent(app, BucketItemsActivity::class.java).putExtra("bucket", camera)
            .putExtra("bucketType", bucketType as Parcelable)
        val activity = Robolectric.buildActivity(BucketItemsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BucketItemsFragment>().single()
        // The wait is for both Camera images; Trips' c.jpg belongs to the other folder and never
        // appears here.
        settle { fragment.itemPagedListAdapter.itemCount == 2 }
        return activity to fragment
    }

    private fun BucketItemsFragment.row(i: Int): View {
        val grid = requireView().findViewById<RecyclerView>(R.id.recycler_view_bucket_item)
        // The grid has no window, so a manual measure and a 1080x1920 layout make it bind its view
        // holders. The !! throws if position i was not laid out.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        return grid.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun BucketItemsFragment.menu(id: Int) {
        // Calls the callback the action mode was built with, as a toolbar tap would. actionMode!!
        // requires selection mode to be active.
        actionModeCallbacks.onActionItemClicked(actionMode, actionMode!!.menu.findItem(id))
        settle()
    }

    @Test
    fun listsTheFolderAndSharesAndLabelsTwoSelectedImages() {
        val (activity, fragment) = open()
        assertEquals("Camera", activity.supportActionBar!!.title)
        assertEquals(2, fragment.itemPagedListAdapter.itemCount)

        // A long click starts selection and a plain click adds the second row, so the action
        // mode's title shows the count, "2".
        fragment.row(0).performLongClick()
        fragment.row(1).performClick()
        settle()
        assertEquals("2", fragment.actionMode!!.title)

        fragment.menu(R.id.menu_share)
        // The share goes through a chooser, so the real share intent is the EXTRA_INTENT of the
        // intent that was started.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        val uris = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(2, uris.size)
        assertTrue(uris.all { it.scheme == "content" })

        // a new label from the sheet, then the sheet again to add the two to it
        fragment.menu(R.id.menu_add)
        val first = ShadowDialog.getLatestDialog()
        // The create action is expected to open a dialog fragment tagged "create_label", where the
        // name is typed in and confirmed.
        first.findViewById<TextView>(R.id.action_create).performClick()
        settle()
        val create = activity.supportFragmentManager.findFragmentByTag("create_label") as androidx.fragment.app.DialogFragment
        create.dialog!!.findViewById<TextInputEditText>(R.id.playlist).setText("Trip")
        create.dialog!!.findViewById<Button>(R.id.create_action).performClick()
        // The wait lasts until the fragment's label list holds the new label.
        settle { fragment.labelWrapperList.isNotEmpty() }
        // The first sheet is cancelled and the sheet is opened again, so the new label is listed
        // in a fresh sheet.
        first.findViewById<TextView>(R.id.action_cancel).performClick()
        fragment.menu(R.id.menu_add)
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Row 0 is expected to be Trip; clicking the row ticks it before apply.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<TextView>(R.id.action_apply).performClick()
        val label = io { app.appComponent.provide(LabelDao::class.java).getLabelByName("Trip")!! }
        val labelItems = { io { app.appComponent.provide(LabelItemRepository::class.java).getByLabelId(intArrayOf(label.id)) } }
        // Applying is expected both to store the two items under Trip and to end selection mode,
        // so the wait covers both.
        settle { fragment.actionMode == null && labelItems().size == 2 }
        assertEquals(2, labelItems().size)
        assertEquals(null, fragment.actionMode)
    }

    @Test
    fun aTapOpensTheImagesDetailPageForAnyBucketType() {
        val (activity, fragment) = open(Type.GALLERY_IMAGE)
        fragment.row(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPageActivity::class.java.name, detail.component!!.className)
        // Whatever bucket type was passed, the detail page receives the images-in-bucket query.
        assertEquals(Type.GALLERY_IMAGE_IN_BUCKET, detail.getParcelableExtra<GalleryQuery>("query")!!.type)
    }

    @Test
    fun withTheTvConnectedATapCastsTheImage() {
        val (_, fragment) = open()
        // Called to create the player singleton before the TV is selected.
        CCPlayer.getInstance(app)
        settle()
        selectTv()
        settle()
        fragment.row(0).performClick()
        // One tap with the TV connected puts exactly one item on the cast queue.
        assertEquals(1, runCastServices().mediaQueue.itemCount)
    }
}

/*
 * Drives the Images tab of the home screen end to end under Robolectric. home() writes three small
 * image files into a temporary folder, indexes them and starts the app. Each test then clicks
 * through the views and checks adapters, started intents, dialogs and the label store. The private
 * helpers rows, row and openFolder run the main looper where RecyclerView rows or started
 * activities need it before they can be found. reset() clears the MediaStoreProvider folder
 * property, the remote.config property and the cast state after every test, so one test's files,
 * config or connection don't reach the next.
 */
package com.app.gallery

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.label.dao.LabelDao
import app.label.repository.LabelItemRepository
import com.app.REApplication
import com.app.home.HomeActivity
import com.app.home.HomeFragment
import com.google.android.material.textfield.TextInputEditText
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import screens.linklessBanner
import screens.resetCast
import screens.runCastServices
import screens.runLooper
import screens.selectTv
import screens.startHome
import screens.waitFor
import java.io.File

/** The Images tab and a folder's screen, from the start with the real application, over two folders of images. */
@RunWith(RobolectricTestRunner::class)
class ImagesTabTest {

    /**
     * A fresh directory for each test, deleted by the rule afterwards; it holds the Camera and
     * Trips folders and any config file a test writes.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter rather than a stored value, so it reads the application Robolectric created for the
     * running test; the cast fails if a different application class is configured.
     */
    private val app get() = RuntimeEnvironment.getApplication() as REApplication

    @After
    fun reset() {
        // These properties are process-wide, so they must be cleared here or a later test would
        // start with this test's media folder or banner config.
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
        System.clearProperty("remote.config")
        resetCast()
    }

    /** Camera holds a.jpg and b.jpg, Trips holds c.jpg; home is shown past the device picker. */
    private fun home(granted: Boolean = true): ImageFragment {
        // Each file gets a distinct modification time from its index: a.jpg 3000 ms, b.jpg 2000
        // ms, c.jpg 1000 ms. mkdirs on the parent creates Camera and Trips the first time they are
        // used.
        listOf("Camera/a.jpg", "Camera/b.jpg", "Trips/c.jpg").forEachIndexed { i, path ->
            File(folder.root, path).apply { parentFile!!.mkdirs(); writeText("x"); setLastModified((3 - i) * 1000L) }
        }
        // granted is handed to indexMedia; only the denied-storage test passes false, to reach the
        // permission panel.
        indexMedia(folder.root, granted)
        return start()
    }

    /** Starts the app (past the device picker) and gives the Images tab. */
    private fun start(): ImageFragment = startHome().childFragmentManager.fragments.filterIsInstance<ImageFragment>().single()

    /**
     * requireView throws if the fragment's view hasn't been created yet.
     */
    private fun Fragment.rows(id: Int) = requireView().findViewById<RecyclerView>(id)
    /**
     * The looper runs first so the adapter has bound its rows; the !! fails the test when position
     * i has no view holder, for example when it is past the laid-out rows.
     */
    private fun RecyclerView.row(i: Int): View { runLooper(200); return findViewHolderForAdapterPosition(i)!!.itemView }

    /** The folder screen as the folders view opens it for its row [i]. */
    private fun openFolder(images: ImageFragment, i: Int): Pair<AppCompatActivity, BucketItemsFragment> {
        // After this switch the same images_recycler_view lists folders, so the row i clicked next
        // is a folder, not an image.
        images.requireView().findViewById<View>(R.id.filter_bucket_container).performClick()
        runLooper()
        images.rows(R.id.images_recycler_view).row(i).performClick()
        // Under Robolectric the click only records the intent on the shadow activity, so the test
        // checks its target and then launches BucketItemsActivity itself with that same intent,
        // which keeps its extras.
        val intent = shadowOf(images.requireActivity()).nextStartedActivity
        assertEquals(BucketItemsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(BucketItemsActivity::class.java, intent).setup().get()
        runLooper()
        // single() fails if the activity holds no BucketItemsFragment, or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<BucketItemsFragment>().single()
    }

    @Test
    fun imagesFoldersAndAFolderSImages() {
        val images = home()
        // Three files give three rows in the default images view.
        assertEquals(3, images.rows(R.id.images_recycler_view).adapter!!.itemCount)
        images.requireView().findViewById<View>(R.id.filter_bucket_container).performClick()
        runLooper()
        val folders = images.rows(R.id.images_recycler_view)
        assertEquals(2, folders.adapter!!.itemCount)
        // The two folders show as Camera then Trips.
        assertEquals(listOf("Camera", "Trips"), (0..1).map { folders.row(it).findViewById<TextView>(R.id.bucket_name).text.toString() })
        // Row 0 is Camera, so the opened screen is titled Camera and lists its two images, a.jpg
        // and b.jpg.
        val (activity, bucket) = openFolder(images, 0)
        assertEquals("Camera", activity.supportActionBar!!.title)
        assertEquals(2, bucket.rows(R.id.recycler_view_bucket_item).adapter!!.itemCount)
    }

    @Test
    fun twoSelectedImagesAreSharedAndAddedToANewLabelFromTheHomeActionMode() {
        val images = home()
        val grid = images.rows(R.id.images_recycler_view)
        // A long press on row 0 starts selection and the home action mode; the tap on row 1 then
        // adds it, leaving two images selected.
        grid.row(0).performLongClick()
        grid.row(1).performClick()
        val home = images.parentFragment as HomeFragment
        // Menu clicks are sent straight to the home fragment's action mode callbacks, with the
        // item looked up in the live action mode menu, and the looper then runs so the result is
        // visible.
        val menu = { id: Int -> home.actionModeCallbacks.onActionItemClicked(home.actionMode!!, home.actionMode!!.menu.findItem(id)); runLooper() }
        menu(R.id.menu_share)
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT; that inner
        // intent must carry two content URIs, one for each selected image.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("content", "content"), share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.scheme })

        menu(R.id.menu_add)
        // In the add sheet, the create action opens the create_label dialog fragment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_create).performClick()
        runLooper()
        val create = (images.requireActivity().supportFragmentManager.findFragmentByTag("create_label") as androidx.fragment.app.DialogFragment).dialog!!
        create.findViewById<TextInputEditText>(R.id.playlist).setText("Trip")
        create.findViewById<Button>(R.id.create_action).performClick()
        // The label is created asynchronously, so the test waits until labelsLiveData holds two
        // labels before opening the sheet again.
        waitFor { home.labelViewModel.labelsLiveData.value.orEmpty().size == 2 }
        // The action mode is still open after the create, so add is sent again, and this time row
        // 1 of the sheet is chosen and applied.
        menu(R.id.menu_add)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet).row(1).performClick()
        sheet.findViewById<View>(R.id.action_apply).performClick()
        // io runs the DAO lookup off the main thread; the id it returns is the one the label items
        // are checked against.
        val trip = io { app.appComponent.provide(LabelDao::class.java).getLabelByName("Trip")!! }
        val items = app.appComponent.provide(LabelItemRepository::class.java)
        // Both selected images are written to the label asynchronously; once applying has
        // finished, the home action mode is null.
        waitFor { io { items.getByLabelId(intArrayOf(trip.id)) }.size == 2 }
        assertEquals(null, home.actionMode)
    }

    @Test
    fun withTheTvConnectedATapCastsTheImage() {
        val images = home()
        // Selecting the TV and running the looper happen before the tap, so the tap on row 0 puts
        // exactly one item in the cast queue.
        selectTv()
        runLooper()
        images.rows(R.id.images_recycler_view).row(0).performClick()
        assertEquals(1, runCastServices().mediaQueue.itemCount)
    }

    @Test
    fun aConfigBannerShowsOpensItsLinkAndStaysDismissed() {
        // The property points at a config file written here and must be set before home() starts
        // the app. The banner it holds is dismissible and hides on click.
        System.setProperty("remote.config", folder.newFile("config.json").apply {
            writeText("""{"banner_json": {"content": {"banners": [{"id": 7, "type": "image", "enabled": true, "maxVersion": 100310,
                "dismissible": true, "dismissOnClick": true, "title": "Dark theme", "positiveAction": {"label": "Try", "deepLink": "https://x.invalid/theme/dark"},
                "negativeAction": {"label": "Later"}}]}}}""")
        }.path)
        val images = home()
        // The banner shows with its title; its positive button starts HomeActivity with the deep
        // link as data, and the banner is then hidden.
        assertEquals(View.VISIBLE, images.bannerLayout.visibility)
        assertEquals("Dark theme", images.bannerTitle.text.toString())
        images.bannerPositiveButton.performClick()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name to Uri.parse("https://x.invalid/theme/dark"), link.component!!.className to link.data)
        assertEquals(View.GONE, images.bannerLayout.visibility)
        val again = start() // the next start has the banner again, and keeps it hidden
        // castLiveData being non-null shows that the banner was loaded again, so GONE on this
        // second start comes from the earlier dismissal and not from a missing banner.
        assertTrue(again.bannerViewModel.castLiveData.value != null)
        assertEquals(View.GONE, again.bannerLayout.visibility)
    }

    @Test
    fun aBannerButtonWithoutALinkHidesTheBanner() {
        linklessBanner(folder.newFile("config.json"), "image")
        val images = home()
        images.bannerPositiveButton.performClick()
        // An activity is still started, but it has no data; the banner hides just as it does for a
        // linked button.
        assertEquals(null, shadowOf(app).nextStartedActivity.data)
        assertEquals(View.GONE, images.bannerLayout.visibility)
    }

    @Test
    fun deniedStorageShowsThePanelWhoseButtonAsksAgain() {
        // With storage denied, mainView is gone and the permission panel is visible; its button
        // requests WRITE_EXTERNAL_STORAGE, which the shadow records as the last request.
        val images = home(granted = false)
        val view = images.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.mainView).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.storage_permission_container).visibility)
        view.findViewById<View>(R.id.action_permission).performClick()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(images.requireActivity()).lastRequestedPermission.requestedPermissions.single())
    }
}

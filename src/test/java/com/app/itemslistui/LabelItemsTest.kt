/*
 * Builds the LABEL screen of ItemsFragment by hand over an in-memory Room database, so every row
 * it shows comes from labels and label items the test inserts. open() puts the label and its type
 * as extras on the HostActivity intent, then sets each field of the fragment, including a
 * ViewModelProvider.Factory that builds view models over the test's repositories, and only then
 * commits the fragment. openTwo() seeds a label with two items and waits until both rows are
 * shown. The tests then drag, select, delete and create labels through the fragment's action mode
 * callbacks and dialogs, checking the adapter and the database. close() shuts the database and
 * resets the two static selection fields, so selection state doesn't carry into the next test.
 */
package com.app.itemslistui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.actions.ItemStateViewModel
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsWrapper
import app.analytics.LabelCreateLogger
import app.analytics.LabelLogger
import app.analytics.LongPressLogger
import app.analytics.PageLogger
import app.analytics.PermissionLogger
import app.analytics.PlayLogger
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import app.content.ItemRepository
import app.content.resolver.MediaQueryDao
import app.content.resolver.parser.GalleryParser
import app.content.resolver.parser.GalleryParserFactory
import app.content.resolver.source.GalleryLocalDataSource
import app.core.utils.LayoutManagerFactory
import app.core.utils.PreferenceStore
import app.draganddrop.LabelItemTouchHelperCallback
import app.gallery.mapping.GalleryQuery
import app.gallery.mapping.GalleryQueryFactory
import app.label.action.LabelItemsAdapter
import app.label.analytics.LabelAnalytics
import app.label.model.Label
import app.label.repository.LabelDataSourceFactory
import app.label.repository.LabelItemRepository
import app.label.repository.LabelPagingSource
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import app.label.usecase.DeleteLabelsUseCase
import app.label.usecase.RenameLabelUseCase
import app.labels.analytics.LabelAnalytics as AddToLabelAnalytics
import app.player.state.DeviceListViewModel
import app.provider2.GalleryViewModel
import com.app.base.ui.viewholder.ViewHolderFactory
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.firebase.InterstitialAdManager
import com.app.label.database.AppDatabase
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moboapp.ct.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.HostActivity
import screens.waitFor

/** ItemsFragment with type LABEL, as LabelFragment opens it, its fields set as the injector sets them. */
@RunWith(RobolectricTestRunner::class)
// the test hands the screen its own database: a plain application, so the app's injector doesn't replace it
@org.robolectric.annotation.Config(application = android.app.Application::class)
class LabelItemsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh, empty database and
     * new repositories.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the test's own DAO calls, such as getLabelByName, run on the
     * test thread; Room rejects main-thread queries otherwise.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    /**
     * The label repository and its paging source read the same database the fragment is given, so
     * labels inserted here are what the screen lists.
     */
    private val labelRepository = LabelRepository(db.daoLabel(), LabelDataSourceFactory(LabelPagingSource(db.daoLabel(), prefs)))
    private val labelItemRepository = LabelItemRepository(db.daoLabelItem())
    /**
     * The same use case is set on the fragment below, so deletes from the screen go through these
     * repositories.
     */
    private val deleteLabelsUseCase = DeleteLabelsUseCase(labelRepository, labelItemRepository)
    /**
     * One analytics manager is shared by all the event loggers set on the fragment.
     */
    private val analytics = AnalyticsManager(FirebaseAnalytics.getInstance(app), MixpanelAPI.getInstance(app, "test"))

    @After
    fun close() {
        db.close()
        // Both fields are static, so a test that ends while selecting would otherwise start the
        // next test with the selection mode on and stale items.
        viewholder.ViewSelectionHolder.selectionMode = false
        LabelItemsAdapter.selectedItems = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(label: Label, granted: Boolean = true): Pair<HostActivity, ItemsFragment> {
        // The grant has to happen before the activity is built; with granted false the screen
        // opens without the storage permission.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, HostActivity::class.java).putExtra("labelItem", label).putExtra("labelName", label.name)
            .putExtra("labelId", label.id).putExtra("type", Type.LABEL as android.os.Parcelable).putExtra("json", label.json)
        val controller = Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        // Maps each requested view model class to an instance over the test's repositories; any
        // class not listed gets a DeviceListViewModel.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                LabelViewModel::class.java -> LabelViewModel(labelRepository, deleteLabelsUseCase, RenameLabelUseCase(labelRepository))
                LabelItemViewModel::class.java -> LabelItemViewModel(labelItemRepository)
                ItemStateViewModel::class.java -> ItemStateViewModel()
                // The gallery view model gets parser factories over empty maps and pages of 10.
                GalleryViewModel::class.java -> GalleryViewModel(ItemRepository(MediaQueryDao(app.contentResolver,
                    dataSourceFactory = GalleryLocalDataSource(app.contentResolver, GalleryParserFactory(mutableMapOf<Type, GalleryParser>()), prefs),
                    mapperFactory = GalleryParserFactory(mutableMapOf()), config = PagedList.Config.Builder().setPageSize(10).build())))
                else -> DeviceListViewModel()
            } as T
        }
        // commitNow takes the fragment through creation at once, so every field has to be set
        // before the commit.
        val fragment = ItemsFragment().apply {
            viewModelFactory = factory
            viewHolderFactory = ViewHolderFactory()
            queryFactory = GalleryQueryFactory(emptyMap<Type, GalleryQuery>())
            layoutManagerFactory = LayoutManagerFactory(app)
            interstitialAdManager = InterstitialAdManager(PublisherInterstitialAd(app), prefs)
            deleteLabelsUseCase = this@LabelItemsTest.deleteLabelsUseCase
            addLabelUseCase = AddLabelUseCase(labelRepository, labelItemRepository)
            localCacheManager = prefs
            permissionEventUseCase = PermissionLogger(analytics)
            shareEventUseCase = AnalyticsWrapper(analytics)
            pageEventUseCase = PageLogger(analytics)
            deleteLabelEventUseCase = LabelAnalytics(analytics)
            addToLabelEventUseCase = AddToLabelAnalytics(analytics)
            addLabelEventUseCase = LabelLogger(analytics)
            longPressEventUseCase = LongPressLogger(analytics)
            noDataAvailableEventUseCase = LabelCreateLogger(analytics)
            playEventUseCase = PlayLogger(analytics)
        }
        // commitNow adds the fragment synchronously to the activity's content view, and idle()
        // then runs its posted work.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return controller.get() to fragment
    }

    /** A label holding img1.jpg and img2.jpg, its screen open with both rows shown and laid out. */
    private fun openTwo(): Triple<HostActivity, ItemsFragment, RecyclerView> {
        // The label gets its id from the database, so it is read back by name before items are
        // added to it.
        labelRepository.insertLabel(Label(name = "Holiday"))
        val holiday = db.daoLabel().getLabelByName("Holiday")!!
        // Items with ids 1 and 2, named img1.jpg and img2.jpg, with paths /p/1.jpg and /p/2.jpg.
        val items = (1..2).map { Item(it, "img$it.jpg", null, "img$it.jpg", false, "b", null, 0, 1, null, null, "/p/$it.jpg", null, "/p/$it.jpg") }
        AddLabelUseCase(labelRepository, labelItemRepository).addItemsInLabel(items, holiday)
        // Adding is asynchronous; the wait ends once both label items are stored.
        waitFor { db.daoLabelItem().findByIds(intArrayOf(holiday.id)).size == 2 }
        // The label is read again so the extras carry it as it now stands, including its json.
        val (activity, fragment) = open(db.daoLabel().getLabelByName("Holiday")!!)
        waitFor { shown(activity).size == 2 }
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view_songs)
        // A 1000 by 1000 layout is enough for both rows to get view holders.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        return Triple(activity, fragment, rows)
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Gives the names the label adapter holds, or an empty list while the adapter isn't a
     * LabelItemsAdapter yet or has no items.
     */
    private fun shown(activity: HostActivity): List<String> {
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view_songs).adapter as? LabelItemsAdapter
        return adapter?.items?.map { it.name }.orEmpty()
    }

    @Test
    fun listReorderKeptAfterReopenThenDeleteOne() {
        val (activity, _, recycler) = openTwo()
        val holiday = db.daoLabel().getLabelByName("Holiday")!!
        assertEquals(listOf("img1.jpg", "img2.jpg"), shown(activity))

        // drag the first row below the second; the order is saved when the screen pauses
        val first = recycler.findViewHolderForAdapterPosition(0)!!
        val second = recycler.findViewHolderForAdapterPosition(1)!!
        // onMoved is called directly, moving position 0 to 1 without a drag gesture; the adapter
        // swaps the two rows at once.
        LabelItemTouchHelperCallback(recycler.adapter).onMoved(recycler, first, 0, second, 1, 0, 0)
        assertEquals(listOf("img2.jpg", "img1.jpg"), shown(activity))
        // Pausing every fragment triggers the save; the stored rows, sorted by sequenceId, must
        // then give item ids 2 and then 1.
        activity.supportFragmentManager.fragments.forEach { it.onPause() }
        waitFor { db.daoLabelItem().findByIds(intArrayOf(holiday.id)).sortedBy { it.sequenceId }.map { it.itemId } == listOf(2, 1) }

        // A second activity and fragment over the same database show the saved order.
        val (again, fragment) = open(db.daoLabel().getLabelByName("Holiday")!!)
        waitFor { shown(again) == listOf("img2.jpg", "img1.jpg") }

        // long-press one, delete the selection, confirm: it leaves the label and its summary
        val rows = again.findViewById<RecyclerView>(R.id.recycler_view_songs)
        // A layout is needed before row 0 has a view holder to long-press.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        // A RoboMenu supplies a menu item with the delete id; the callback is called with a null
        // action mode.
        val menu = org.robolectric.fakes.RoboMenu(again)
        fragment.actionModeCallbacks.onActionItemClicked(null, menu.add(0, R.id.menu_delete, 0, "delete"))
        idle()
        // single() requires exactly one dialog fragment, the delete confirmation.
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        dialog.dialog!!.findViewById<Button>(R.id.positiveAction).performClick()
        // img2.jpg, row 0 after the reorder, leaves the list, and the count in the label's json
        // drops from 2 to 1.
        waitFor { shown(again) == listOf("img1.jpg") }
        waitFor { JSONObject(db.daoLabel().getLabelByName("Holiday")!!.json!!).getInt("count") == 1 }
    }

    @Test
    fun whileSelectingATapAddsTheRowAndASecondTapRemovesIt() {
        val (_, fragment, rows) = openTwo()
        // The long press selects img1.jpg and starts selection, so the plain taps that follow
        // toggle rows instead of opening them.
        rows.row(0).performLongClick()
        idle()
        rows.row(1).performClick()
        idle()
        assertEquals(setOf("img1.jpg", "img2.jpg"), fragment.itemStateModel.selectedItems.map { it.name }.toSet())
        rows.row(1).performClick()
        idle()
        // The second tap on row 1 removes img2.jpg, leaving only img1.jpg selected.
        assertEquals(listOf("img1.jpg"), fragment.itemStateModel.selectedItems.map { it.name })
    }

    @Test
    fun aLabelCreatedFromTheSheetIsSaved() {
        val (activity, fragment, rows) = openTwo()
        rows.row(0).performLongClick()
        idle()
        // Add is sent with a null action mode, as in the delete test; it opens the sheet, whose
        // create action opens the create_label dialog.
        fragment.actionModeCallbacks.onActionItemClicked(null, org.robolectric.fakes.RoboMenu(activity).add(0, R.id.menu_add, 0, "add"))
        idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.action_create).performClick()
        idle()
        val create = activity.supportFragmentManager.findFragmentByTag("create_label") as androidx.fragment.app.DialogFragment
        create.dialog!!.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.playlist).setText("Trip")
        create.dialog!!.findViewById<Button>(R.id.create_action).performClick()
        // The new label is written asynchronously, so the test waits until the DAO finds Trip.
        waitFor { db.daoLabel().getLabelByName("Trip") != null }
    }

    @Test
    fun backWithoutTheStoragePermissionClosesTheScreen() {
        // The label has no items, and the screen opens without the storage permission; pressing
        // back then finishes the host activity.
        labelRepository.insertLabel(Label(name = "Holiday"))
        val (activity, fragment) = open(db.daoLabel().getLabelByName("Holiday")!!, granted = false)
        fragment.onBackPress()
        assertTrue(activity.isFinishing)
    }
}

package com.app.label

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.MediaRouter
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsWrapper
import app.analytics.KeyTypeLogger
import app.analytics.LabelLogger
import app.analytics.LongPressLogger
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import app.cast.CastViewModel
import app.cast.session.CastTestApplication
import app.core.utils.LayoutManagerFactory
import app.core.utils.PreferenceStore
import app.label.analytics.LabelAnalytics
import app.label.model.Label
import app.label.repository.LabelDataSourceFactory
import app.label.repository.LabelItemRepository
import app.label.repository.LabelPagingSource
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import app.label.usecase.DeleteLabelsUseCase
import app.label.usecase.RenameLabelUseCase
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.firebase.InterstitialAdManager
import com.app.itemslistui.ItemsActivity
import com.app.label.adapter.LabelBaseViewHolder
import com.app.label.database.AppDatabase
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import screens.HostActivity
import screens.resetCast
import screens.waitFor

/** The Labels screen in a host activity, its fields set as the app's injector sets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CastTestApplication::class)
class LabelScreenTest {
    @get:Rule val folder = TemporaryFolder()
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val db = Room.inMemoryDatabaseBuilder(activity, AppDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(activity), Gson())
    private val labelRepository = LabelRepository(db.daoLabel(), LabelDataSourceFactory(LabelPagingSource(db.daoLabel(), prefs)))
    private val labelItemRepository = LabelItemRepository(db.daoLabelItem())
    private val analytics = AnalyticsManager(FirebaseAnalytics.getInstance(activity), MixpanelAPI.getInstance(activity, "test"))
    private lateinit var fragment: LabelFragment

    @After
    fun close() {
        db.close()
        resetCast()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                LabelViewModel::class.java -> LabelViewModel(labelRepository,
                    DeleteLabelsUseCase(labelRepository, labelItemRepository), RenameLabelUseCase(labelRepository))
                LabelItemViewModel::class.java -> LabelItemViewModel(labelItemRepository)
                else -> CastViewModel()
            } as T
        }
        fragment = LabelFragment().apply {
            viewModelFactory = factory
            layoutManagerFactory = LayoutManagerFactory(this@LabelScreenTest.activity)
            interstitialAdManager = InterstitialAdManager(PublisherInterstitialAd(this@LabelScreenTest.activity), prefs)
            localCacheManager = prefs
            addLabelEventUseCase = LabelLogger(analytics)
            deleteLabelEventUseCase = LabelAnalytics(analytics)
            longPressEventUseCase = LongPressLogger(analytics)
            shareEventUseCase = AnalyticsWrapper(analytics)
            universalEventUseCase = KeyTypeLogger(analytics)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    private fun names() = fragment.labelPagedListAdapter!!.currentList.orEmpty().map { it.name }

    /** The row of the named label, made and bound by the screen's adapter. */
    private fun row(name: String): LabelBaseViewHolder {
        val adapter = fragment.labelPagedListAdapter!!
        val position = names().indexOf(name)
        val holder = adapter.onCreateViewHolder(activity.findViewById(R.id.labels_recycler_view), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    private fun menu(name: String, entry: Int) {
        row(name).itemView.findViewById<ImageButton>(R.id.label_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(entry))
        idle()
    }

    private fun typeName(tag: String, name: String) {
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog!!
        dialog.findViewById<TextInputEditText>(R.id.playlist).setText(name)
        dialog.findViewById<Button>(R.id.create_action).performClick()
        idle()
    }

    @Test
    fun favoritesSeededCreateRefuseRenameOpenDelete() {
        start()
        waitFor { names() == listOf("Favorites") }
        assertTrue(db.daoLabel().getFavoriteLabel()!!.isDefault)

        activity.findViewById<View>(R.id.create_label_container).performClick()
        idle()
        typeName("create_label", "Trip")
        waitFor { names().contains("Trip") }

        // empty: the dialog stays open; duplicate or a favourite spelling: refused with a toast
        activity.findViewById<View>(R.id.create_label_container).performClick()
        idle()
        typeName("create_label", "")
        assertTrue(activity.supportFragmentManager.findFragmentByTag("create_label") != null)
        typeName("create_label", " trip ")
        assertEquals("' trip ' already exists", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.create_label_container).performClick()
        idle()
        typeName("create_label", "Favourites")
        Thread.sleep(200)
        idle()
        assertEquals(2, names().size)

        menu("Trip", R.id.rename)
        typeName("rename_label", "Holiday")
        waitFor { names().contains("Holiday") && !names().contains("Trip") }

        // a tap opens the label's items
        row("Holiday").itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ItemsActivity::class.java.name, opened.component!!.className)
        assertEquals("Holiday", opened.getStringExtra("labelName"))
        assertEquals(Type.LABEL, opened.getParcelableExtra<Type>("type"))

        menu("Holiday", R.id.delete)
        val delete = activity.supportFragmentManager.findFragmentByTag("Dialog Delete Label") as androidx.fragment.app.DialogFragment
        delete.dialog!!.findViewById<Button>(R.id.positiveAction).performClick()
        waitFor { names() == listOf("Favorites") }
    }

    @Test
    fun playOnTheTvThenAddToItsQueueThenShare() {
        System.setProperty("streaming.address", "127.0.0.1")
        val service = Robolectric.buildService(ChromeCastService::class.java).create()
        idle()
        MediaRouter.getInstance(activity).routes.first { it.name == "Living Room TV" }.select()
        idle()
        labelRepository.insertLabel(Label(name = "Trip"))
        val trip = db.daoLabel().getLabelByName("Trip")!!
        val items = (1..2).map { val f = folder.newFile("p$it.jpg").apply { writeBytes(ByteArray(10)) }
            Item(it, f.name, null, f.name, false, "b", null, 0, 1, null, null, f.path, null, f.path) }
        AddLabelUseCase(labelRepository, labelItemRepository).addItemsInLabel(items, trip)
        start()
        waitFor { names().contains("Trip") }
        val client = { CastContext.getSharedInstance(activity).sessionManager.currentCastSession!!.remoteMediaClient!! }

        fun sendNextServiceIntent(): Intent {
            var intent: Intent? = null
            waitFor { intent = shadowOf(activity.application).nextStartedService; intent != null }
            service.withIntent(intent).startCommand(0, 1)
            idle()
            return intent!!
        }
        menu("Trip", R.id.play_all)
        assertEquals("com.app.action.PLAY", sendNextServiceIntent().action)
        assertEquals(2, client().mediaQueue.itemCount)

        menu("Trip", R.id.add_in_queue)
        assertEquals("com.app.action.ADD", sendNextServiceIntent().action)
        assertEquals(4, client().mediaQueue.itemCount)

        menu("Trip", R.id.share)
        var shared: Intent? = null
        waitFor { shared = shadowOf(activity).nextStartedActivity; shared != null }
        assertEquals(Intent.ACTION_CHOOSER, shared!!.action)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}

/*
 * Drives the Labels screen under Robolectric: each test adds a LabelFragment to a HostActivity,
 * reads the shown names from the fragment's paged adapter, and works rows, popup menus and dialogs
 * the way a user would. The helpers build on each other: start adds the fragment, row binds a
 * holder for a named label, menu opens that row's popup and fires one entry, and typeName fills in
 * and submits a dialog found by its tag. The label repository comes from the application's
 * component, so tests can check stored labels as well as what is on screen. resetCast runs after
 * every test.
 */
package com.app.label

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import app.label.model.Label
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import com.app.REApplication
import com.app.banner.BannerViewModel
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.itemslistui.ItemsActivity
import com.app.label.adapter.LabelBaseViewHolder
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.textfield.TextInputEditText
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import screens.HostActivity
import screens.connectTv
import screens.io
import screens.resetCast
import screens.waitFor

/** The Labels screen in a host activity, its fields set by the app's injector. */
@RunWith(RobolectricTestRunner::class)
class LabelScreenTest {
    /**
     * JUnit deletes this folder after each test; the Cast test writes its item files here.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity; setup()
     * takes it through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    /**
     * A getter, not a stored value, so every read asks the application's component again.
     */
    private val labels get() = (activity.application as REApplication).appComponent.provide(LabelRepository::class.java)
    /**
     * Only start assigns this, so calling names, row or menu before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: LabelFragment

    @After
    fun reset() {
        resetCast()
    }

    /**
     * Runs every task queued on the main looper, so work the screen posted has finished before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() {
        // The permission is granted before the fragment is added, so any check the fragment makes
        // while it is created finds it granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fragment = LabelFragment()
        // commitNow runs the add at once rather than posting it; idle then drains whatever the new
        // view posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    /**
     * The !! fails if the adapter was never set; orEmpty turns a list not yet submitted into an
     * empty one, so waitFor conditions stay false until data arrives.
     */
    private fun names() = fragment.labelPagedListAdapter!!.currentList.orEmpty().map { it.name }

    /** The row of the named label, made and bound by the screen's adapter. */
    private fun row(name: String): LabelBaseViewHolder {
        val adapter = fragment.labelPagedListAdapter!!
        // The holder is built and bound by hand at the label's position, so the list never has to
        // be measured or laid out.
        val position = names().indexOf(name)
        // The view type is asked for at that same position, so the holder gets the layout the
        // adapter would pick for that row.
        val holder = adapter.onCreateViewHolder(activity.findViewById(R.id.labels_recycler_view), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    private fun menu(name: String, entry: Int) {
        // Clicking the row's overflow button opens a popup, which Robolectric records as the
        // latest popup menu.
        row(name).itemView.findViewById<ImageButton>(R.id.label_more).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's item listener with the MenuItem whose id is entry; findItem returns
        // null if the popup has no such entry.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(entry))
        idle()
    }

    private fun typeName(tag: String, name: String) {
        // The dialog is looked up by fragment tag and must be showing, because of the !!; create
        // and rename both use this helper.
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog!!
        dialog.findViewById<TextInputEditText>(R.id.playlist).setText(name)
        dialog.findViewById<Button>(R.id.create_action).performClick()
        idle()
    }

    /**
     * One pass through the label lifecycle: Favorites is seeded and stored as the default, then a
     * label is created, refused, renamed, opened and deleted.
     */
    @Test
    fun favoritesSeededCreateRefuseRenameOpenDelete() {
        start()
        waitFor { names() == listOf("Favorites") }
        assertTrue(io { labels.labelDao.getFavoriteLabel()!!.isDefault })

        activity.findViewById<View>(R.id.create_label_container).performClick()
        idle()
        typeName("create_label", "Trip")
        waitFor { names().contains("Trip") }

        // empty: the dialog stays open; duplicate or a favourite spelling: refused with a toast
        activity.findViewById<View>(R.id.create_label_container).performClick()
        idle()
        typeName("create_label", "")
        // After the empty name, the create dialog's fragment is still in the manager.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("create_label") != null)
        typeName("create_label", " trip ")
        // " trip " is refused against the existing "Trip", so the duplicate check ignores case and
        // surrounding spaces, while the toast quotes the input exactly as typed.
        assertEquals("' trip ' already exists", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.create_label_container).performClick()
        idle()
        typeName("create_label", "Favourites")
        // A refusal leaves no state to wait on, so a fixed pause and a looper drain come before
        // the count: 2 means only Favorites and Trip are stored.
        Thread.sleep(200)
        idle()
        assertEquals(2, names().size)

        menu("Trip", R.id.rename)
        typeName("rename_label", "Holiday")
        waitFor { names().contains("Holiday") && !names().contains("Trip") }

        // a tap opens the label's items
        row("Holiday").itemView.performClick()
        // Robolectric records the activity the tap started; its component, label name and
        // Parcelable type extra show it opens this label's items.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ItemsActivity::class.java.name, opened.component!!.className)
        assertEquals("Holiday", opened.getStringExtra("labelName"))
        assertEquals(Type.LABEL, opened.getParcelableExtra<Type>("type"))

        menu("Holiday", R.id.delete)
        // Delete asks for confirmation in a dialog tagged "Dialog Delete Label"; its positive
        // button does the delete.
        val delete = activity.supportFragmentManager.findFragmentByTag("Dialog Delete Label") as androidx.fragment.app.DialogFragment
        delete.dialog!!.findViewById<Button>(R.id.positiveAction).performClick()
        waitFor { names() == listOf("Favorites") }
    }

    @Test
    fun playOnTheTvThenAddToItsQueueThenShare() {
        // Keeps the service controller that connectTv returns, so the intents the screen sends to
        // the service can be delivered to it by hand.
        val service = connectTv()
        // Reads the label back by name after inserting it, to get the stored row with its id for
        // addItemsInLabel.
        val trip = io { labels.insertLabel(Label(name = "Trip")); labels.labelDao.getLabelByName("Trip")!! }
        val items = (1..2).map { val file = folder.newFile("p$it.jpg").apply { writeBytes(ByteArray(10)) }
            Item(it, file.name, null, file.name, false, "b", null, 0, 1, null, null, file.path, null, file.path) }
        // Both items go into Trip before the screen starts, so its menu actions act on two items.
        io { (activity.application as REApplication).appComponent.provide(AddLabelUseCase::class.java).addItemsInLabel(items, trip) }
        start()
        waitFor { names().contains("Trip") }
        // A lambda, so the session's client is looked up again after each command instead of being
        // captured once.
        val client = { CastContext.getSharedInstance(activity).sessionManager.currentCastSession!!.remoteMediaClient!! }

        fun sendNextServiceIntent(): Intent {
            var intent: Intent? = null
            // Robolectric only records startService calls; this polls the recorded intents, taking
            // one per poll, until it gets one for ChromeCastService.
            waitFor { intent = shadowOf(activity.application).nextStartedService; intent?.component?.className == ChromeCastService::class.java.name }
            // Delivers that intent to the connected controller with flags 0 and startId 1, so the
            // command runs as if the service had been started.
            service.withIntent(intent).startCommand(0, 1)
            idle()
            return intent!!
        }
        menu("Trip", R.id.play_all)
        assertEquals("com.app.action.PLAY", sendNextServiceIntent().action)
        // PLAY loads the label's two items, so the TV queue holds 2.
        assertEquals(2, client().mediaQueue.itemCount)

        menu("Trip", R.id.add_in_queue)
        assertEquals("com.app.action.ADD", sendNextServiceIntent().action)
        // ADD appends the same two items again: 2 + 2 = 4.
        assertEquals(4, client().mediaQueue.itemCount)

        menu("Trip", R.id.share)
        var shared: Intent? = null
        waitFor { shared = shadowOf(activity).nextStartedActivity; shared != null }
        assertEquals(Intent.ACTION_CHOOSER, shared!!.action)
        // Share starts a chooser that wraps one ACTION_SEND_MULTIPLE intent for the label's items.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun aRecreatedViewSeedsOneFavoritesWhenTheListEmpties() {
        start()
        waitFor { names() == listOf("Favorites") }
        // Detaching and reattaching destroys and recreates the fragment's view while the fragment
        // instance stays.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        val favorites = io { labels.labelDao.getFavoriteLabel()!! }
        fragment.labelViewModel.deleteLabel(favorites)
        // Favorites is deleted through the view model; the wait ends when a Favorites with a new
        // id has been stored.
        waitFor { io { labels.labelDao.getFavoriteLabel() }.let { it != null && it.id != favorites.id } }
        // The fixed pause and drain give any second seeding time to land before the check that
        // exactly one label, Favorites, is stored.
        Thread.sleep(200)
        idle()
        assertEquals(listOf("Favorites"), io { labels.labelDao.getLabels(10, 0) }.map { it.name })
    }

    @Test
    fun aBannerButtonWithoutALinkHidesTheBanner() {
        start()
        // Goes to the activity-scoped view model, so the banner reaches a fragment that reads from
        // that same scope; the positive action has a label and no link.
        ViewModelProvider(activity)[BannerViewModel::class.java].parseJson("""{"content": {"banners": [{"id": 7, "type": "label",
            "enabled": true, "maxVersion": 100310, "dismissOnClick": true, "title": "New look", "positiveAction": {"label": "Got it"}}]}}""")
        idle()
        activity.findViewById<Button>(R.id.banner_btn_positive).performClick()
        // The latest started activity carries no data URI, since the button had no link to open.
        assertEquals(null, shadowOf(activity).nextStartedActivity.data)
        assertEquals(View.GONE, fragment.bannerLayout.visibility)
    }
}

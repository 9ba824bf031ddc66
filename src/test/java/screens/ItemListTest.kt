/*
 * Robolectric tests that build real list rows with ViewHolderFactory inside HostActivity and drive
 * them with taps. The first test uses a listener that handles long press, add and remove the way
 * the music screen does, writing into an activity-scoped ItemStateViewModel. It rebinds every row
 * after a change, as an adapter would. The second test binds one playlist row twice and checks
 * that no image load target is left on it. ViewSelectionHolder.selectionMode and the
 * MediaStoreProvider folder property outlive a test, so reset puts both back.
 */
package screens

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.actions.ItemStateViewModel
import com.app.base.ui.viewholder.ViewHolderFactory
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.SelectionState
import com.app.core.model.Type
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import listener.ActionListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewholder.ViewSelectionHolder

@RunWith(RobolectricTestRunner::class)
class ItemListTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun reset() {
        // selectionMode is a class-level flag that the first test sets to true, so it has to be
        // turned off before the next test.
        ViewSelectionHolder.selectionMode = false
        // indexMedia sets this property; clearing it leaves the next test with no media folder.
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
    }

    /** Rows report long press / taps as the music screen handles them, into the shared selection. */
    @Test
    fun selectingAndClearingItemsUpdatesTheSelectionState() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The provider is scoped to the activity, so the listener and the assertions share one
        // model instance.
        val model = ViewModelProvider(activity).get(ItemStateViewModel::class.java)
        val listener = object : ActionListener {
            override fun onAction(item: Item?, type: Type, actionType: ActionType, view: View) {
                when (actionType) {
                    ActionType.LONG_PRESS -> {
                        model.selectionState.value = SelectionState.SELECTED
                        // The row is expected to pass its item on these actions; a null item would
                        // throw here and fail the test.
                        model.addItem(item!!)
                    }
                    ActionType.ADD -> model.addItem(item!!)
                    ActionType.REMOVE -> model.removeItem(item!!)
                    else -> {}
                }
            }
            override fun onMoreButtonClick(item: Item?, view: View, type: Type) {}
        }
        val items = (1..2).map { Item(it, "genre$it", null, null, false, null, null, 5, 1, null, null, "", null) }
        // Both rows come from the genre type, and each one reports to the same listener.
        val rows = items.map { ViewHolderFactory().createViewHolder(Type.GALLERY_AUDIO_GENRE, activity, listener) }
        // what the adapter does on each refresh
        val bindAll = { rows.forEachIndexed { i, row -> row.onBind(items[i], i, model.selectedItems) } }
        bindAll()

        // Trace: long-pressing row 0 selects item 1. Rebinding in selection mode lets the rows see
        // that selection. Row 1's tap should add item 2, and row 0's tap should remove item 1,
        // which leaves [2].
        rows[0].itemView.performLongClick()
        ViewSelectionHolder.selectionMode = true
        bindAll()
        rows[1].itemView.performClick()
        rows[0].itemView.performClick()
        assertEquals(SelectionState.SELECTED, model.selectionState.value)
        assertEquals(listOf(2), model.selectedItems.map { it.id })

        model.clearSelection()
        // The !! requires the LiveData to hold a value after clearing, and that value must be an
        // empty list.
        assertEquals(0, model.selectedItemsLiveData.value!!.size)
    }

    /** A playlist row bound again, to a playlist with no songs, keeps no picture of the one before. */
    @Test
    fun aPlaylistRowReboundToOneWithoutThumbnailShowsNone() {
        // The folder is empty, so the first bind's path "/music/a.mp3" points at no indexed file.
        indexMedia(folder.root)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val listener = object : ActionListener {
            override fun onAction(item: Item?, type: Type, actionType: ActionType, view: View) {}
            override fun onMoreButtonClick(item: Item?, view: View, type: Type) {}
        }
        val row = ViewHolderFactory().createViewHolder(Type.GALLERY_AUDIO_PLAYLIST, activity, listener)
        row.onBind(Item(1, "Favs", null, null, false, null, null, 2, 1, null, null, "/music/a.mp3", null), 0, null)
        // The second bind has an empty path; any load started for the first playlist must not stay
        // tagged on the image view.
        row.onBind(Item(2, "Empty", null, null, false, null, null, 2, 1, null, null, "", null), 0, null)
        // no load of the earlier playlist's picture is left on the row
        assertNull(row.itemView.findViewById<ImageView>(R.id.playlist_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }
}

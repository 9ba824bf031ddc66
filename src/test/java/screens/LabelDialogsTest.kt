/*
 * Tests for the label picker sheet and the name dialog, backed by an in-memory Room database.
 * JUnit builds a new instance for each test, so every test gets its own HostActivity, database and
 * repositories from the field initializers, and the database is closed afterwards. createDialog
 * shows LabelCreateDialog with a listener that stores the typed name, and create types a name and
 * presses create. The main looper is idled after each show and click so that fragment transactions
 * and posted work run before anything is checked.
 */
package screens

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.analytics.AnalyticsManager
import app.analytics.LabelLogger
import app.core.utils.PreferenceStore
import app.label.dialog.LabelBottomSheetDialog
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.label.model.LabelWrapper
import app.label.repository.LabelDataSourceFactory
import app.label.repository.LabelItemRepository
import app.label.repository.LabelPagingSource
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import com.app.core.model.Item
import com.app.label.database.AppDatabase
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LabelDialogsTest {
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    /**
     * Main-thread queries are allowed because the tests call DAO and repository methods directly
     * on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(activity, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The repository and its paging source share the same label DAO, so labels inserted here are
     * the ones the dialogs page through.
     */
    private val labelRepository = LabelRepository(db.daoLabel(), LabelDataSourceFactory(LabelPagingSource(db.daoLabel(),
        PreferenceStore(PreferenceManager.getDefaultSharedPreferences(activity), Gson()))))
    private val labelItemRepository = LabelItemRepository(db.daoLabelItem())
    /**
     * Real analytics clients are built for the logger, using the token "test".
     */
    private val logger = LabelLogger(AnalyticsManager(FirebaseAnalytics.getInstance(activity),
        MixpanelAPI.getInstance(activity, "test")))

    @After
    fun close() = db.close()

    /** The name dialog as the label screens open it; the listener inserts the typed name. */
    private fun createDialog(): LabelCreateDialog {
        val dialog = LabelCreateDialog(logger)
        dialog.listener = object : LabelCreateDialog.PlaylistDialogListener {
            override fun onConfirm(dialog: LabelCreateDialog, data: Bundle) {
                // The dialog is expected to hand the typed text over under the key "Name".
                labelRepository.insertLabel(Label(name = data.getString("Name")))
                dialog.dismiss()
            }
            override fun onCancel(dialog: LabelCreateDialog) = dialog.dismiss()
        }
        dialog.show(activity.supportFragmentManager, "create_label")
        // Idling commits the show transaction, so dialog!! is set by the time callers use it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun create(dialog: LabelCreateDialog, name: String) {
        dialog.dialog!!.findViewById<TextInputEditText>(R.id.playlist).setText(name)
        dialog.dialog!!.findViewById<Button>(R.id.create_action).performClick()
        // The click's work is posted, so idling lets the insert or the error happen before the
        // asserts run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun labelPickerAddsTheSelectedItemsToTheTickedLabelsAndCreatesOne() {
        labelRepository.insertLabel(Label(name = "Trip"))
        labelRepository.insertLabel(Label(name = "Work"))
        // Reading the labels back by name gives their database-assigned ids; !! fails if an insert
        // did not happen.
        val labels = listOf("Trip", "Work").map { db.daoLabel().getLabelByName(it)!! }
        val items = (1..2).map { Item(it, "song$it", null, null, false, null, null, 2, 1, null, null, "", null, "/m/$it.mp3") }
        val addLabelUseCase = AddLabelUseCase(labelRepository, labelItemRepository)
        // what the screens do with the sheet's answers
        val sheet = LabelBottomSheetDialog(activity, R.style.BottomSheetDialogTheme,
            object : LabelBottomSheetDialog.LabelBottomSheetListener {
                override fun onLabelsApplied(labels: List<LabelWrapper>, fromLabels: Boolean) =
                    addLabelUseCase.addItemsInLabelsFromLabelWrapper(items, labels).let { }
                override fun onCancel() {}
                // Creating a label from the sheet opens the same name dialog, under the tag
                // "create_label".
                override fun onCreate() { createDialog() }
            }, false, logger)
        sheet.show(labels.map { LabelWrapper(false, false, it) })
        shadowOf(Looper.getMainLooper()).idle()

        val rows = sheet.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)!!
        // Tapping row 0 ticks "Trip", so the count text reads "1 label selected".
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1 label selected", sheet.findViewById<TextView>(R.id.selection_count)!!.text.toString())
        sheet.findViewById<TextView>(R.id.action_apply)!!.performClick()
        var added = 0
        // Every one of the 100 rounds idles the looper and re-counts Trip's items. A round sleeps
        // 20 ms only while fewer than 2 are found, so waiting tops out at about 2 s.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            added = labelItemRepository.getByLabelId(intArrayOf(labels[0].id)).size
            if (added < 2) Thread.sleep(20)
        }
        assertEquals(2, added)
        // "Work" was never ticked, so it must stay empty.
        assertEquals(0, labelItemRepository.getByLabelId(intArrayOf(labels[1].id)).size)

        // The sheet is shown again with fresh, unticked wrappers before its create action is
        // tapped.
        sheet.show(labels.map { LabelWrapper(false, false, it) })
        sheet.findViewById<TextView>(R.id.action_create)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog shown by onCreate is looked up by its tag, and "Party" is typed and confirmed
        // in it.
        create(activity.supportFragmentManager.findFragmentByTag("create_label") as LabelCreateDialog, "Party")
        assertNotNull(db.daoLabel().getLabelByName("Party"))
    }

    @Test
    fun nameDialogRefusesAnEmptyName() {
        val dialog = createDialog()
        create(dialog, "")
        // An empty name has to put an error on the input layout and must store no label.
        assertNotNull(dialog.dialog!!.findViewById<TextInputLayout>(R.id.textInputLayoutPlaylist).error)
        assertEquals(0, db.daoLabel().getLabels(10, 0).size)
    }

    @Test
    fun nameDialogIsRestoredAfterARotationAndCancelClosesIt() {
        // Its own controller is kept so the activity can be recreated.
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        // No listener is set, so the cancel button has to close the dialog without one.
        LabelCreateDialog(logger).show(controller.get().supportFragmentManager, "create_label")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity, and its fragment manager restores the
        // dialog under the same tag.
        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("create_label") as LabelCreateDialog
        restored.dialog!!.findViewById<Button>(R.id.cancel_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup means the cancel removed the fragment and did not just hide it.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("create_label"))
    }
}

/*
 * Turns clicks in a label's popup menu into the matching action for the label given at
 * construction. Rename and delete call LabelFragment helpers directly. Share, play and queue start
 * a coroutine in the fragment's uiScope on Dispatchers.Default, where the action loads the items
 * before it returns to the main thread.
 */
package app.label.action

import android.view.MenuItem
import android.widget.PopupMenu
import app.label.model.Label
import com.app.label.LabelFragment
import com.moboapp.ct.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LabelMenuClickListener(private val fragment: LabelFragment, val label: Label) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item or an unknown id matches no branch, so nothing happens.
        when(item?.itemId) {
            R.id.rename -> {
                LabelFragment.updateLabelFor(fragment, label)
            }
            R.id.delete -> {
                LabelFragment.showLabelDeleteDialogFor(fragment, label)
            }
            R.id.share -> {
                fragment.uiScope.launch(Dispatchers.Default) {
                    ShareLabelItemsAction(fragment, label).run()
                }
            }
            // Play all starts the label on the TV; add in queue appends it to the TV's queue.
            R.id.play_all, R.id.add_in_queue -> {
                val action = if (item.itemId == R.id.add_in_queue) "com.app.action.ADD" else "com.app.action.PLAY"
                fragment.uiScope.launch(Dispatchers.Default) {
                    PlayLabelItemsAction(fragment, label, action).run()
                }
            }
        }

        // Returns true even when no branch matched, so every click counts as handled.
        return true
    }
}

package app.draganddrop

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.core.model.Item
import com.moboapp.ct.R

/**
 * Asks what to do with an item while a cast queue is playing: play it now ("play") or add it to
 * the queue ("Add"). The choice goes to the listener, which closes the dialog.
 */
class ActionDialog(private val listener: DialogActionListener, private val item: Item?) : DialogFragment() {

    interface DialogActionListener {
        fun onDialogAction(dialog: ActionDialog, action: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_item_action, null)
        dialogView.findViewById<TextView>(R.id.title_label).text = item?.name
        dialogView.findViewById<Button>(R.id.button_play).setOnClickListener {
            listener.onDialogAction(this, "play")
        }
        dialogView.findViewById<Button>(R.id.button_add_queue).setOnClickListener {
            listener.onDialogAction(this, "Add")
        }
        return AlertDialog.Builder(requireActivity()).setView(dialogView).create()
    }
}

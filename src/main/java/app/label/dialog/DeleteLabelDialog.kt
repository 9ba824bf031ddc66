/*
 * Confirmation dialog whose message counts the entries it was given. The listener is a settable
 * field rather than a constructor argument. While the listener is null, both buttons do nothing
 * and the dialog stays open.
 */
package app.label.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.label.analytics.LabelAnalytics
import com.app.label.R

/**
 * Asks to confirm deleting the given entries (labels, or items of a label). Neither button closes
 * the dialog itself: the listener does.
 */
class DeleteLabelDialog(private val entries: List<*>, private val labelAnalytics: LabelAnalytics) : DialogFragment() {

    interface DeleteListener {
        fun onConfirm(dialog: DeleteLabelDialog)
        fun onCancel(dialog: DeleteLabelDialog)
    }

    /**
     * Set this before the buttons can be tapped. Each call receives this dialog so the listener
     * can dismiss it.
     */
    var listener: DeleteListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_delete_label, null)
        // The size is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 entries picks the plural form with 3 filled in.
        dialogView.findViewById<TextView>(R.id.title_label).text =
            resources.getQuantityString(R.plurals.delete_dialog_message, entries.size, entries.size)
        dialogView.findViewById<Button>(R.id.negativeAction).setOnClickListener { listener?.onCancel(this) }
        dialogView.findViewById<Button>(R.id.positiveAction).setOnClickListener { listener?.onConfirm(this) }
        return AlertDialog.Builder(requireActivity()).setView(dialogView).create()
    }
}

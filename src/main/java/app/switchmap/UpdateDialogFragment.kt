/*
 * Shows the fragment_dialog_update layout in an AlertDialog built in onCreateDialog. onCreateView
 * also inflates the same layout and asks the dialog window for no title bar.
 */
package app.switchmap

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.moboapp.ct.R

class UpdateDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_dialog_update, null)
        // The dialog or its window may be null here, so the title feature is requested only when
        // both exist.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        builder.setView(inflater.inflate(R.layout.fragment_dialog_update, null))

        return builder.create()
    }
}

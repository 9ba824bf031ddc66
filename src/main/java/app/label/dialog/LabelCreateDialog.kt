/*
 * Shows a dialog with a single title field, optionally pre-filled with an existing label name, and
 * reports the user's choice to a caller-supplied listener. onCreateDialog inflates the layout,
 * attaches the text watcher, fills the field and wires both buttons. Confirm checks that the field
 * is not empty, sends the text to the listener in a Bundle under "Name", then logs a create or
 * rename event chosen by the fragment tag. The text watcher clears the empty-title error after the
 * field is edited. If no listener is set, confirm does nothing.
 */
package app.label.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.analytics.LabelLogger
import com.app.label.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * With only this constructor, actionTitle stays null, so the confirm button keeps its layout text,
 * and the field starts empty.
 */
class LabelCreateDialog(private var labelEventUseCase: LabelLogger? = null) : DialogFragment() {

    // Playlist Title Layout
    private lateinit var titlePlaylistLayout: TextInputLayout

    private lateinit var titlePlaylist: TextInputEditText

    // Allows setting of behaviours when user clicks the dialog buttons.
    interface PlaylistDialogListener {
        // Tells the listener which button the user clicked.
        fun onConfirm(dialog: LabelCreateDialog, data: Bundle)
        fun onCancel(dialog: LabelCreateDialog)
    }

    // Dialog Listener
    var listener : PlaylistDialogListener? = null

    // Actions Buttons
    private lateinit var cancelButton: Button
    private lateinit var createUpdateButton: Button

    private var oldLabelName: String = ""
    private var actionTitle: String? = null

    /**
     * Sets the confirm button's text and the name that pre-fills the field.
     */
    constructor(actionTitle: String,
                oldLabelName: String,
                addLabelEventUseCase: LabelLogger): this(addLabelEventUseCase) {
        this.actionTitle = actionTitle
        this.oldLabelName = oldLabelName
        this.labelEventUseCase = addLabelEventUseCase
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        /*
        Set up dialog: Builder, Create dialog view, set view on the builder.
         */
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(
                R.layout.fragment_dialog_create_playlist,
                null
        )
        builder.setView(dialogView)

        /*
            Init & Set Playlist Title Text Layout
         */
        titlePlaylistLayout = dialogView.findViewById(R.id.textInputLayoutPlaylist)

        /*
            Init & Set Playlist Title
         */
        titlePlaylist = dialogView.findViewById(R.id.playlist)
        // The watcher is attached before setText, so pre-filling fires afterTextChanged. No error
        // is enabled yet, so that call changes nothing.
        titlePlaylist.addTextChangedListener(textWatcher)
        titlePlaylist.setText(oldLabelName)
        // Puts the cursor after the pre-filled text: for "Work", the length is 4, so the selection
        // is at 4.
        titlePlaylist.setSelection(titlePlaylist.text!!.length)

        /*
            // OnClick CANCEL button
         */
        cancelButton = dialogView.findViewById(R.id.cancel_action)
        // With a listener, neither button dismisses the dialog itself: each callback receives the
        // dialog so the listener can close it. A dialog the system restored has none, and cancel
        // closes it.
        cancelButton.setOnClickListener {
            listener?.onCancel(this) ?: dismiss()
        }

        /*
            // OnClick CREATE / UPDATE button
         */
        createUpdateButton = dialogView.findViewById(R.id.create_action)
        if (actionTitle != null) {
            createUpdateButton.text = actionTitle
        }
        createUpdateButton.setOnClickListener {
            if (listener != null) {
                val titleLength = titlePlaylist.text!!.length
                // Both checks test the same thing. Whitespace-only input such as " " has length 1
                // and passes.
                if (titleLength > 0 && !titlePlaylist.text.isNullOrEmpty()) {
                    val data = Bundle().apply {
                        putString("Name", titlePlaylist.text?.toString())
                    }
                    listener!!.onConfirm(this, data)
                    // The tag is the one the dialog was shown with. Any tag other than these two
                    // logs nothing. Logging runs only after the listener has been notified.
                    when (tag) {
                        "create_label" -> {
                            labelEventUseCase?.logLabelChange(true, Bundle())
                        }
                        "rename_label" -> {
                            labelEventUseCase?.logLabelChange(false, Bundle())
                        }
                    }
                } else {
                    // The error stays visible until the watcher clears it on the next edit.
                    titlePlaylistLayout.isErrorEnabled = true
                    titlePlaylistLayout.error = "Please input a Playlist!"
                }
            }
        }

        return builder.create()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Asks for the dialog window to have no title bar before its content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(
                R.layout.fragment_dialog_create_playlist,
                null
        )
    }

    /**
     * Built when the object is constructed, before the lateinit views exist. It reads them only
     * when text changes, which first happens after onCreateDialog has assigned them.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Clear the error once the title field is edited
            if (titlePlaylist.text.hashCode() == editable.hashCode()) {
                if (titlePlaylistLayout.isErrorEnabled == true) {
                    titlePlaylistLayout.error = ""
                    titlePlaylistLayout.isErrorEnabled = false
                }
            }
        }
    }

}

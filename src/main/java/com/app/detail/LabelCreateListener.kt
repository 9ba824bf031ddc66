package com.app.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.cache.provider.LabelViewModel
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The detail page's answer to the create-label dialog: Create saves a new label of the typed name
 * (it then shows in the add-to-label sheet), Cancel closes the dialog.
 */
class LabelCreateListener(private val fragment: DetailPageFragment) : LabelCreateDialog.PlaylistDialogListener {

    override fun onConfirm(dialog: LabelCreateDialog, data: Bundle) {
        val label = Label()
        label.name = data.getString("Name")
        val labelViewModel = ViewModelProviders.of(fragment.requireActivity(), fragment.viewModelFactory)
                .get(LabelViewModel::class.java)
        GlobalScope.launch(Dispatchers.IO) {
            labelViewModel.insertLabel(label)
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: LabelCreateDialog) {
        dialog.dismiss()
    }
}

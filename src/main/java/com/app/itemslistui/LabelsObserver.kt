package com.app.itemslistui

import androidx.lifecycle.Observer
import app.label.model.Label
import app.label.model.LabelWrapper

/** Keeps the labels offered by the add-to-label sheet, none of them checked. */
class LabelsObserver(private val fragment: ItemsFragment) : Observer<List<Label>> {
    override fun onChanged(value: List<Label>) {
        fragment.labelsList = value.toMutableList()
        fragment.labelWrapperList = value.map { LabelWrapper(false, false, it) }.toMutableList()
    }
}

package com.app.label.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.label.model.Label

/**
 * A row of the labels list. state is the labels selected in selection mode.
 */
abstract class LabelBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(label: Label?, position: Int, state: List<Label>?) {}
}

/*
 * Binds one label row using two values kept in the companion and shared by every row: the
 * selection-mode flag and the list of selected labels. selectionEnabled and updateSelectedLabels
 * set these values, and bind reads them from the companion, so callers must set both before rows
 * are rebound. Row taps, long presses and the overflow button all report through the one
 * LabelActionListener.
 */
package com.app.label.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import app.label.listener.LabelActionListener
import app.label.model.Label
import com.moboapp.ct.R

/**
 * One label row: its name and an overflow button. In selection mode a check box shows whether the
 * label is selected; a tap then reports ADD or REMOVE.
 */
class LabelItemViewHolder(context: Context, private val listener: LabelActionListener) :
    LabelBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_label, null, false)) {

    private val name: TextView = itemView.findViewById(R.id.label_name)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    private val more: ImageButton = itemView.findViewById(R.id.label_more)

    override fun bind(label: Label?, position: Int, state: List<Label>?) {
        name.text = label?.name
        // Labels are matched by id, not by instance; while no selected list has been set, no box
        // is checked.
        val selected = selectedLabels?.any { it.id == label?.id } == true
        checkBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
        checkBox.isChecked = selected
        more.visibility = if (selectionMode) View.GONE else View.VISIBLE
        itemView.setOnClickListener {
            // The action is read from the box before it flips: a checked box makes the tap a
            // REMOVE, an unchecked one an ADD.
            val action = when {
                !selectionMode -> LabelActionListener.ActionType.CLICK
                checkBox.isChecked -> LabelActionListener.ActionType.REMOVE
                else -> LabelActionListener.ActionType.ADD
            }
            // The box flips at once, so the row shows the change before any rebind.
            if (selectionMode) checkBox.isChecked = !checkBox.isChecked
            listener.onAction(label, action, it)
        }
        // In selection mode a long press is swallowed: it returns true but reports nothing.
        itemView.setOnLongClickListener {
            if (!selectionMode) listener.onAction(label, LabelActionListener.ActionType.LONG_PRESS, it)
            true
        }
        more.setOnClickListener { listener.onAction(label, LabelActionListener.ActionType.CLICK, it) }
    }

    companion object {
        /**
         * Changing these affects rows already on screen only when they are bound again.
         */
        private var selectionMode = false
        private var selectedLabels: List<Label>? = null

        @JvmStatic
        fun selectionEnabled(enabled: Boolean) {
            selectionMode = enabled
        }

        @JvmStatic
        fun updateSelectedLabels(labels: List<Label>?) {
            selectedLabels = labels
        }
    }
}

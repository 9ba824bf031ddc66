/*
 * Pages labels into rows whose holders are built and filled by LabelPagedListAdapterCallbacks;
 * this adapter only picks each row's view type and diffs pages. onCreate receives an ordinal of
 * Type and must return a matching holder.
 */
package com.app.label.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.label.model.Label
import com.app.core.model.Type

/**
 * The paged labels list; ad rows (label.type == TYPE_AD) take the TYPE_AD view type, labels the
 * adapter's type.
 */
class LabelPagedListAdapter(
    private val type: Type,
    private val callbacks: LabelPagedListAdapterCallbacks
) : PagedListAdapter<Label, LabelBaseViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelBaseViewHolder {
        return callbacks.onCreate(viewType)
    }

    override fun onBindViewHolder(holder: LabelBaseViewHolder, position: Int) {
        callbacks.onBind(holder, getItem(position), position)
    }

    override fun getItemViewType(position: Int): Int {
        // A placeholder row not yet loaded is null, so it gets the adapter's own type.
        return if (getItem(position)?.type == Type.TYPE_AD.name) Type.TYPE_AD.ordinal else type.ordinal
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Label>() {
            // An ad and a label sharing an id stay distinct rows; name and json decide whether a
            // matched row redraws.
            override fun areItemsTheSame(oldItem: Label, newItem: Label) =
                oldItem.id == newItem.id && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: Label, newItem: Label) =
                oldItem.name == newItem.name && oldItem.json == newItem.json
        }
    }
}

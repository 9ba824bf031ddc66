/*
 * Holds two lists that are set separately: the label items to show and all known labels. Either
 * setter redraws every chip, so the two lists may arrive in any order.
 */
package com.app.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.label.model.Label
import app.label.model.LabelItem
import com.moboapp.ct.R

/**
 * The detail page's chips: one per label the selected item is in, showing the label's name
 * (looked up in [labels] by the label item's labelId).
 */
class LabelListAdapter(private val context: Context) : RecyclerView.Adapter<LabelListAdapter.ViewHolder>() {

    private var items: List<LabelItem> = emptyList()

    var labels: List<Label?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null list shows no chips rather than failing.
     */
    fun setItems(list: List<LabelItem>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_label_chip, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labelId = items[position].labelId
        // Each bind searches the labels in order. Until a label with a matching id arrives, or
        // when none matches, the chip shows an empty text; a later update of labels fills it in.
        holder.chip.text = labels.firstOrNull { it?.id == labelId }?.name ?: ""
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chip: TextView = view.findViewById(R.id.chip_label)
    }
}

/*
 * The wrappers kept are fixed when setList runs: any whose label id matches an entry of labels is
 * dropped, so labels must be assigned first, and a later change to labels counts only from the
 * next setList. Each row writes its click back into the same wrapper object it shows, then passes
 * that wrapper and the derived action to the listener.
 */
package app.action

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.label.listener.LabelActionListener.ActionType
import app.label.model.Label
import app.label.model.LabelWrapper
import com.app.label.R

/**
 * The ticked list of the label sheet. A tick flips the shared wrapper's currentState and is
 * reported as ADD or REMOVE. Rows of [labels] (the labels the items come from) are left out.
 */
class LabelWrapperListAdapter(
    private val context: Context,
    private val listener: LabelClickListener
) : RecyclerView.Adapter<LabelWrapperListAdapter.ViewHolder>() {

    interface LabelClickListener {
        fun onLabelClick(labelWrapper: LabelWrapper, labelAction: ActionType)
    }

    var labels: List<Label> = emptyList()

    private var wrappers: List<LabelWrapper> = emptyList()

    fun setList(list: List<LabelWrapper>) {
        // Only the stored list changes here; no notify call is made, so rows already bound keep
        // their old data until the adapter is refreshed.
        wrappers = list.filter { wrapper -> labels.none { it.id == wrapper.label.id } }
    }

    override fun getItemCount() = wrappers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_label_wrapper, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrapper = wrappers[position]
        holder.checkbox.text = wrapper.label.name
        holder.checkbox.isChecked = wrapper.currentState
        holder.checkbox.setOnClickListener {
            // A CheckBox toggles itself before its click listener runs, so isChecked is already
            // the new state: tapping an unchecked row gives true, stored as currentState and sent
            // as ADD.
            wrapper.currentState = holder.checkbox.isChecked
            listener.onLabelClick(wrapper, if (wrapper.currentState) ActionType.ADD else ActionType.REMOVE)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkbox: CheckBox = view.findViewById(R.id.checkbox_title)
    }
}

/*
 * Shows a bottom sheet where the user toggles labels, then applies, cancels or creates one.
 * show(list) loads the wrappers into labelWrapperList, counts those currently on, and gives the
 * adapter a copy without ad rows. The adapter calls back onLabelClick, which adjusts the count and
 * re-checks whether Apply is enabled. Apply sends the listener only the wrappers whose
 * currentState differs from defaultState, along with isFromLabels. When isFromLabels is true, the
 * companion's listOfLabel must be assigned before construction.
 */
package app.label.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LabelLogger
import com.app.core.model.Type
import app.core.utils.Logger
import com.app.label.R
import app.action.LabelWrapperListAdapter
import app.action.LabelWrapperListAdapter.LabelClickListener
import app.label.listener.LabelActionListener.ActionType
import app.label.model.Label
import app.label.model.LabelWrapper
import com.google.android.material.bottomsheet.BottomSheetDialog

class LabelBottomSheetDialog(
    context: Context,
    theme: Int,
    labelBottomSheetListener: LabelBottomSheetListener,
    private var isFromLabels: Boolean,
    addLabelEventUseCase: LabelLogger
) : BottomSheetDialog(context, theme), LabelClickListener {

    /**
     * Each button handler notifies this listener, if it is set, and then dismisses the dialog.
     */
    @JvmField var listener: LabelBottomSheetListener? = labelBottomSheetListener
    private val selectedCountTextView: TextView
    private val actionApply: TextView
    private val actionCancel: TextView
    private val actionCreate: TextView
    private val recyclerView: RecyclerView
    private val adapter: LabelWrapperListAdapter
    /**
     * Count of wrappers whose currentState is true. updateList sets it, and each click changes it
     * by one. It includes ad rows that the adapter does not show.
     */
    private var selectedCount: Int = 0
    /**
     * Full list, including ad rows. updateList refills this same list object instead of replacing
     * it.
     */
    @JvmField var labelWrapperList: MutableList<LabelWrapper> = arrayListOf()
    private val rootView: View

    interface LabelBottomSheetListener {
        fun onLabelsApplied(labels: List<LabelWrapper>, fromLabels: Boolean)
        fun onCancel()
        fun onCreate()
    }

    init {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_labels_bottom_sheet, null)

        selectedCountTextView = rootView.findViewById(R.id.selection_count)

        // Set up action buttons
        actionApply = rootView.findViewById(R.id.action_apply)
        // onApply runs before dismiss, so the listener gets the selection while the dialog is
        // still open.
        actionApply.setOnClickListener { onApply(); dismiss() }

        actionCancel = rootView.findViewById(R.id.action_cancel)
        actionCancel.setOnClickListener { listener?.onCancel(); dismiss() }

        actionCreate = rootView.findViewById(R.id.action_create)
        actionCreate.setOnClickListener { listener?.onCreate(); dismiss() }

        // Set up RecyclerView
        recyclerView = rootView.findViewById(R.id.recycler_view_bottom_sheet)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = LabelWrapperListAdapter(context, this)
        if(isFromLabels){
            // listOfLabel is lateinit, so reading it before assignment throws
            // UninitializedPropertyAccessException.
            adapter.labels = listOfLabel
        }
        recyclerView.adapter = adapter

        setContentView(rootView)
    }

    /**
     * A wrapper with default false and current true is sent. One with default true and current
     * true is not.
     */
    private fun onApply() {
        val selectedLabelWrapperList = mutableListOf<LabelWrapper>()
        for (entry in labelWrapperList) {
            if (entry.currentState!=entry.defaultState) {
                selectedLabelWrapperList.add(entry)
            }
        }
        for (wrapper in selectedLabelWrapperList) {
            Logger.info("TESTLBL", "Label = ${wrapper.label.name}, defaultState = ${wrapper.defaultState}")
        }
        listener?.onLabelsApplied(selectedLabelWrapperList, isFromLabels)
    }

    /**
     * For example, wrappers whose currentState is true, false, true give selectedCount 2, and the
     * count restarts from zero on each call.
     */
    private fun updateList(labelList: List<LabelWrapper>){
        selectedCount = 0
        labelWrapperList.clear()
        labelWrapperList.addAll(labelList)
        labelWrapperList.forEach {
            if(it.currentState){
                selectedCount++
            }
        }
        updateSelectionCount()
        // Only the adapter's copy drops the ad rows (type TYPE_AD). selectedCount and the Apply
        // check still include those hidden entries. The filter keeps
        // the same LabelWrapper objects, so state changes made through the adapter are visible
        // here.
        adapter.setList(labelWrapperList.filter { it.label.type != Type.TYPE_AD.name })
        adapter.notifyDataSetChanged()
    }

    /**
     * Apply is enabled only when at least one wrapper differs from its default; otherwise it is
     * dimmed to half opacity.
     */
    private fun updateSelectionCount() {
        var shouldEnableApply = false;
        // Check if the value is diffrent than original  state
        for (entry in labelWrapperList) {
            if (entry.currentState!=entry.defaultState) {
                shouldEnableApply = true
                break
            }
        }
        selectedCountTextView.text =  if (selectedCount == 0) {
            context.resources.getString(R.string.selection_count_default)
        } else {
            // selectedCount is passed both as the plural quantity and as the format argument.
            context.resources.getQuantityString(R.plurals.label_selection_count, selectedCount, selectedCount)
        }
        if (shouldEnableApply) {
            actionApply.alpha = 1.0f
        } else {
            actionApply.alpha = 0.5f
        }
        actionApply.isEnabled = shouldEnableApply
    }

    /**
     * Calling this again while the sheet is visible only refreshes its contents. show() runs only
     * the first time.
     */
    fun show(list: List<LabelWrapper>) {
        if (isShowing) {
            updateList(list)
        } else {
            updateList(list)
            show()
        }
    }

    /**
     * ADD adds one and REMOVE subtracts one. Any other action leaves the count unchanged but still
     * re-runs the Apply check.
     */
    override fun onLabelClick(labelWrapper: LabelWrapper, labelAction: ActionType) {
        when(labelAction){
            ActionType.ADD -> selectedCount++
            ActionType.REMOVE -> selectedCount--
            else -> {}
        }
        updateSelectionCount()
    }

    companion object {
        lateinit var listOfLabel: List<Label>

        /**
         * Static entry point for Java callers. It runs the same apply logic as the Apply button
         * but does not dismiss the dialog.
         */
        @JvmStatic
        fun onApplyClick(dialog: LabelBottomSheetDialog) = dialog.onApply()
    }
}

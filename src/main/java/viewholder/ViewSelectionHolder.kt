package viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.core.R
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.Type

/**
 * Base ViewHolder for handling selection and actions on items.
 *
 * This class is responsible for binding `Item` data to a view, managing selection mode,
 * and dispatching user actions like clicks and long presses.
 *
 * @param view The root view of the ViewHolder.
 */
abstract class ViewSelectionHolder(view: View) : BaseViewHolder(view) {

    /**
     * The type of the item handled by this holder.
     * This must be provided by subclasses.
     */
    abstract fun getType(): Type

    /** Checkbox used for selection mode. */
    var checkbox: CheckBox = rootView.findViewById(R.id.checkbox)

    /**
     * Both flags live in the companion object, so every holder shares them; a change takes effect
     * on each row only when it is next bound.
     */
    companion object {
        /**
         * A static flag indicating whether the RecyclerView is currently in selection mode.
         */
        var selectionMode: Boolean = false

        /**
         * A static integer holding a selected position, -1 when unset.
         */
        var selectedPosition: Int = -1
        var itemCount: Int = 0

        fun notifySelectionMode(selectionMode: Boolean) {
        }
    }

    /**
     * Dispatches an action to the listener and handles UI changes based on the action type and item type.
     *
     * @param item The `Item` that was acted upon.
     * @param type The `Type` of the item.
     * @param actionType The `ActionType` that occurred.
     * @param view The view that triggered the action.
     */
    private fun updateStatus(item: Item, type: Type, actionType: ActionType, view: View) {
        // The listener is told before any visual change. actionListener must be assigned before
        // the first action, or this throws.
        actionListener.onAction(item, type, actionType, view)

        when (actionType) {
            // LONG_PRESS and ADD mark the row as selected: gallery images and videos are dimmed to
            // half alpha, audio songs get the selection background, and other types change nothing
            // visually.
            ActionType.LONG_PRESS, ActionType.ADD -> {
                if (type in arrayOf(Type.GALLERY_VIDEO, Type.GALLERY_IMAGE)) {
                    rootView.findViewById<ImageView>(R.id.image_gallery).alpha = 0.5f
                }
                else if (type in arrayOf(Type.GALLERY_AUDIO_SONG)) {
                    rootView.findViewById<ConstraintLayout>(R.id.item_container)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                rootView.context,
                                R.color.colorSelection
                            )
                        )
                }
            }

            // REMOVE undoes the selected look: full alpha or a transparent background.
            ActionType.REMOVE -> {
                if (type in arrayOf(Type.GALLERY_VIDEO, Type.GALLERY_IMAGE)) {
                    rootView.findViewById<ImageView>(R.id.image_gallery).alpha = 1f
                }
                else if (type in arrayOf(Type.GALLERY_AUDIO_SONG)) {
                    rootView.findViewById<ConstraintLayout>(R.id.item_container)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                rootView.context,
                                android.R.color.transparent
                            )
                        )
                }
            }

            else -> {}
        }
    }

    /**
     * Binds an `Item` to the view.
     *
     * This method is called by the adapter to display data.
     *
     * @param item The `Item` to be bound.
     * @param position The adapter position of the item.
     * @param filterList A list of items, used for checking selection state.
     */
    override fun onBind(item: Item?, position: Int, filterList: List<Item>?) {
        // The click handlers read the item back from the tag when clicked, not from this bind.
        rootView.tag = item
        rootView.setOnClickListener(ClickHandler(1, this))
        // Hide the checkbox first, because a recycled view may still show it from an earlier
        // selection-mode bind.
        checkbox.visibility = View.GONE

        if (selectionMode) {
            checkbox.visibility = View.VISIBLE
            // A null list means nothing is selected. Otherwise, membership depends on Item
            // equality.
            when (filterList) {
                null -> checkbox.isChecked = false
                else -> checkbox.isChecked = filterList.contains(item)
            }
        }

        checkbox.tag = item
        checkbox.setOnClickListener(ClickHandler(2, this))

        // --- Long Press Handler ---
        rootView.setOnLongClickListener {
            // Returning false leaves the long press unconsumed while in selection mode.
            if (selectionMode) return@setOnLongClickListener false

            // The null check keeps the tag cast from failing on an unbound item.
            if (item != null) updateStatus(it.tag as Item, getType(), ActionType.LONG_PRESS, it)
            true
        }

    }

    /**
     * An internal click handler class that dispatches actions based on a mode.
     * Mode 1: Handles clicks on the root view; toggles selection in selection mode, otherwise reports a click.
     * Mode 2: Handles clicks on the checkbox for add/remove actions.
     *
     * @param mode An integer representing the click action mode.
     */
    private class ClickHandler internal constructor(private val mode: Int, private val holder: ViewSelectionHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            when (mode) {
                1 -> {
                    if (selectionMode) {
                        // The state is read before it is flipped, so a checked box means this
                        // click deselects.
                        val isChecked = view.findViewById<CheckBox>(R.id.checkbox).isChecked
                        when {
                            isChecked -> holder.updateStatus(view.tag as Item, holder.getType(), ActionType.REMOVE, view)
                            else -> holder.updateStatus(view.tag as Item, holder.getType(), ActionType.ADD, view)
                        }

                        view.findViewById<CheckBox>(R.id.checkbox).isChecked = !isChecked
                    }
                    else {
                        holder.actionListener.onAction(view.tag as Item, holder.getType(), ActionType.CLICK, view)
                    }
                }

                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state.
                2 -> {
                    val checkbox = view as CheckBox
                    when {
                        checkbox.isChecked -> holder.updateStatus(checkbox.tag as Item, holder.getType(), ActionType.ADD, view)
                        else -> holder.updateStatus(checkbox.tag as Item, holder.getType(), ActionType.REMOVE, view)
                    }

                }
            }
        }
    }
}

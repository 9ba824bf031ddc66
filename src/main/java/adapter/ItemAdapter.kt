package adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.utils.ItemUtil
import com.app.core.model.Item
import com.app.core.model.Type
import viewholder.AdapterCallbacks
import viewholder.BaseViewHolder
import viewholder.ViewSelectionHolder

/**
 * Custom adapter for displaying `Item` objects in a `RecyclerView`.
 *
 * This adapter uses an `AdapterCallbacks` instance to handle
 * the creation and binding of `BaseViewHolder` instances.
 *
 * @param type The current display type of the items.
 * @param callbacks An object that provides methods for creating and binding ViewHolders.
 */
class ItemAdapter(
    var type: Type,
    private val callbacks: AdapterCallbacks
) : PagedListAdapter<Item, RecyclerView.ViewHolder>(Item.DIFF_CALLBACK) {

    /**
     * Creates a new `BaseViewHolder` by delegating to the `callbacks` instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the Type ordinal returned by getItemViewType.
        return callbacks.createViewHolder(viewType)
    }

    /**
     * Binds the data to the `BaseViewHolder` by delegating to the `callbacks` instance.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null for a paging placeholder, and the cast fails unless callbacks
        // created a BaseViewHolder.
        callbacks.bindViewHolder(holder as BaseViewHolder, getItem(position), position)
    }

    /** Forgets the selected row. */
    fun clearSelection() {
        ViewSelectionHolder.selectedPosition = -1
    }

    /**
     * Returns the view type of the item at a given position.
     * This value is used by the adapter to determine which ViewHolder to create and bind.
     *
     * @param position The position of the item in the adapter's data set.
     * @return The view type, mapped from the item's `Type` enum.
     */
    override fun getItemViewType(position: Int): Int {
        // The !! throws on a null placeholder item, so this holds only when every position is
        // loaded.
        return ItemUtil.mapItemType(getItem(position)!!).ordinal
    }
}

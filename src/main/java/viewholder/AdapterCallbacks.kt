package viewholder

import com.app.core.model.Item

/**
 * Interface for defining callbacks used by an adapter to create and bind `ViewHolder` instances.
 *
 * This pattern is useful for separating the responsibilities of managing `ViewHolder`
 * creation and data binding from the `RecyclerView.Adapter` itself.
 */
interface AdapterCallbacks {

    /**
     * Called to create a new `BaseViewHolder`.
     *
     * @param type The view type of the new view.
     * @return A new `BaseViewHolder` that can be used to bind data.
     */
    fun createViewHolder(type: Int): BaseViewHolder

    /**
     * Called by the adapter to display the data at the specified position.
     *
     * This method should update the contents of the `BaseViewHolder` to reflect the item at the given position.
     *
     * @param baseHolder The `BaseViewHolder` which should be updated.
     * @param item The `Item` that contains the data to bind.
     * @param position The position of the item within the adapter's data set.
     */
    fun bindViewHolder(baseHolder: BaseViewHolder, item: Item?, position: Int)
}

/*
 * Callback that reports when a RecyclerView view holder is selected.
 */
package app.draganddrop

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderSelectionListener {
    fun onViewHolderSelected(holder: RecyclerView.ViewHolder)
}

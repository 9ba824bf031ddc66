/*
 * Maps a selection-state change to the static selection-mode flag and redraws every row; any state
 * except UNSELECTED turns the mode on, and nothing happens while baseViewHolder is null.
 */
package app.audio

import androidx.lifecycle.Observer
import com.app.core.model.SelectionState
import com.app.music.MusicFragment
import viewholder.ViewSelectionHolder

class MusicSelectionObserver<T>(private val fragment: MusicFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val selectionState = value as SelectionState
        if (fragment.baseViewHolder != null) {
            ViewSelectionHolder.selectionMode = selectionState != SelectionState.UNSELECTED
            fragment.itemPagedListAdapter.notifyDataSetChanged()
        }
    }
}

/*
 * Clears a turn-on-button flag that is shared with the caller once the video feed has been
 * scrolled to its last fully visible item. The check runs on every scroll-state change and does
 * nothing while the fragment has no feedAdapter.
 */
package app.gallery.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.gallery.VideoFragment
import kotlin.jvm.internal.Ref

class VideoScrollListener(
    private val videoFragment: VideoFragment,
    private val isDisplayTurnOnButton: Ref.BooleanRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The cast throws if the layout manager is not a LinearLayoutManager. When no item is
        // fully visible, the result is RecyclerView.NO_POSITION, which is -1.
        val lastCompletelyVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val feedAdapter = videoFragment.feedAdapter
        if (feedAdapter == null)
            return

        // Reaching the last feed item clears the turn-on button flag
        if (lastCompletelyVisibleItemPosition == feedAdapter.itemCount - 1) {
            // For example, with 10 feed items the flag is cleared at position 9. With an empty
            // feed, itemCount - 1 is -1, which equals NO_POSITION, so the flag is cleared too.
            if (isDisplayTurnOnButton.element)
                isDisplayTurnOnButton.element = false
        }
    }
}

/*
 * Shows the paged video list, or an empty state, in the video fragment. Each emitted list hides
 * the loader. A non-empty list is stored on the fragment and submitted to the item adapter. An
 * empty list shows the no-items view, sets its texts based on the fragment's type, and logs a
 * no-data label.
 */
package app.gallery.listeners

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.databinding.ViewIds
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.gallery.VideoFragment
import com.moboapp.ct.R

class VideoListObserver<T>(private val videoFragment: VideoFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Throws ClassCastException if the value is not a PagedList.
        val pagedList = value as PagedList<Item>

        // The loader is hidden for both empty and non-empty results.
        videoFragment.loader.visibility = View.GONE
        if (pagedList.isEmpty()) {
            // An empty result replaces the fragment's stored list (a PagedList can't be emptied).
            // The adapter is left as it was.
            videoFragment.pagedList?.run { if (!isEmpty()) videoFragment.pagedList = pagedList }
            videoFragment.noItemFound.visibility = View.VISIBLE

            val label: String
            // For example, GALLERY_VIDEO logs "NoVideoAvailable". Any other type logs
            // "NoDataAvailable" and leaves the empty-state texts as they were.
            when (videoFragment.type) {
                Type.GALLERY_VIDEO_BUCKET -> {
                    label = "NoVideoBucketsAvailable"

                    // requireView throws if the fragment's view has not been created or has
                    // already been destroyed.
                    videoFragment.requireView().findViewById<TextView>(ViewIds.no_videos_title)
                        .run {
                            text = videoFragment.resources.getText(R.string.no_video_bucket_title)
                        }

                    videoFragment.requireView().findViewById<TextView>(ViewIds.no_videos_subtitle)
                        .run {
                            text = videoFragment.resources.getText(R.string.no_buckets_subtitle)
                        }
                }
                Type.GALLERY_VIDEO -> {
                    label = "NoVideoAvailable"

                    videoFragment.requireView().findViewById<TextView>(ViewIds.no_videos_title)
                        .run {
                            text = videoFragment.resources.getText(R.string.no_videos_title)
                        }

                    videoFragment.requireView().findViewById<TextView>(ViewIds.no_videos_subtitle)
                        .run {
                            text = videoFragment.resources.getText(R.string.no_videos_subtitle)
                        }
                }
                else -> label = "NoDataAvailable"
            }

            // The event is logged with the fragment's simple class name and an empty Bundle.
            videoFragment.noDataAvailableEventUseCase.logCreateLabel(
                VideoFragment::class.java.simpleName,
                label,
                Bundle()
            )
        } else {
            videoFragment.pagedList = pagedList
            // The adapter's type is set to the fragment's current type before the list is
            // submitted.
            videoFragment.itemPagedListAdapter.type = videoFragment.type
            videoFragment.itemPagedListAdapter.submitList(videoFragment.pagedList)
            // After submitList, a full data-set change is also signalled, so every row is rebound.
            videoFragment.itemPagedListAdapter.notifyDataSetChanged()

            videoFragment.noItemFound.visibility = View.GONE
        }

    }
}

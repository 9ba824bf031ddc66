package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

/**
 * Only owner and item are kept; the queueItem argument is not stored.
 */
class AddItemCallback<R : Result>(val owner : CCPlayer,queueItem: MediaQueueItem?,val item: Item) :ResultCallback<R> {

    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        val status = mediaChannelResult.status
        // queueItems changes only after Status.RESULT_SUCCESS, so a failed request leaves the local list and
        // listeners untouched.
        if (status == Status.RESULT_SUCCESS) {
            owner.queueItems.add(item)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.UPDATE)
            Toast.makeText(owner.application,"Item added successfully",Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(owner.application,"${status.statusCode}: Item not added successfully",Toast.LENGTH_SHORT).show()
        }
    }
}

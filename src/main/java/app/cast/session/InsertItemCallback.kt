package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

/**
 * The queueItem argument is not kept; only owner and item are used once the result arrives.
 */
class InsertItemCallback<R : Result>(val owner : CCPlayer,queueItem: MediaQueueItem?,val item: Item) :ResultCallback<R> {

    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        val status = mediaChannelResult.status
        // The item is recorded locally only on Status.RESULT_SUCCESS, so queueItems holds only items the
        // receiver accepted.
        if (status == Status.RESULT_SUCCESS) {
            owner.queueItems.add(item)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.UPDATE)
            //show message
            Toast.makeText(owner.application,"Item inserted successfully",Toast.LENGTH_SHORT).show()
        } else {
            //show message
            Toast.makeText(owner.application,"${status.statusCode}: Can't play, item not added successfully",Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Handles the reply to a queue-building request. Success appends all items to owner.queueItems,
 * reports SessionEvent.ATTACHED rather than UPDATE, and shows a toast. Failure shows only a toast
 * with the status code.
 */
package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

/**
 * queueItems and index are plain constructor parameters and are not kept after construction.
 */
class GenerateQueueCallback<R : Result>(val owner : CCPlayer, queueItems: Array<MediaQueueItem>?, index: Int, val items:List<Item>) :
    ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        val status = mediaChannelResult.status
        if (status == Status.RESULT_SUCCESS) {
            owner.queueItems.addAll(items)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.ATTACHED)
            Toast.makeText(owner.application,"Queue generated",Toast.LENGTH_SHORT).show()
        } else {
            //show message
            Toast.makeText(owner.application,"${status.statusCode}: something went wrong!",Toast.LENGTH_SHORT).show()
        }
    }
}

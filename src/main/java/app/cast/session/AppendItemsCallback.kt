/*
 * Handles the receiver's reply to an append request. On success it adds every item to the owner's
 * queueItems, raises SessionEvent.UPDATE and shows a toast. On failure it only shows a toast with
 * the numeric status code, and local state stays unchanged.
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
 * Neither the queueItems array nor any per-item result is kept; one status decides for the whole list.
 */
class AppendItemsCallback<R : Result>(val owner : CCPlayer, queueItems: Array<MediaQueueItem>?, val items:List<Item>) :
    ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        val status = mediaChannelResult.status
        if (status == Status.RESULT_SUCCESS) {
            // addAll keeps the given list order after any existing entries; an empty items list
            // still raises UPDATE and the success toast.
            owner.queueItems.addAll(items)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.UPDATE)
            Toast.makeText(owner.application,"Items appended successfully",Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(owner.application,"${status.statusCode}: Items not appended",Toast.LENGTH_SHORT).show()
        }
    }
}

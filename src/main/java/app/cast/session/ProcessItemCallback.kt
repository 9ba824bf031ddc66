/*
 * Reacts to the result of a request on a selected item. Failure shows a toast with the status
 * code. Success reads the remote client's current item and pauses the owner only when that item's
 * content type contains "image".
 */
package app.cast.session

import android.widget.Toast
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

 /**
  * index is accepted but never stored or read.
  */
 class ProcessItemCallback<R : Result>(val remoteClient: RemoteMediaClient, val owner : CCPlayer, index: Int) : ResultCallback<R> {
    override fun onResult(result: R) {
        val mediaChannelResult = result as RemoteMediaClient.MediaChannelResult
        val status = mediaChannelResult.status
        if (status != Status.RESULT_SUCCESS) {
            Toast.makeText(owner.application, "${status.statusCode}: something went wrong! selected item is not being processed successfully", Toast.LENGTH_SHORT).show()
        } else if (status == Status.RESULT_SUCCESS) {
            val contentType = remoteClient.currentItem?.media?.contentType
            if (contentType!!.contains("image")) {
                owner.pause()
            }
        }
    }
}

package app.cast.session

import android.widget.Toast
import com.google.android.gms.common.api.Status

 /**
  * index is accepted but not stored; only remoteClient and owner are used.
  */
 class ProcessItemCallback<R : d.f.b.c.f.k.g?>(val remoteClient: d.f.b.c.e.q.w.h, val owner : CCPlayer, index: Int) : d.f.b.c.f.k.h<R> {
    override fun a(result: R?) {
        val mediaChannelResult = result as d.f.b.c.e.q.w.h.c
        val status = (mediaChannelResult as d.f.b.c.f.k.g).d()
        if (status != Status.j) {
            Toast.makeText(owner.application, "${status.g}: something went wrong! selected item is not being processed successfully", Toast.LENGTH_SHORT).show()
        } else if (status == Status.j) {
            val contentType = remoteClient.e()?.f?.h
            // For image content the player is paused once the request succeeds; the paused-image
            // branch in RemoteStatusListener then handles timing.
            if (contentType!!.contains("image")) {
                owner.pause()
            }
        }
    }
}

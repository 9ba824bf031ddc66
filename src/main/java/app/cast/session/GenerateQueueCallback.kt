package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.common.api.Status

class GenerateQueueCallback<R : d.f.b.c.f.k.g?>(val owner : CCPlayer, status1: Array<d.f.b.c.e.k?>?, index: Int, val items:List<Item>) :
    d.f.b.c.f.k.h<R> {
    override fun a(result: R?) {
        val mediaChannelResult = result as d.f.b.c.e.q.w.h.c
        val status = (mediaChannelResult as d.f.b.c.f.k.g).d()
        // Success sends ATTACHED rather than UPDATE, and the items are added after whatever
        // queueItems already holds.
        if (status == Status.j) {
            owner.queueItems.addAll(items)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.ATTACHED)
            Toast.makeText(owner.application,"Queue generated",Toast.LENGTH_SHORT).show()
        } else {
            //show message
            Toast.makeText(owner.application,"${status.g}: something went wrong!",Toast.LENGTH_SHORT).show()
        }
    }
}

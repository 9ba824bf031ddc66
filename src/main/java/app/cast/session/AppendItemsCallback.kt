package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.common.api.Status

/**
 * Neither the status array nor any per-item result is kept; one status decides for the whole list.
 */
class AppendItemsCallback<R : d.f.b.c.f.k.g?>(val owner : CCPlayer, status: Array<d.f.b.c.e.k?>?, val items:List<Item>) :
    d.f.b.c.f.k.h<R> {
    override fun a(result: R?) {
        val mediaChannelResult = result as d.f.b.c.e.q.w.h.c
        val status = (mediaChannelResult as d.f.b.c.f.k.g).d()
        if (status == Status.j) {
            // All items are added together or none are; an empty list still fires UPDATE and the
            // success toast.
            owner.queueItems.addAll(items)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.UPDATE)
            Toast.makeText(owner.application,"Items appended successfully",Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(owner.application,"${status.g}: Items not appended",Toast.LENGTH_SHORT).show()
        }
    }
}

package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.common.api.Status

/**
 * Only owner and item are kept; the status argument is not stored.
 */
class AddItemCallback<R : d.f.b.c.f.k.g?>(val owner : CCPlayer,status: d.f.b.c.e.k?,val item: Item) :d.f.b.c.f.k.h<R> {

    override fun a(result: R?) {
        val mediaChannelResult = result as d.f.b.c.e.q.w.h.c
        val status = (mediaChannelResult as d.f.b.c.f.k.g).d()
        // queueItems changes only after Status.j, so a failed request leaves the local list and
        // listeners untouched.
        if (status == Status.j) {
            owner.queueItems.add(item)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.UPDATE)
            Toast.makeText(owner.application,"Item added successfully",Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(owner.application,"${status.g}: Item not added successfully",Toast.LENGTH_SHORT).show()
        }
    }
}

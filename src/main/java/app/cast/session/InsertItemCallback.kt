package app.cast.session

import android.widget.Toast
import com.app.core.model.Item
import com.google.android.gms.common.api.Status

/**
 * The status argument is not kept; only owner and item are used once the result arrives.
 */
class InsertItemCallback<R : d.f.b.c.f.k.g?>(val owner : CCPlayer,status: d.f.b.c.e.k?,val item: Item) :d.f.b.c.f.k.h<R> {

    override fun a(result: R?) {
        val mediaChannelResult = result as d.f.b.c.e.q.w.h.c
        val status = (mediaChannelResult as d.f.b.c.f.k.g).d()
        // The item is recorded locally only on Status.j, so queueItems holds only items the
        // receiver accepted.
        if (status == Status.j) {
            owner.queueItems.add(item)
            CCPlayer.playerCallback?.onQueueEvent(SessionEvent.UPDATE)
            //show message
            Toast.makeText(owner.application,"Item inserted successfully",Toast.LENGTH_SHORT).show()
        } else {
            //show message
            Toast.makeText(owner.application,"${status.g}: Can't play, item not added successfully",Toast.LENGTH_SHORT).show()
        }
    }
}

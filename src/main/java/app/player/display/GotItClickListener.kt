package app.player.display

import android.view.View

/**
 * "Got it" on the queue detail's gesture demo: the demo is not shown again.
 */
class GotItClickListener(private val fragment: QueueDetailPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.localCacheManager.saveBoolean("queueCastDemo", true)
        fragment.showCastDemo(false)
    }
}

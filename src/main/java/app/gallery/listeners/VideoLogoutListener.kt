package app.gallery.listeners

import app.core.utils.Logger
import com.app.gallery.VideoFragment

class VideoLogoutListener(private val videoFragment: VideoFragment) : d.e.f() {

    override fun a(oldToken: d.e.a?, newToken: d.e.a?) {
        // Runs only when there was an old token. It clears the feed adapter and logs logout.
        if (oldToken != null) {
            videoFragment.feedAdapter?.a(null)

            Logger.info("OnClear", "clear")
            videoFragment.facebookEventUseCase.logEvent("logout", null)
        }

    }
}

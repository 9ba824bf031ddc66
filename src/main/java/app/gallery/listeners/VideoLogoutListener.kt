package app.gallery.listeners

import app.core.utils.Logger
import com.app.gallery.VideoFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker

class VideoLogoutListener(private val videoFragment: VideoFragment) : AccessTokenTracker() {

    override fun onCurrentAccessTokenChanged(oldToken: AccessToken?, newToken: AccessToken?) {
        // Runs only when an old token is gone with no new one. It clears the feed adapter and
        // logs logout.
        if (oldToken != null && newToken == null) {
            videoFragment.feedAdapter?.submitList(null)

            Logger.info("OnClear", "clear")
            videoFragment.facebookEventUseCase.logEvent("logout", null)
        }

    }
}

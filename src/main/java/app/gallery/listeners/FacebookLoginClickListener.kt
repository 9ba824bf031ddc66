package app.gallery.listeners

import android.view.View
import app.core.utils.Logger
import com.app.gallery.VideoFragment
import com.facebook.FacebookException

class FacebookLoginClickListener(private val videoFragment: VideoFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // These permissions are passed on every click, and a new callback is also attached on
        // every click.
        val readPermissions = listOf("email", "user_posts", "user_photos", "user_videos")
        d.e.h0.q.b().b(videoFragment.activity, readPermissions);

        d.e.h0.q.b().a(videoFragment.callbackManager,
            object : d.e.j<d.e.h0.t> {
                // Success shows status 1 and loads feeds using the result's a value.
                override fun a(loginResult: d.e.h0.t) {
                    videoFragment.showFacebookStatus(1)
                    videoFragment.loadFeeds(loginResult.a)
                    Logger.info("OnTAG", "Success")
                }

                // Cancel and error only log, so the status shown is left unchanged.
                override fun l() {
                    Logger.info("OnCancel", "Cancel Request")
                    videoFragment.facebookEventUseCase.logEvent("login_cancel", null)
                }

                override fun a(exception: FacebookException) {
                    Logger.info("OnError", "${exception.message}")
                    videoFragment.facebookEventUseCase.logEvent("login_error", exception.message)
                }

            })
    }
}

/*
 * Starts a Facebook login when the view is clicked and sends the outcome back to the video
 * fragment. The login is requested for the fragment's activity first, and then a callback is
 * registered on the fragment's callbackManager. On success the fragment shows its status alert and
 * loads feeds. On cancel or error the outcome is logged and reported through the fragment's
 * facebookEventUseCase.
 */
package app.gallery.listeners

import android.view.View
import app.core.utils.Logger
import com.app.gallery.VideoFragment
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginClickListener(private val videoFragment: VideoFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is ignored, and every click asks for these same four read permissions.
        val readPermissions = listOf("email", "user_posts", "user_photos", "user_videos")
        LoginManager.getInstance().logInWithReadPermissions(videoFragment.activity, readPermissions);

        LoginManager.getInstance().registerCallback(videoFragment.callbackManager,
            object : FacebookCallback<LoginResult> {
                // Success shows status 1 and loads feeds using the result's token.
                override fun onSuccess(loginResult: LoginResult) {
                    videoFragment.showFacebookStatusAlert(1)
                    videoFragment.loadFeeds(loginResult.accessToken)
                    Logger.info("OnTAG", "Success")
                }

                override fun onCancel() {
                    Logger.info("OnCancel", "Cancel Request")
                    // Cancel reports null as the event detail, while error reports the exception
                    // message, which may itself be null.
                    videoFragment.facebookEventUseCase.logEvent("login_cancel", null)
                }

                override fun onError(exception: FacebookException) {
                    Logger.info("OnError", "${exception.message}")
                    videoFragment.facebookEventUseCase.logEvent("login_error", exception.message)
                }

            })
    }
}

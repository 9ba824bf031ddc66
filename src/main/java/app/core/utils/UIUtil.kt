/*
 * Small view helpers for system UI visibility, enabled-looking buttons and tablet detection.
 */
package app.core.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView

class UIUtil {

    companion object {

        // true shows the system UI, false hides the status bar
        fun setFullscreen(activity: Activity, enable: Boolean) {
            if (enable) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Assigning rather than combining flags replaces every other visibility flag
                    // the decor view had.
                    activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                } else {
                    activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                } else {
                    activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            }
        }

        fun setButtonEnabled(button: Button,enable: Boolean){
            button.isEnabled = enable
            // Disabled buttons are dimmed to half opacity, so the state is visible as well as
            // enforced.
            button.alpha = if(enable) 1f else .5f
        }

        /**
         * Only clickability changes, not isEnabled. The view keeps its enabled drawable state and
         * its other listeners, and only the alpha signals the change.
         */
        fun setImageButtonEnabled(imageButton: ImageView, enable: Boolean){
            imageButton.isClickable = enable
            imageButton.alpha = if(enable) 1f else .5f
        }

        fun isTablet(context: Context): Boolean {
            // Smallest width does not change with rotation. A 600 by 960 dp screen therefore
            // counts as a tablet in both portrait and landscape, while a 411 dp wide phone never
            // does.
            return context.applicationContext.resources.configuration.smallestScreenWidthDp >= 600
        }

    }
}

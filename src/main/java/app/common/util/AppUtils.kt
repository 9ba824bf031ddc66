/*
 * Holds two static helpers: one opens the system settings page for this app, the other reads a
 * stored timestamp to decide whether a weekly update check is due and stores the current time
 * whenever it says yes.
 */
package app.common.util

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import app.core.utils.PreferenceStore
import app.errors.ErrorDispatcher

class AppUtils {
    companion object {
        /**
         * Builds the app-details settings intent with a package: URI made from this app's own
         * package name, so the page shown is this app's.
         */
        fun openAppSettings(activity: FragmentActivity) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }

        /**
         * @return ture, if last the update check was performed a week ago,
         * otherwise false
         */
        fun isUpdateCheckDue(preferenceStore: PreferenceStore): Boolean {
            // Also the default passed to getString, so a missing key reads as never checked.
            var lastUpdateCheck: String = "0"
            try {
                lastUpdateCheck = preferenceStore.getString(
                        "updateChecked", lastUpdateCheck)
            } catch (classCastException: Exception) {
                // If the key holds a non-string value, it is read as a Long and turned into a
                // string, so both stored forms work.
                lastUpdateCheck = preferenceStore.preferences
                        .getLong("updateChecked", 0).toString()
            }

            try {
                java.lang.Long.parseLong(lastUpdateCheck)
            } catch (e: NumberFormatException) {
                // an unparsable value falls back to "0", which forces the check
                ErrorDispatcher.broadcaster.onError(e)
                lastUpdateCheck = "0"
            }

            val currentTime = System.currentTimeMillis()
            val timeSinceLastCheck = currentTime - java.lang.Long.parseLong(lastUpdateCheck)
            // A check is due once a week.
            return if (timeSinceLastCheck < DateUtils.WEEK_IN_MILLIS) {
                false
            } else {
                // Because the current time is saved here, a second call within the same week
                // returns false, so a true result comes at most once per week.
                preferenceStore.saveString(
                        "updateChecked",
                        currentTime.toString())
                true
            }

        }
    }

}

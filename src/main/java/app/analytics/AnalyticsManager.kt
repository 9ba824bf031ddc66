/*
 * Sends named events, with an optional Bundle of parameters, to Firebase Analytics. toBundle turns
 * a string map into a Bundle that log can carry.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

class AnalyticsManager(var firebaseAnalytics: FirebaseAnalytics, mixPanel: MixpanelAPI) {
    fun log(event: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    companion object {
        /**
         * Copies each entry as a string extra, so an empty map gives an empty Bundle.
         */
        fun toBundle(map: HashMap<String, String>): Bundle {
            val bundle = Bundle()
            for (entry in map.entries) {
                bundle.putString(entry.key, entry.value)
            }
            return bundle
        }
    }
}

/*
 * Logs events through AnalyticsManager and can first add one caller-named string extra to the
 * bundle.
 */
package app.analytics

import android.os.Bundle

/**
 * Logs events carrying a key type value
 * */
class KeyTypeLogger(val analyticsManager: AnalyticsManager) {
    fun logKeyType(keyType:String, type:String, event:String, bundle:Bundle) {
        // The caller's bundle is changed in place, so the extra stays in it after logging.
        bundle.putString(keyType, type)
        analyticsManager.log(event, bundle)
    }

    fun logEvent(event: String ) {
        analyticsManager.log(event,null)
    }


}

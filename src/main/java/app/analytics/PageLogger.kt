/*
 * Logs page events whose event name is the page name itself, not a fixed event name.
 */
package app.analytics

import android.os.Bundle

class PageLogger(val analyticsManager: AnalyticsManager) {
    fun logPage(pageName: String, bundle: Bundle) {
        analyticsManager.log(pageName, null)
    }
    fun logEvent(event:String) {
        analyticsManager.log(event)
    }

    /**
     * Adds "from_page" and "page" to the caller's bundle, which stays changed, and logs it under
     * the page name.
     */
    fun logPageFrom(pageName: String, loadFrom: String, bundle:Bundle) {
        bundle.putString("from_page", loadFrom)
        bundle.putString("page", pageName)
        analyticsManager.log(pageName, bundle)
    }
}

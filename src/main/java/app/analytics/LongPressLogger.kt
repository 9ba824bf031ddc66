package app.analytics

import android.os.Bundle

class LongPressLogger(val analyticsManager: AnalyticsManager) {
    /**
     * Log this function of long press of each page
     *
     * @param source: Page events occur
     * @param filter: Category of the page, stored under "category" unless empty
     * @param bundle: the bundle to log
     */
    fun logLongPress(source: String, filter: String, bundle: Bundle) {
        // Page
        bundle.putString("page", source)
        // Category, skipped when empty
        if (filter != "") bundle.putString("category", filter)
        // The caller's bundle is modified in place, so reusing it carries page and category into
        // later events.
        analyticsManager.log("long_press", bundle)
    }
}

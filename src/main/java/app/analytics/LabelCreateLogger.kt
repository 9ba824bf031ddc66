package app.analytics

import android.os.Bundle

class LabelCreateLogger(val analyticsManager: AnalyticsManager) {
    /**
     * Log this function of label creation
     *
     * @param pageName: Page where the label is created
     * @param type: The way how users create the label
     * @param bundle: the bundle to log
     */
    fun logCreateLabel(pageName: String, type: String, bundle: Bundle) {
        // Page name
        bundle.putString("page", pageName)
        bundle.putString("type", type)
        // This shares the create_label event name with LabelLogger, so both paths report as one
        // event.
        analyticsManager.log("create_label", bundle)
    }
}

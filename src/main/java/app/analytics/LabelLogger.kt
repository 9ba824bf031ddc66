package app.analytics

import android.os.Bundle

class LabelLogger(val analyticsManager: AnalyticsManager) {
    /**
     * Log this function of creation and change of label
     *
     * @param isCreate: true: label creation. false: label change
     */
    fun logLabelChange(isCreate: Boolean, bundle: Bundle) {
        // Creation and rename go under separate event names; the bundle is passed through
        // unchanged.
        if (isCreate) {
            analyticsManager.log("create_label", bundle)
        } else if (!isCreate) {
            analyticsManager.log("rename_label", bundle)
        }
    }
}

/*
 * Logs an "add_label" Firebase event whose parameters are all strings, e.g. two labels added by a
 * "button" click give count "2 Labels" and category "Add from button".
 */
package app.labels.analytics

import android.os.Bundle
import app.analytics.AnalyticsManager
import app.label.model.LabelWrapper

class LabelAnalytics(private val analyticsManager: AnalyticsManager) {

    fun trackAddLabel(labelWrapperList: List<LabelWrapper>, pageName: String, clickType:String) {
        val bundle = Bundle().apply {
            putString("category", "Add from $clickType")
            putString("count", "${labelWrapperList.size} Labels")
            putString("page", pageName)
        }
        analyticsManager.firebaseAnalytics.logEvent("add_label", bundle)
    }

}

/*
 * Logs a bare event name through the analytics manager without parameters.
 */
package app.labels.analytics

import app.analytics.AnalyticsManager

class EventAnalytics(private val analyticsManager: AnalyticsManager) {
    fun trackEvent(event:String) {
        analyticsManager.log(event, null)
    }
}

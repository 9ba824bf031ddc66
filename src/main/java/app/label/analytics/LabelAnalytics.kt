/*
 * Wraps the injected analytics manager; the class declares no methods.
 */
package app.label.analytics

import app.analytics.AnalyticsManager
import javax.inject.Inject

class LabelAnalytics @Inject constructor(private val analyticsManager: AnalyticsManager) {


}

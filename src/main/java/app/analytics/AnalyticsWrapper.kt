/*
 * Holds an AnalyticsManager reference and adds no behaviour of its own.
 */
package app.analytics

class AnalyticsWrapper(val analyticsManager: AnalyticsManager)

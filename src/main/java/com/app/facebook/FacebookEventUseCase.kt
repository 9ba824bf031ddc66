package com.app.facebook

import android.os.Bundle
import app.analytics.AnalyticsManager
import javax.inject.Inject

/** Logs the Facebook login events (login_cancel, login_error, logout) with their message. */
class FacebookEventUseCase @Inject constructor(private val analyticsManager: AnalyticsManager) {

    fun logEvent(event: String, value: String?) {
        val bundle = Bundle()
        value?.let { bundle.putString("message", it) }
        analyticsManager.log(event, bundle)
    }
}

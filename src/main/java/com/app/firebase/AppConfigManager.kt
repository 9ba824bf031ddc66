package com.app.firebase

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

/**
 * Fetches and activates Remote Config, then answers one key (a JSON text) to the listener on the
 * main thread. A missing key answers an empty object and an empty text.
 */
class AppConfigManager(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    interface AppConfigResponseListener {
        fun onResponse(requestTag: String, jsonObject: JSONObject, json: String?)
    }

    fun fetchConfig(tag: String, listener: AppConfigResponseListener) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { respond(tag, listener) }
    }

    /**
     * Same as above, but the answer is dropped once the activity stops.
     */
    fun fetchConfig(tag: String, activity: Activity, listener: AppConfigResponseListener) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity) { respond(tag, listener) }
    }

    private fun respond(tag: String, listener: AppConfigResponseListener) {
        val json = firebaseRemoteConfig.getString(tag)
        listener.onResponse(tag, if (json.isEmpty()) JSONObject() else JSONObject(json), json)
    }
}

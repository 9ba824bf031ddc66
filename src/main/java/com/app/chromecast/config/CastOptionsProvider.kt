/*
 * Supplies the Cast framework's configuration: the receiver app id from string resources, and
 * media options that point the full-screen controller at the expanded controls screen.
 */
package com.app.chromecast.config

import android.content.Context
import com.app.chromecast.activity.ExpandedControlsActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.moboapp.ct.R

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Media notifications are turned off; only the expanded controller is configured
        val mediaOptions: CastMediaOptions? = CastMediaOptions.Builder()
            .setNotificationOptions(null)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        // The id read from resources picks which receiver app Cast sessions launch on the device,
        // combined with the media options built above.
        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.chromecast_app_id))
            .setCastMediaOptions(mediaOptions).build()
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}

/*
 * Receives Cast API events for a connection and logs each one by name. A disconnect of the
 * receiver application is turned into PlaybackAction.DISCONNECTED for the service listener.
 */
package app.cast.session

import app.core.utils.Logger
import com.app.chromecast.service.ChromeCastService
import com.google.android.gms.cast.ApplicationMetadata
import com.google.android.gms.cast.Cast

/**
 * Only onApplicationDisconnected reacts to the event; every other override just logs.
 */
class CastSessionLogger(val listener: ServiceCallback?) : Cast.Listener() {

    override fun onStandbyStateChanged(state: Int) {
        Logger.info("OnCastSession", "StandbyStateChanged")
    }

    override fun onActiveInputStateChanged(state: Int) {
        Logger.info("OnCastSession", "ActiveInputStateChanged")
    }

    override fun onApplicationDisconnected(statusCode: Int) {
        Logger.info("OnCastSession", "ApplicationDisconnected")
        // With a null listener the disconnect is only logged; statusCode is never passed on. A
        // non-null listener is cast unchecked, so it must be a
        // ChromeCastService.ChromeCastServiceListener.
        if (listener != null) {
            (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.DISCONNECTED)
        }
    }

    override fun onApplicationMetadataChanged(metadata: ApplicationMetadata?) {
        Logger.info("OnCastSession", "ApplicationMetadataChanged")
    }

    override fun onApplicationStatusChanged() {
        Logger.info("OnCastSession", "ApplicationStatusChanged")
    }

    override fun onVolumeChanged() {
        Logger.info("OnCastSession", "VolumeChanged")
    }

}

package app.cast.session

import app.core.utils.Logger
import com.app.chromecast.service.ChromeCastService

/**
 * Only b(Int) reacts to the event; every other override just logs.
 */
class CastSessionLogger(val listener: ServiceCallback?) : d.f.b.c.e.e.c() {

    override fun c(p0: Int) {
        Logger.info("OnCastSession", "StandbyStateChanged")
    }

    override fun a(p0: Int) {
        Logger.info("OnCastSession", "ActiveInputStateChanged")
    }

    override fun b(p0: Int) {
        Logger.info("OnCastSession", "ApplicationDisconnected")
        // listener must be a ChromeCastService.ChromeCastServiceListener; any other
        // ServiceCallback makes this cast throw.
        if (listener != null) {
            (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.DISCONNECTED)
        }
    }

    override fun a(p0: d.f.b.c.e.d_2?) {
        Logger.info("OnCastSession", "ApplicationMetadataChanged")
    }

    override fun a() {
        Logger.info("OnCastSession", "ApplicationStatusChanged")
    }

    override fun b() {
        Logger.info("OnCastSession", "VolumeChanged")
    }

}

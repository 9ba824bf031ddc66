package app.cast.session

import com.app.chromecast.service.ChromeCastService
import d.f.b.c.e.q.t
import app.core.utils.Logger

class CastSessionListener(val owner : CCPlayer) : t<d.f.b.c.e.q.d_2> {

   /**
    * Runs on session end, resume failure and start failure. The dismissed flag is saved first,
    * then teardown goes through the service if it is running, otherwise through endSession. The
    * list is cleared in both cases.
    */
   fun dismissDevicesSheet() {
       CCPlayer.eventLogger?.saveBoolean("isUserDismissDevicesBotoomSheetDialog", true)
       val isServiceRunning = ChromeCastService.isServiceRunning
       if (isServiceRunning) {
           ChromeCastService.stop(owner.application)
       } else {
           if (!isServiceRunning) {
               owner.endSession(false)
           }
       }
       owner.clearList()
    }

    override fun b(session: d.f.b.c.e.q.d_2) {
        Logger.info("OnSession", "Session Ending")
    }

    override fun c(p0: d.f.b.c.e.q.d_2, p1: Int) {
        Logger.info("OnSession", "Session Ended")
        dismissDevicesSheet()
    }

    override fun d(session: d.f.b.c.e.q.d_2, error: Int) {
        Logger.info("OnSession", "Session Resumed Failed")
        dismissDevicesSheet()
    }

    override fun b(p0: d.f.b.c.e.q.d_2, p1: String) {
        Logger.info("OnSession", "Session Resuming")
    }

    override fun b(p0: d.f.b.c.e.q.d_2, p1: Int) {
        Logger.info("OnSession", "Session Started Failed")
        dismissDevicesSheet()
    }

    /**
     * Resumed and started sessions both go through initiateSession, so session setup happens in
     * one place.
     */
    override fun a(p0: d.f.b.c.e.q.d_2, p1: Boolean) {
        Logger.info("OnSession", "Session Resumed")
        handleSession(p0)
    }

    override fun a(p0: d.f.b.c.e.q.d_2, p1: String) {
        Logger.info("OnSession", "Session Started")
        handleSession(p0)
    }

    override fun a(p0: d.f.b.c.e.q.d_2) {
        Logger.info("OnSession", "Session Starting")
    }

    override fun a(p0: d.f.b.c.e.q.d_2, p1: Int) {
        // Suspension reasons other than 1 and 2 are ignored without logging.
        when(p1){
            1-> Logger.info("OnSession", "Session Suspended, Service Disconnected")
            2-> Logger.info("OnSession", "Session Suspended, Network Lost")
        }
    }

    fun handleSession(session: d.f.b.c.e.q.d_2){
       CCPlayer.initiateSession(owner,session)
    }

}

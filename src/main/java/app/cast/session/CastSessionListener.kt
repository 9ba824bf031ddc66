package app.cast.session

import com.app.chromecast.service.ChromeCastService
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import app.core.utils.Logger

class CastSessionListener(val owner : CCPlayer) : SessionManagerListener<CastSession> {

   /**
    * Runs on session end, resume failure and start failure. The dismissed flag is saved first,
    * then teardown goes through the service if it is running, otherwise through endSession. The
    * list is cleared in both cases.
    */
   fun dismissDevicesSheet() {
       CCPlayer.eventLogger?.saveBoolean("isUserDismissDevicesBotoomSheetDialog", true)
       val isServiceRunning = ChromeCastService.isServiceRunning()
       if (isServiceRunning) {
           ChromeCastService.stopService(owner.application)
       } else {
           if (!isServiceRunning) {
               owner.endSession(false)
           }
       }
       owner.clearList()
    }

    override fun onSessionEnding(session: CastSession) {
        Logger.info("OnSession", "Session Ending")
    }

    override fun onSessionEnded(p0: CastSession, p1: Int) {
        Logger.info("OnSession", "Session Ended")
        dismissDevicesSheet()
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        Logger.info("OnSession", "Session Resumed Failed")
        dismissDevicesSheet()
    }

    override fun onSessionResuming(p0: CastSession, p1: String) {
        Logger.info("OnSession", "Session Resuming")
    }

    override fun onSessionStartFailed(p0: CastSession, p1: Int) {
        Logger.info("OnSession", "Session Started Failed")
        dismissDevicesSheet()
    }

    /**
     * Resumed and started sessions both go through initiateSession, so session setup happens in
     * one place.
     */
    override fun onSessionResumed(p0: CastSession, p1: Boolean) {
        Logger.info("OnSession", "Session Resumed")
        handleSession(p0)
    }

    override fun onSessionStarted(p0: CastSession, p1: String) {
        Logger.info("OnSession", "Session Started")
        handleSession(p0)
    }

    override fun onSessionStarting(p0: CastSession) {
        Logger.info("OnSession", "Session Starting")
    }

    override fun onSessionSuspended(p0: CastSession, p1: Int) {
        // Suspension reasons other than 1 and 2 are ignored without logging.
        when(p1){
            1-> Logger.info("OnSession", "Session Suspended, Service Disconnected")
            2-> Logger.info("OnSession", "Session Suspended, Network Lost")
        }
    }

    fun handleSession(session: CastSession){
       owner.initiateSession(session)
    }

}

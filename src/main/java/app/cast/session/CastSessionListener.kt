/*
 * Bridges Cast session lifecycle events to CCPlayer. A started or resumed session is handed to
 * owner.initiateSession, while an ended session, a failed resume and a failed start all run
 * tearDownSession. The starting, ending, resuming and suspended callbacks only log.
 */
package app.cast.session

import com.app.chromecast.service.ChromeCastService
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.api.GoogleApiClient
import app.core.utils.Logger

class CastSessionListener(val owner : CCPlayer) : SessionManagerListener<CastSession> {

   fun tearDownSession() {
       // The flag is saved first, before any service or session call, so it is set on every
       // teardown path; with no preferenceStore the save is skipped.
       CCPlayer.preferenceStore?.saveBoolean("isUserDismissDevicesBotoomSheetDialog", true)
       val isServiceRunning = ChromeCastService.isServiceRunning()
       // Exactly one of two paths runs: a running ChromeCastService is stopped, otherwise the
       // owner's endSession(false) is called directly.
       if (isServiceRunning) {
           ChromeCastService.stopService(owner.application)
       } else {
           if (!isServiceRunning) {
               owner.endSession(false)
           }
       }
       // clearList runs after either branch, so the owner's list is emptied on every teardown.
       owner.clearList()
    }

    override fun onSessionEnding(session: CastSession) {
        Logger.info("OnSession", "Session Ending")
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        Logger.info("OnSession", "Session Ended")
        tearDownSession()
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        Logger.info("OnSession", "Session Resumed Failed")
        tearDownSession()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        Logger.info("OnSession", "Session Resuming")
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        Logger.info("OnSession", "Session Started Failed")
        tearDownSession()
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        Logger.info("OnSession", "Session Resumed")
        handleSession(session)
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        Logger.info("OnSession", "Session Started")
        handleSession(session)
    }

    override fun onSessionStarting(session: CastSession) {
        Logger.info("OnSession", "Session Starting")
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
        // Other suspension reasons are ignored without logging.
        when(reason){
            GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED-> Logger.info("OnSession", "Session Suspended, Service Disconnected")
            GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST-> Logger.info("OnSession", "Session Suspended, Network Lost")
        }
    }

    /**
     * Shared by onSessionStarted and onSessionResumed, so a resumed session gets the same setup as
     * a newly started one.
     */
    fun handleSession(session: CastSession){
       owner.initiateSession(session)
    }

}

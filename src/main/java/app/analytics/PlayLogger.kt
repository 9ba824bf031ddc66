package app.analytics

import android.os.Bundle

class PlayLogger(val analyticsManager: AnalyticsManager) {
    /**
     * This starts at 0, so a first call with state 0 is dropped.
     */
    private var lastPlayState = 0
    /**
     *
     * Log this function of play state changes; a repeated state is not logged
     * @param playState: the current play state
     */
    fun logPlay(playState: Int, contentType: String, time: String?, bundle: Bundle) {
        if (lastPlayState == playState) return
        lastPlayState = playState
        // Length of video or audio
        if (time != null) {
            bundle.putString("length",time)
        }else{
            // A missing length is sent as an empty string, so the length key is always present.
            bundle.putString("length","")
        }
        // Content type
        bundle.putString("content_type",contentType)
        analyticsManager.log("play", bundle)
    }

    fun logEvent(event: String ) {
        analyticsManager.log(event,null)
    }


}

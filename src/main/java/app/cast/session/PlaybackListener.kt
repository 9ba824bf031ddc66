/*
 * Callback for playback position, duration, state, queue and item-index events, reached via
 * CCPlayer.playerCallback.
 */
package app.cast.session

interface PlaybackListener{
    fun onPositionChanged(position : Int,currentPosition : Long,duration: Long)
    fun onDurationChanged(currentPosition : Long,duration: Long)
    fun onPlayerStateChanged(state : PlaybackAction)
    fun onQueueEvent(queueEvent : SessionEvent)
    fun onItemIndexChanged(index : Int)
}

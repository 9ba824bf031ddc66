/*
 * Enumerates seventeen playback, connection and queue action constants that carry no data.
 */
package app.cast.session

enum class PlaybackAction {
    LOADING,
    BUFFERING,
    PLAYING,
    IMAGE_CASTING,
    PAUSE,
    STOP,
    CONNECTED,
    DISCONNECTED,
    NEXT,
    PREVIOUS,
    ADD,
    REMOVE,
    MEDIA_LOADED,
    FINISHED,
    IDLE_REASON_INTERRUPTED,
    START,
    END;

}

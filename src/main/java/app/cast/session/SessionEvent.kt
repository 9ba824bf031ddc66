package app.cast.session

/**
 * Session lifecycle events, told to the PlaybackListener.
 */
enum class SessionEvent {
    ATTACHED,
    DETACHED,
    UPDATE,
    FINISHED
}

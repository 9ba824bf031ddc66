package app.cast.session

/**
 * Session lifecycle events, internal so that only this module can use them.
 */
internal enum class SessionEvent {
    ATTACHED,
    DETACHED,
    UPDATE,
    FINISHED
}

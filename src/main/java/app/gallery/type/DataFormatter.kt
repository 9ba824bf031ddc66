package app.gallery.type

/**
 * Bound by AppModule; nothing injects it.
 */
class DataFormatter

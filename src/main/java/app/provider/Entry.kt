package app.provider

/**
 * The Facebook feed's cache entry that AppModule provides; the feed (issue 8) gives it its members.
 */
class Entry

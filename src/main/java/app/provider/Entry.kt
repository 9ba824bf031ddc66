package app.provider

/**
 * The Facebook feed's cache entry that AppModule provides (as "feed cache"); held by
 * FacebookViewModel, which nothing reads yet.
 */
class Entry

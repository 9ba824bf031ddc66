package app.provider

/**
 * Where the Facebook feed's pages come from; the feed (issue 8) gives it its members.
 */
class FeedDataSource

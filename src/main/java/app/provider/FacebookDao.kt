package app.provider

/**
 * The Facebook feed's data access over a [FeedDataSource]; the feed (issue 8) gives it its members.
 */
class FacebookDao(val feedDataSource: FeedDataSource)

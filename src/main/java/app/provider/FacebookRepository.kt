package app.provider

/**
 * The Facebook feed's repository over a [FacebookDao]; the feed (issue 8) gives it its members.
 */
class FacebookRepository(val facebookDao: FacebookDao)

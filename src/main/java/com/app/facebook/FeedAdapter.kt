package com.app.facebook

/** The Images tab's Facebook grid: the feed's grid with the Images tab's listener. */
class FeedAdapter(feedClickListener: FeedClickListener) : FeedPagedListAdapter(feedClickListener) {

    interface FeedClickListener : FeedPagedListAdapter.FeedClickListener
}

package com.app.core.model

/**
 * A Facebook feed post as stored in an old label item's JSON: a "photo" or a "video", its picture
 * and, for a video, its source.
 */
data class FacebookPost(
    val type: String? = null,
    val full_picture: String? = null,
    val source: String? = null
)

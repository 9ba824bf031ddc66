package com.app.core.model

/**
 * One post of the user's Facebook feed as Graph gives it (Gson field names): "photo" or "video"
 * [type], the picture, the video [source], and the post text.
 */
data class FacebookPost(
    var id: String? = null,
    var type: String? = null,
    var full_picture: String? = null,
    var source: String? = null,
    var message: String? = null
)

package app.cast.model

import app.cast.Banner

/**
 * The "banner_json" remote config: {"content": {"banners": [ ... ]}}, read with Gson (which leaves
 * content null when the text has none).
 */
class ContentResponse {
    val content: BannerContent = BannerContent()
}

class BannerContent {
    val banners: List<Banner> = emptyList()
}

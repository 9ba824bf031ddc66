package app.cast

/**
 * One remote-config banner. type names the screen ("image", "video", "music", "label"); it shows
 * while enabled and maxVersion is not above the app's version code. A dismissible banner stays
 * hidden once its id is stored under the screen's banner key.
 */
class Banner {
    @JvmField val id: Int = 0
    @JvmField val type: String? = null
    @JvmField val enabled: Boolean = false
    @JvmField val maxVersion: Int = 0
    @JvmField val dismissible: Boolean = false
    @JvmField val dismissOnClick: Boolean = false
    @JvmField val imageUrl: String? = null
    @JvmField val title: String? = null
    @JvmField val subtitle: String? = null
    @JvmField val positiveAction: BannerAction? = null
    @JvmField val negativeAction: BannerAction? = null
}

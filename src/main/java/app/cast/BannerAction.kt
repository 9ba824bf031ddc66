package app.cast

/**
 * A banner button: its label, and for the positive button the app deep link it opens.
 */
class BannerAction {
    @JvmField val label: String? = null
    @JvmField val deepLink: String? = null
}

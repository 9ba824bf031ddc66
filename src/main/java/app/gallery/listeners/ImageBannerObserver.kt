/*
 * Fills the image fragment's banner views from a content response. Each emitted value is searched
 * for the first banner of type "image". That banner then has to pass the enabled flag, a version
 * limit, a check against the dismissed id and a dark-mode deep-link rule before the layout is
 * shown. Once shown, the icon, title, subtitle and each button are switched on or off one by one,
 * and the buttons get ImageBannerClick listeners bound to this observer and the banner.
 */
package app.gallery.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.cast.model.ContentResponse
import app.core.utils.ImageUtil
import com.app.gallery.ImageFragment
import com.moboapp.ct.R
import unnamed.ImageBannerClick

/**
 * imageFragment is a public field, so it can be read through the observer handed to each
 * ImageBannerClick.
 */
class ImageBannerObserver<T>(@JvmField val imageFragment: ImageFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a ContentResponse throws ClassCastException; if no banner has type
        // "image", the layout keeps whatever state it had.
        val banner = (value as ContentResponse).content.banners.firstOrNull { it.type == "image" }
        // The banner must be enabled and its maxVersion must be at least 100310. For example,
        // maxVersion 100300 fails, and nothing is changed.
        if (banner != null && banner.enabled && 100310 >= banner.maxVersion) {
            val bannerId = imageFragment.localCacheManager.getInt("bannerKeyImage")
            // The banner is hidden only if it is dismissible and its id equals the int stored
            // under "bannerKeyImage"; a non-dismissible banner is shown even when the ids match.
            if (banner.dismissible && bannerId == banner.id) {
                imageFragment.bannerLayout.visibility = View.GONE
            } else {
                // The deep link is matched case-insensitively. A null deep link makes the whole
                // test false, so the banner is hidden only when the link contains the dark-theme
                // path and "keyDarkMode" is true.
                if (banner.positiveAction != null && banner.positiveAction!!.deepLink?.contains(
                        imageFragment.getString(R.string.banner_deep_link_path_dark_theme),
                        true
                    ) == true && imageFragment.localCacheManager.getBoolean("keyDarkMode")
                )
                    imageFragment.bannerLayout.visibility = View.GONE
                else {
                    imageFragment.bannerLayout.visibility = View.VISIBLE

                    // Every part is set explicitly to VISIBLE or GONE, so no part keeps the
                    // visibility it had from an earlier emission.
                    if (!banner.imageUrl.isNullOrEmpty()) {
                        imageFragment.bannerIcon.visibility = View.VISIBLE
                        // context!! throws if the fragment is not attached when a value arrives.
                        ImageUtil.loadImage(
                            imageFragment.context!!,
                            banner.imageUrl,
                            imageFragment.bannerIcon
                        )
                    } else {
                        imageFragment.bannerIcon.visibility = View.GONE
                    }
                    if (!banner.title.isNullOrEmpty()) {
                        imageFragment.bannerTitle.visibility = View.VISIBLE
                        imageFragment.bannerTitle.text = banner.title
                    } else {
                        imageFragment.bannerTitle.visibility = View.GONE
                    }
                    if (!banner.subtitle.isNullOrEmpty()) {
                        imageFragment.bannerSubTitle.visibility = View.VISIBLE
                        imageFragment.bannerSubTitle.text = banner.subtitle
                    } else {
                        imageFragment.bannerSubTitle.visibility = View.GONE
                    }
                    if (banner.positiveAction != null) {
                        imageFragment.bannerPositiveButton.visibility = View.VISIBLE
                        imageFragment.bannerPositiveButton.text = banner.positiveAction?.label
                        // The first argument of ImageBannerClick is 0 for the positive button and
                        // 1 for the negative one.
                        imageFragment.bannerPositiveButton.setOnClickListener(
                            ImageBannerClick(0, this, banner)
                        )
                    } else {
                        imageFragment.bannerPositiveButton.visibility = View.GONE
                    }
                    if (banner.negativeAction != null) {
                        imageFragment.bannerNegativeButton.visibility = View.VISIBLE
                        imageFragment.bannerNegativeButton.text = banner.negativeAction?.label
                        imageFragment.bannerNegativeButton.setOnClickListener(
                            ImageBannerClick(1, this, banner)
                        )
                    } else {
                        imageFragment.bannerNegativeButton.visibility = View.GONE
                    }
                }
            }
        }
    }
}

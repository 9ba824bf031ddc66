/*
 * Fills the video fragment's banner views from a content response. It takes the first banner of
 * type "video" and keeps it only if it passes the enabled, version, dismissed-id and dark-mode
 * checks. It then shows or hides each banner part on its own. The buttons are wired to
 * VideoBannerClick with this observer and the banner.
 */
package app.gallery.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.cast.model.ContentResponse
import app.core.utils.ImageUtil
import com.app.gallery.VideoFragment
import com.moboapp.ct.R
import unnamed.VideoBannerClick

/**
 * videoFragment is a public field, so the fragment can be reached from the observer given to each
 * VideoBannerClick.
 */
class VideoBannerObserver<T>(@JvmField val videoFragment: VideoFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a ContentResponse throws ClassCastException; if there is no "video"
        // banner, the banner views are left as they are.
        val banner = (value as ContentResponse).content.banners.firstOrNull { it.type == "video" }
        // All three conditions are required: a non-null banner, enabled set, and 100310 >=
        // maxVersion. For example, maxVersion 100400 passes, while 100000 leaves the views
        // unchanged.
        if (banner != null && banner.enabled && 100310 >= banner.maxVersion) {
            val bannerId = videoFragment.localCacheManager.getInt("bannerKeyVideo")
            // The dismissed id is read from "bannerKeyVideo", which is separate from the key the
            // image banner uses, and it is honoured only when the banner is dismissible.
            if (banner.dismissible && bannerId == banner.id) {
                videoFragment.bannerLayout.visibility = View.GONE
            } else {
                // The case-insensitive deep-link match and the "keyDarkMode" flag must both be
                // true to hide the banner; a missing deep link keeps it visible.
                if (banner.positiveAction != null && banner.positiveAction!!.deepLink?.contains(
                        videoFragment.getString(R.string.banner_deep_link_path_dark_theme),
                        true
                    ) == true && videoFragment.localCacheManager.getBoolean("keyDarkMode")
                )
                    videoFragment.bannerLayout.visibility = View.GONE
                else {
                    videoFragment.bannerLayout.visibility = View.VISIBLE

                    // Empty and null values count the same here, so an empty imageUrl, title or
                    // subtitle hides that view.
                    if (!banner.imageUrl.isNullOrEmpty()) {
                        videoFragment.bannerIcon.visibility = View.VISIBLE
                        // context!! throws when the fragment has no context.
                        ImageUtil.loadImage(
                            videoFragment.context!!,
                            banner.imageUrl,
                            videoFragment.bannerIcon
                        )
                    } else {
                        videoFragment.bannerIcon.visibility = View.GONE
                    }
                    if (!banner.title.isNullOrEmpty()) {
                        videoFragment.bannerTitle.visibility = View.VISIBLE
                        videoFragment.bannerTitle.text = banner.title
                    } else {
                        videoFragment.bannerTitle.visibility = View.GONE
                    }
                    if (!banner.subtitle.isNullOrEmpty()) {
                        videoFragment.bannerSubTitle.visibility = View.VISIBLE
                        videoFragment.bannerSubTitle.text = banner.subtitle
                    } else {
                        videoFragment.bannerSubTitle.visibility = View.GONE
                    }
                    if (banner.positiveAction != null) {
                        videoFragment.bannerPositiveButton.visibility = View.VISIBLE
                        videoFragment.bannerPositiveButton.text = banner.positiveAction?.label
                        // VideoBannerClick gets 0 for the positive action and 1 for the negative
                        // action.
                        videoFragment.bannerPositiveButton.setOnClickListener(
                            VideoBannerClick(0, this, banner)
                        )
                    } else {
                        videoFragment.bannerPositiveButton.visibility = View.GONE
                    }
                    if (banner.negativeAction != null) {
                        videoFragment.bannerNegativeButton.visibility = View.VISIBLE
                        videoFragment.bannerNegativeButton.text = banner.negativeAction?.label
                        videoFragment.bannerNegativeButton.setOnClickListener(
                            VideoBannerClick(1, this, banner)
                        )
                    } else {
                        videoFragment.bannerNegativeButton.visibility = View.GONE
                    }
                }
            }
        }
    }
}

/*
 * Drives the music screen's banner from a content response: it picks the first banner of type
 * "music", decides whether that banner should stay hidden, and otherwise fills in its icon, title,
 * subtitle and two buttons. Each optional part is shown only when its data is present and hidden
 * otherwise. When there is no enabled music banner, or the banner fails the maxVersion check, the
 * layout's visibility is left as it was.
 */
package app.audio

import android.view.View
import androidx.lifecycle.Observer
import app.cast.model.ContentResponse
import app.core.utils.ImageUtil
import com.app.music.MusicFragment
import com.moboapp.ct.R
import unnamed.BannerActionClickListener

class MusicBannerObserver<T>(@JvmField val fragment: MusicFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as ContentResponse
        val musicBannerData = response.content.banners.firstOrNull { it.type == "music" }
        // The banner is used only while its maxVersion is not greater than the fixed number on the
        // left.
        if(musicBannerData != null && musicBannerData.enabled && 100310 >= musicBannerData.maxVersion) {
            // A banner id stored under "bannerKeyMusic" (0 when absent) hides the banner, but only
            // when that banner is dismissible.
            val bannerKey = fragment.localCacheManager.getInt("bannerKeyMusic", 0)
            if (musicBannerData.dismissible && bannerKey == musicBannerData.id) {
                fragment.bannerLayout.visibility = View.GONE
                return
            }
            val primaryAction = musicBannerData.positiveAction
            if (primaryAction != null) {
                val bannerDeepLinkPath = fragment.getString(R.string.banner_deep_link_path_dark_theme)
                // A null deep link gives false through the == true check, and the match ignores
                // case; the banner hides only when the dark-mode flag is also set.
                val isDarkThemeDeepLink = primaryAction.deepLink?.contains(bannerDeepLinkPath, ignoreCase = true) == true
                if (isDarkThemeDeepLink && fragment.localCacheManager.getBoolean("keyDarkMode", false)) {
                    fragment.bannerLayout.visibility = View.GONE
                    return
                }
            }
            fragment.bannerLayout.visibility = View.VISIBLE
            val imageUrl = musicBannerData.imageUrl
            if (!imageUrl.isNullOrEmpty()) {
                fragment.bannerIcon.visibility = View.VISIBLE
                ImageUtil.loadImage(fragment.context!!, imageUrl,fragment.bannerIcon)
            } else {
                fragment.bannerIcon.visibility = View.GONE
            }
            val title = musicBannerData.title
            if (!title.isNullOrEmpty()) {
                fragment.bannerTitle.visibility = View.VISIBLE
                fragment.bannerTitle.text = title
            } else {
                fragment.bannerTitle.visibility = View.GONE
            }
            val subtitle = musicBannerData.subtitle
            if (!subtitle.isNullOrEmpty()) {
                fragment.bannerSubTitle.visibility = View.VISIBLE
                fragment.bannerSubTitle.text = subtitle
            } else {
                fragment.bannerSubTitle.visibility = View.GONE
            }
            val positiveBtn = musicBannerData.positiveAction
            if (positiveBtn != null) {
                fragment.bannerPositiveButton.visibility = View.VISIBLE
                fragment.bannerPositiveButton.text = positiveBtn.label
                // The positive button's listener is built with index 0 and the negative button's
                // with 1; each also gets this observer and the banner data.
                fragment.bannerPositiveButton.setOnClickListener(BannerActionClickListener(0, this, musicBannerData))
            } else {
                fragment.bannerPositiveButton.visibility = View.GONE
            }
            val negativeBtn = musicBannerData.negativeAction
            if (negativeBtn != null) {
                fragment.bannerNegativeButton.visibility = View.VISIBLE
                fragment.bannerNegativeButton.text = negativeBtn.label
                fragment.bannerNegativeButton.setOnClickListener(BannerActionClickListener(1, this, musicBannerData))
            } else {
                fragment.bannerNegativeButton.visibility = View.GONE
            }
        }
    }
}

package com.app.firebase

import app.core.utils.PreferenceStore
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd

/**
 * Holds the app's one interstitial. showAd() shows it only when one has loaded; otherwise it does
 * nothing and the caller's flow goes on at once.
 */
class InterstitialAdManager(
    publisherInterstitialAd: PublisherInterstitialAd,
    val localCacheManager: PreferenceStore
) {

    val interstitialAd: PublisherInterstitialAd = publisherInterstitialAd

    fun showAd() {
        if (interstitialAd.isLoaded) {
            interstitialAd.show()
        }
    }
}

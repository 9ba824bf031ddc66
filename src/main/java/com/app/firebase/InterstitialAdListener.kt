package com.app.firebase

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

/**
 * Loads the next interstitial once the shown one is closed.
 */
class InterstitialAdListener(private val manager: InterstitialAdManager) : AdListener() {

    override fun onAdClosed() {
        manager.interstitialAd.loadAd(PublisherAdRequest.Builder().build())
    }
}

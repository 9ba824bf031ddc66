package app.config

/** The same class as com.app.firebase.InterstitialAdManager (AppModule's name for it). */
typealias InterstitialAdManager = com.app.firebase.InterstitialAdManager

package app.config

/** The same class as com.app.firebase.AppConfigManager (AppModule's name for it). */
typealias AppConfigManager = com.app.firebase.AppConfigManager

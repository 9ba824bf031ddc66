package app.switchmap

/** The activities' name for com.app.base.BaseActivity. */
typealias BaseActivity = com.app.base.BaseActivity

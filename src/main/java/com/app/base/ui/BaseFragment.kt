package com.app.base.ui

/** The screens' name for app.gallery.BaseEventFragment (loggers, store, back-press hook). */
typealias BaseFragment = app.gallery.BaseEventFragment

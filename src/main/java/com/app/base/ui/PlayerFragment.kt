package com.app.base.ui

/** The screens' name for app.gallery.ItemActionFragment (play, cast and queue actions). */
typealias PlayerFragment = app.gallery.ItemActionFragment

package com.app.base.ui

/** The screens' name for app.gallery.BasePermissionFragment (the storage-permission flow). */
typealias PermissionFragment = app.gallery.BasePermissionFragment

package com.app.banner

/** The screens' name for app.cast.CastViewModel, which parses the "banner_json" config. */
typealias BannerViewModel = app.cast.CastViewModel

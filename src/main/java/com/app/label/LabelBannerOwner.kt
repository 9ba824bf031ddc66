package com.app.label

/**
 * The Labels screen as the owner of its banner buttons' clicks (unnamed.LabelBannerClick).
 */
class LabelBannerOwner(@JvmField val labelFragment: LabelFragment)

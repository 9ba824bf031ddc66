package com.app.label

/**
 * The Labels screen as the owner of its create-label buttons' clicks (unnamed.LabelResumeClick).
 */
class LabelResumeOwner(@JvmField val labelFragment: LabelFragment)

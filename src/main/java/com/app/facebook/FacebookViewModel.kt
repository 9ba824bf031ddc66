package com.app.facebook

import androidx.lifecycle.ViewModel
import app.provider.Entry

/** The Images tab's Facebook view model over the feed cache; the tab creates it and reads nothing. */
class FacebookViewModel(val entry: Entry) : ViewModel()

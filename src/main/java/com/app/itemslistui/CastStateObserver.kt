package com.app.itemslistui

import androidx.lifecycle.Observer

/** Redraws the rows and the Cast menu when the devices change. */
class CastStateObserver<T>(private val fragment: ItemsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        fragment.itemPagedListAdapter.notifyDataSetChanged()
        fragment.activity?.invalidateOptionsMenu()
    }
}

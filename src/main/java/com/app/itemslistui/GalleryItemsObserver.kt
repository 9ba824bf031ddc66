package com.app.itemslistui

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.app.core.model.Item

/** Shows a group's songs, or the empty view when the group has none. */
class GalleryItemsObserver(private val fragment: ItemsFragment) : Observer<PagedList<Item>> {
    override fun onChanged(value: PagedList<Item>) {
        fragment.noItemFound.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        fragment.recyclerViewCard.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        fragment.itemPagedListAdapter.submitList(value)
    }
}

package com.app.facebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.provider.FacebookRepository
import com.app.core.model.Item
import com.facebook.AccessToken

/** The Facebook feed of the Videos tab: the pages of a Graph edge for a token. */
class FacebookFeedViewModel(private val facebookRepository: FacebookRepository) : ViewModel() {

    fun load(path: String, accessToken: AccessToken?): LiveData<PagedList<Item>> =
        facebookRepository.load(path, accessToken)
}

package com.app.base.ui.ads

import android.content.Context
import android.view.LayoutInflater
import app.label.model.Label
import com.app.core.model.Item
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.moboapp.ct.R
import viewholder.BaseViewHolder

/**
 * The inline ad row of a list (an item of type TYPE_AD). The ad is requested once, on the first
 * bind; the row stays empty while no ad fills.
 */
class AdViewHolder(context: Context) :
    BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, null, false)) {

    private val adView: AdView = rootView.findViewById(R.id.native_ad_view)
    private var requested = false

    override fun onBind(item: Item?, position: Int, filterList: List<Item>?) {
        if (!requested) {
            requested = true
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun bind(label: Label?, position: Int, state: List<Label>?) = onBind(null, position, null)
}

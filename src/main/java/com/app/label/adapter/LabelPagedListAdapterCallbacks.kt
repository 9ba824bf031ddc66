/*
 * Builds holders by view type and fills them for LabelPagedListAdapter.
 */
package com.app.label.adapter

import app.label.model.Label

interface LabelPagedListAdapterCallbacks {

    fun onCreate(itemType: Int): LabelBaseViewHolder

    fun onBind(holder: LabelBaseViewHolder, label: Label?, position: Int)
}

package app.itempager

import android.view.View
import com.app.core.model.Item

class ItemClickListener(val host: ItemAdapter.ViewHolder,val item:Item) :View.OnClickListener {
    override fun onClick(view: View?) {
        // host.adapterPosition is read when the click happens, not when the listener is built.
        host.itemHandler.onItemClick(item,host.adapterPosition)
    }
}

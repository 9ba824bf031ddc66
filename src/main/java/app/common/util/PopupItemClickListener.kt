/*
 * Forwards a popup menu click to the optional callback with the clicked menu id and the stored
 * item and type, and always consumes it.
 */
package app.common.util

import android.view.MenuItem
import android.widget.PopupMenu
import com.app.core.model.Item
import com.app.core.model.Type

class PopupItemClickListener(
    val callback: PopupUtil.PopupCallBackListener?,
    val item: Item?,
    val type: Type) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        callback?.onPopupItemSelected(menuItem.itemId, item, type)
        return true
    }
}

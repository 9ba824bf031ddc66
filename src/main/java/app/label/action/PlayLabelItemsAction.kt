/*
 * Loads one label's items on the caller's dispatcher, then switches to Dispatchers.Main to hand
 * them and the action string to ChromeCastService.
 */
package app.label.action

import app.common.util.ArrayUtils
import app.label.model.Label
import app.label.model.LabelItem
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.label.LabelFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayLabelItemsAction(private val fragment: LabelFragment, val label: Label, private val action: String) {

    suspend fun run() {
        // Label items that LabelItem.toItem maps to null are dropped, and an empty list is still
        // passed on.
        val items = fragment.labelItemsViewModel.loadLabelsItems(ArrayUtils.singletonIntList(label.id).toIntArray()).mapNotNullTo(ArrayList<Item>()) { LabelItem.toItem(it) };
        withContext(Dispatchers.Main) {
            ChromeCastService.startWithItems(fragment.context!!, items, action);
        }
    }
}

/*
 * Loads one label's items, then on the main thread shares them through the fragment's shareHelper,
 * tagged with the page name, the popup-menu source and the item count.
 */
package app.label.action

import app.label.model.Label
import app.label.model.LabelItem
import com.app.label.LabelFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareLabelItemsAction(private val fragment: LabelFragment, val label: Label) {

    suspend fun run() {
        // Items that convert to null are skipped, so the count covers only the shared items.
        val items = fragment.labelItemsViewModel.loadLabelItems(label.id).mapNotNull { LabelItem.toItem(it) };
        withContext(Dispatchers.Main) {
            // The !! throws if the fragment has no activity once loading ends.
            val activity = fragment.activity!!
            fragment.shareHelper.shareItems(activity, items, fragment.shareEventUseCase, hashMapOf(
                Pair("page", LabelFragment::class.java.simpleName),
                Pair("from", "Popup Menu"),
                Pair("count", items.size.toString())
            ), true)
        }
    }
}

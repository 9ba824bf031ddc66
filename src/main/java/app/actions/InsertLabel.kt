/*
 * Passes a label to the fragment's label view model for insertion.
 */
package app.actions

import app.label.model.Label
import com.app.itemslistui.ItemsFragment

fun insertLabel(fragment: ItemsFragment, label: Label){
    fragment.labelViewModel.insertLabel(label)
}

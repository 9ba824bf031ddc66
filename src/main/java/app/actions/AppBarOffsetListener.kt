/*
 * Changes the items fragment's toolbar background as its app bar scrolls: opaque black when fully
 * expanded, transparent once fully collapsed.
 */
package app.actions

import androidx.core.content.ContextCompat
import com.app.itemslistui.ItemsFragment
import com.google.android.material.appbar.AppBarLayout
import com.moboapp.ct.R
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: ItemsFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            fragment.toolbar.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.colorBlackOpaque))
        } else if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            fragment.toolbar.setBackgroundColor(ContextCompat.getColor(fragment.context!!, android.R.color.transparent))
        }
    }
}

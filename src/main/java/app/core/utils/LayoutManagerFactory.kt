/*
 * Builds RecyclerView layout managers from the LayoutType and Orientation enums.
 */
package app.core.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutManagerFactory(private val context: Context) {

    fun createLayoutManager(type: LayoutType, orientation: Orientation, spanCount: Int = 0) : RecyclerView.LayoutManager{
        return when(type){
            // Relies on Orientation's ordinals matching LinearLayoutManager's constants,
            // HORIZONTAL 0 and VERTICAL 1. NONE has ordinal 2, which LinearLayoutManager rejects
            // with IllegalArgumentException.
            LayoutType.LINEAR -> LinearLayoutManager(context, orientation.ordinal, false)
            // Orientation is ignored for grids. spanCount must be at least 1, because the default
            // of 0 makes GridLayoutManager throw.
            LayoutType.GRID -> GridLayoutManager(context, spanCount)
        }
    }
}

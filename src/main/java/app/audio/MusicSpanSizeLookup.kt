/*
 * Sizes grid cells from the list stored on the fragment: ad rows span the whole width and every
 * other cell takes one column.
 */
package app.audio

import androidx.recyclerview.widget.GridLayoutManager
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.music.MusicFragment
import com.moboapp.ct.R

class MusicSpanSizeLookup(private val fragment: MusicFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return try {
            val pagedList = fragment.pagedList
            if (pagedList != null && position < pagedList.size) {
                // If the column resource is 3, an ad at position 4 returns 3; a missing list, an
                // out-of-range position or an index error returns 1.
                val spanCount = fragment.activity!!.resources.getInteger(R.integer.music_no_of_columns)
                val item: Item? = pagedList[position]
                // ads take the full row
                if (item?.type == Type.TYPE_AD.ordinal) {
                    spanCount
                } else {
                    1
                }
            } else {
                1
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            1
        }
    }
}

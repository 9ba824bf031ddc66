package app.content.resolver.parser

import android.database.Cursor
import com.app.core.model.Item

/** Turns the cursor's current row into an item of one kind. */
interface GalleryParser {
    fun map(cursor: Cursor): Item
}

package app.gallery.mapping

import android.net.Uri
import android.os.Parcelable
import com.app.core.model.Type
import kotlinx.parcelize.Parcelize

/**
 * One content-resolver query for a list of the app: where to read, which columns, which rows, in
 * which order, and the [Type] whose parser turns each row into an item. Callers change it freely,
 * so each caller gets its own copy from [GalleryQueryFactory].
 */
@Parcelize
data class GalleryQuery(
    var uri: Uri?,
    var projection: Array<String>?,
    var selection: String?,
    var selectionArgs: Array<String>?,
    var sortOrder: String?,
    var type: Type,
    /** Whether the paged list gets an ad placeholder at the head of each page. */
    var isInlineAdsEnabled: Boolean = false
) : Parcelable

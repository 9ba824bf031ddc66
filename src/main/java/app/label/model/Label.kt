package app.label.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A user's list of items, table `Label` (columns as AppDatabase_Impl creates them). An id of 0
 * means not saved yet. The default label ("Favorites") is the one with [favorite] set.
 */
@Parcelize
@Entity(tableName = "Label")
class Label(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @JvmField var name: String? = null,
    @ColumnInfo(name = "name_lower_case") @JvmField var nameLowerCase: String? = null,
    @JvmField var favorite: Boolean = false,
    @JvmField var reserved: Int? = null,
    @ColumnInfo(name = "parent_label_id") @JvmField var parentLabelId: Int? = null,
    /** The summary of the label's items that [LabelStore] keeps. */
    @JvmField var json: String? = null
) : Parcelable {

    /** Not stored: [com.app.core.model.Type.TYPE_AD] name on the ad rows of the paged list. */
    @Ignore
    @IgnoredOnParcel
    var type: String? = null

    /** Not stored: copied over from an old database by the label sync. */
    @Ignore
    @IgnoredOnParcel
    var labelFlag: Int? = null

    /** The default label is stored in the `favorite` column, which getFavoriteLabel() reads. */
    var isDefault: Boolean
        get() = favorite
        set(value) {
            favorite = value
        }
}

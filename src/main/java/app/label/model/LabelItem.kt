package app.label.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.app.core.model.Item

/**
 * One item in one label, table `LabelItem` (columns as AppDatabase_Impl creates them). It keeps
 * what is needed to rebuild the [Item] for playing or sharing; [sequenceId] is its position.
 */
@Entity(tableName = "LabelItem", indices = [Index(value = ["labelId", "itemId"], unique = true)])
class LabelItem {
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0
    @JvmField var labelId: Int? = null
    @JvmField var itemId: Int = 0
    @JvmField var type: Int? = null
    @JvmField var source: Int? = null
    @JvmField var favorite: Boolean = false
    @ColumnInfo(name = "source_id") @JvmField var sourceId: String? = null
    @ColumnInfo(name = "sequence_id") @JvmField var sequenceId: Int = 0
    @JvmField var json: String? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var primaryThumbnailImagePath: String? = null
    @JvmField var secondaryThumbnailImagePath: String? = null
    @JvmField var path: String? = null
    @JvmField var since: Long? = null

    companion object {
        /** The item this row stands for, or null when the row has no type to rebuild it with. */
        @JvmStatic
        fun toItem(labelItem: LabelItem): Item? {
            val type = labelItem.type ?: return null
            return Item(
                id = labelItem.itemId,
                name = labelItem.title ?: "",
                key = null,
                title = labelItem.title,
                favorite = labelItem.favorite,
                bucket = null,
                duration = null,
                type = type,
                source = labelItem.source,
                sourceId = labelItem.sourceId,
                description = labelItem.description,
                primaryThumbnailImagePath = labelItem.primaryThumbnailImagePath,
                secondaryThumbnailImagePath = labelItem.secondaryThumbnailImagePath,
                path = labelItem.path,
                since = labelItem.since,
                json = labelItem.json
            )
        }

        /** A new row putting [item] in [label]; the caller sets its position. */
        @JvmStatic
        fun create(label: Label, item: Item): LabelItem {
            val labelItem = LabelItem()
            labelItem.labelId = label.id
            labelItem.itemId = item.id
            labelItem.type = item.type
            labelItem.source = item.source
            labelItem.favorite = item.favorite
            labelItem.sourceId = item.sourceId
            labelItem.json = item.json
            labelItem.title = item.name
            labelItem.description = item.description
            labelItem.primaryThumbnailImagePath = item.primaryThumbnailImagePath
            labelItem.secondaryThumbnailImagePath = item.secondaryThumbnailImagePath
            labelItem.path = item.path
            labelItem.since = item.since
            return labelItem
        }
    }
}

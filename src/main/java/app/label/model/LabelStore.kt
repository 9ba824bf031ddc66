package app.label.model

import com.app.core.model.Item
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps [Label.json], the summary of a label's items, in step with them: `{"count": n, "items":
 * [...]}` where `items` holds the first [PREVIEW_SIZE] items in label order, each with its `id`,
 * `type`, `source` and `thumbnail`. Only the label object changes; the caller saves it.
 */
object LabelStore {
    const val PREVIEW_SIZE = 4

    /** New items were added at the end of the label. */
    fun addItems(label: Label, items: List<Item>) {
        val summary = read(label)
        val preview = summary.optJSONArray("items") ?: JSONArray()
        for (item in items) {
            if (preview.length() >= PREVIEW_SIZE) break
            preview.put(entry(item.id, item.type, item.source, item.primaryThumbnailImagePath ?: item.path))
        }
        write(label, summary.optInt("count") + items.size, preview)
    }

    /** These items were removed from the label. */
    fun updateItems(label: Label, items: List<Item>) {
        val summary = read(label)
        val removed = items.map { it.id }.toSet()
        val old = summary.optJSONArray("items") ?: JSONArray()
        val preview = JSONArray()
        for (i in 0 until old.length()) {
            val entry = old.getJSONObject(i)
            if (entry.getInt("id") !in removed) preview.put(entry)
        }
        write(label, maxOf(0, summary.optInt("count") - items.size), preview)
    }

    /** Rebuilds the summary from all the label's items. */
    @JvmStatic
    fun updateLabelItems(label: Label, items: List<LabelItem>) {
        val preview = JSONArray()
        items.sortedBy { it.sequenceId }.take(PREVIEW_SIZE).forEach {
            preview.put(entry(it.itemId, it.type, it.source, it.primaryThumbnailImagePath ?: it.path))
        }
        write(label, items.size, preview)
    }

    private fun read(label: Label): JSONObject =
        label.json?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()

    private fun entry(id: Int, type: Int?, source: Int?, thumbnail: String?): JSONObject =
        JSONObject().put("id", id).put("type", type ?: JSONObject.NULL).put("source", source ?: JSONObject.NULL)
            .put("thumbnail", thumbnail ?: JSONObject.NULL)

    private fun write(label: Label, count: Int, preview: JSONArray) {
        label.json = JSONObject().put("count", count).put("items", preview).toString()
    }
}

package app.provider

import android.os.Bundle
import com.app.core.model.FacebookPost
import com.app.core.model.Item
import com.app.core.model.Type
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.gson.Gson

/**
 * Reads pages of a Graph edge (the user's feed) and keeps the photo and video posts as items of
 * source 4 (Facebook): a video casts from its own URL, so it is the item's path and primary
 * thumbnail path; the post's picture is the secondary one.
 */
class FeedDataSource {

    /** The posts of one page after the cursor [after] (null: the first), and the next cursor. */
    fun load(path: String, accessToken: AccessToken?, after: String?, limit: Int): Pair<List<Item>, String?> {
        val params = Bundle()
        params.putString("fields", "id,type,full_picture,source,message")
        params.putString("limit", limit.toString())
        after?.let { params.putString("after", it) }
        val response = GraphRequest(accessToken, path, params, HttpMethod.GET).executeAndWait()
        val json = response.jsonObject ?: return Pair(emptyList(), null)
        val data = json.optJSONArray("data")
        val items = ArrayList<Item>()
        for (i in 0 until (data?.length() ?: 0)) {
            val postJson = data!!.getJSONObject(i).toString()
            val post = Gson().fromJson(postJson, FacebookPost::class.java)
            val item = when (post.type) {
                "video" -> toItem(post, postJson, Type.GALLERY_VIDEO, post.source)
                "photo" -> toItem(post, postJson, Type.GALLERY_IMAGE, post.full_picture)
                else -> null
            } ?: continue
            items.add(item)
        }
        val next = json.optJSONObject("paging")?.optJSONObject("cursors")?.optString("after", null)
        return Pair(items, if (items.isEmpty()) null else next)
    }

    private fun toItem(post: FacebookPost, json: String, type: Type, url: String?): Item? {
        if (url == null) return null
        return Item(
            id = (post.id ?: url).hashCode(),
            name = post.message ?: post.id ?: "",
            key = post.id,
            title = post.message,
            favorite = false,
            bucket = null,
            duration = null,
            type = type.ordinal,
            source = 4,
            sourceId = post.id,
            description = post.message,
            primaryThumbnailImagePath = url,
            secondaryThumbnailImagePath = post.full_picture,
            path = url,
            json = json
        )
    }
}

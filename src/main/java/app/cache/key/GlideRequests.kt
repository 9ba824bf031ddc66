package app.cache.key

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The app's own request manager, the one Glide hands out once the app's Glide module supplies its
 * request manager factory.
 */
class GlideRequests(
    glide: Glide,
    lifecycle: Lifecycle,
    treeNode: RequestManagerTreeNode,
    context: Context
) : RequestManager(glide, lifecycle, treeNode, context)

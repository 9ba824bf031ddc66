package com.bumptech.glide

import android.content.Context
import app.cache.key.GlideRequests
import com.bumptech.glide.manager.RequestManagerRetriever

/** Test stand-in for the generated Glide module (not on main yet): requests are the app's GlideRequests. */
object TestGlide {
    fun init(context: Context) {
        val retriever = Glide.get(context).requestManagerRetriever
        RequestManagerRetriever::class.java.getDeclaredField("factory").apply { isAccessible = true }
            .set(retriever, RequestManagerRetriever.RequestManagerFactory { glide, lifecycle, treeNode, ctx ->
                GlideRequests(glide, lifecycle, treeNode, ctx) })
    }
}

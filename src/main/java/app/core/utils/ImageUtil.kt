package app.core.utils

import android.content.Context
import android.widget.ImageView
import app.cache.key.CacheKey
import app.cache.key.GlideRequests
import com.app.core.R
import app.glide.e
import d.c.a.p.n.b.t

class ImageUtil {


    companion object{

        /**
         * Takes any non-String source. String paths resolve to the overload below.
         */
        fun loadImage(context: Context, path: Any, target: ImageView, placeholderRes: Int = R.drawable.ic_common_placeholder, cornerRadius: Int = 1){
            e.d(context).a(path).a(placeholderRes).a(t(cornerRadius)).a(target)
        }

        /**
         * Kotlin picks this overload for String arguments because String is more specific than
         * Any.
         */
        fun loadImage(context: Context, path: String, target: ImageView, placeholderRes: Int = R.drawable.ic_common_placeholder, cornerRadius: Int = 1) {
            val cacheKey = CacheKey(path)
            (e.d(context) as GlideRequests)
                    .a(cacheKey)
                    .a(cacheKey.key)
                    .a(placeholderRes)
                    .a(t(cornerRadius), true)
                    .a(target)
        }

    }
}

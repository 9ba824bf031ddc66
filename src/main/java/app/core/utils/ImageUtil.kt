/*
 * Loads images into an ImageView through Glide, with a placeholder and rounded corners. The String
 * overload wins for string paths because it is more specific. It wraps the path in a CacheKey and
 * uses that key as the request signature, so cache entries follow that key.
 */
package app.core.utils

import android.content.Context
import android.widget.ImageView
import app.cache.key.CacheKey
import app.cache.key.GlideRequests
import com.app.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageUtil {


    companion object{

        /**
         * Any other model, such as a Uri or File, goes straight to Glide. cornerRadius is in
         * pixels, and the default of 1 is barely visible.
         */
        fun loadImage(context: Context, path: Any, target: ImageView, placeholderRes: Int = R.drawable.ic_common_placeholder, cornerRadius: Int = 1){
            Glide.with(context).load(path).placeholder(placeholderRes).transform(RoundedCorners(cornerRadius)).into(target)
        }

        fun loadImage(context: Context, path: String, target: ImageView, placeholderRes: Int = R.drawable.ic_common_placeholder, cornerRadius: Int = 1) {
            val cacheKey = CacheKey(path)
            (Glide.with(context) as GlideRequests)
                    .load(cacheKey)
                    .signature(cacheKey.key)
                    .placeholder(placeholderRes)
                    .transform(RoundedCorners(cornerRadius))
                    .into(target)
        }

    }
}

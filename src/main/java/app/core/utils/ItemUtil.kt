/*
 * Converts an Item's integer type code into the Type enum value that the rest of the code switches
 * on.
 */
package app.core.utils

import com.app.core.model.Item
import com.app.core.model.Type

class ItemUtil {

    companion object{
        fun mapItemType(item: Item): Type {
            return when(item.type){
                0 -> Type.GALLERY_IMAGE
                1 -> Type.GALLERY_VIDEO
                2 -> Type.GALLERY_AUDIO_SONG
                3 -> Type.GALLERY_AUDIO_ALBUM
                4 -> Type.GALLERY_AUDIO_ARTIST
                5 -> Type.GALLERY_AUDIO_GENRE
                6 -> Type.GALLERY_AUDIO_PLAYLIST
                7 -> Type.GALLERY_IMAGE_BUCKETS
                8 -> Type.GALLERY_VIDEO_BUCKET
                19 -> Type.TYPE_AD

                else -> {
                    Type.GALLERY_IMAGE
                }
            }
        }
    }
}

/*
 * Mutable record of a device's id, name, description, two integer type codes and an optional
 * MediaRouter route.
 */
package app.cast.model

import androidx.mediarouter.media.MediaRouter

data class CastDevice(
    var id               :String,
    var name             :String,
    var description      :String,
    var deviceType       :Int,
    var playbackType     :Int,
    var info             :MediaRouter.RouteInfo?
    )

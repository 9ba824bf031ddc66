/*
 * Callbacks for a chosen device route and for the sheet being cancelled.
 */
package app.castdialog

import androidx.mediarouter.media.MediaRouter

interface DeviceClickListener {
    fun  onDeviceConnect(info: MediaRouter.RouteInfo)
    fun  onCancelBottomSheet()


}

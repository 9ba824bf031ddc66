/*
 * Row tap handler: asks the click listener to connect to the device's info, then stores the device
 * as the adapter's selected device so that later binds lock the list.
 */
package app.devicediscovery.adapter

import android.view.View
import app.castdialog.DeviceClickListener
import app.cast.model.CastDevice

class DeviceItemClickListener(holder: DeviceDiscoveryAdapter.ViewHolder, val deviceClickListener: DeviceClickListener, val device: CastDevice) : View.OnClickListener {
    override fun onClick(view: View?) {
        deviceClickListener.onDeviceConnect(device.info!!)
        DeviceDiscoveryAdapter.selectedDevice = device
    }

}

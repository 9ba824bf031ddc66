package app.player.state

import a0.p.s
import a0.p.y
import app.cast.model.CastDevice

class DeviceListViewModel : y() {
    private val devicesLiveData: s<List<CastDevice>>
    val devices: MutableList<CastDevice>

    init {
        devices = ArrayList()
        devicesLiveData = s()
    }

    /**
     * Duplicates are not filtered here. containsDevice matches on id.
     */
    fun addDevice(castDevice: CastDevice) {
        devices.add(castDevice)
        devicesLiveData.b(devices)
    }

    fun containsDevice(castDevice: CastDevice): Boolean {
        for (device in devices) {
            if (castDevice.id == device.id) {
                return true
            }
        }
        return false
    }

    fun getDevicesLiveData(): s<List<CastDevice>> {
        return devicesLiveData
    }
}

/*
 * Keeps discovered cast devices in a list and posts that same list to LiveData after each add;
 * containsDevice matches devices by id.
 */
package app.player.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.model.CastDevice

class DeviceListViewModel : ViewModel() {
    val devicesLiveData: MutableLiveData<List<CastDevice>>
    val devices: MutableList<CastDevice>

    init {
        devices = ArrayList()
        devicesLiveData = MutableLiveData()
    }

    /**
     * Adds without a duplicate check; postValue hands the list to observers later, on the main
     * thread.
     */
    fun addDevice(castDevice: CastDevice) {
        devices.add(castDevice)
        devicesLiveData.postValue(devices)
    }

    fun containsDevice(castDevice: CastDevice): Boolean {
        for (device in devices) {
            if (castDevice.id == device.id) {
                return true
            }
        }
        return false
    }
}

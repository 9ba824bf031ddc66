/*
 * Supplies the fixed analytics event names, one string literal per getter, grouped around device
 * discovery, tutorial navigation and connection state. Nothing here logs an event. Callers pass
 * these names to whatever analytics call they use, so a changed literal starts a new event stream
 * rather than renaming the old one.
 */
package app.core.utils

class AnalyticsConstants {
  companion object {


    @JvmStatic
    fun getDeviceCountEventName() : String {
      return "device_count"
    }

    @JvmStatic
    fun getSearchAgainPressedEventName() : String {
      return "seach_again_pressed"
    }

    @JvmStatic
    fun getSkipDiscoveryEventName() : String {
      return "skip_discovery"
    }

    @JvmStatic
    fun getSkipTutorialEventName() : String {
      return "skip_tutorial"
    }

    @JvmStatic
    fun getNoDeviceFoundEventName() : String {
      return "no_device_found"
    }

    @JvmStatic
    fun getConnectPressedEventName() : String {
      return "connect_pressed"
    }

    @JvmStatic
    fun getDeviceDiscoveryStartEventName() : String {
      return "device_discovery_start"
    }

    @JvmStatic
    fun getDeviceDiscoveryEndEventName() : String {
      return "device_discovery_end"
    }

    @JvmStatic
    fun getNextTutorialEventName() : String {
      return "next_tutorial"
    }

    @JvmStatic
    fun getPrevTutorialEventName() : String {
      return "prev_tutorial"
    }

    @JvmStatic
    fun getFinishTutorialEventName() : String {
      return "finish_tutorial"
    }

    @JvmStatic
    fun getDevicesFoundEventName() : String {
      return "devices_found"
    }

    @JvmStatic
    fun getConnectedEventName() : String {
      return "connected"
    }

    @JvmStatic
    fun getDisconnectedEventName() : String {
      return "disconnected"
    }
  }
}

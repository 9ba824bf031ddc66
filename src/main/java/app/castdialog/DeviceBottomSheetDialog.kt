/*
 * Shows the available cast devices in a bottom sheet and turns a device tap into a connection
 * request on the hosting activity. The RecyclerView and adapter are built during construction, and
 * the dialog acts as the adapter's click listener, so onDeviceConnect runs here; updateList
 * refreshes the rows when the device set changes. Cancel is handled by DismissClickListener, which
 * reads listener, localCacheManager and devicesEventUseCase from this dialog.
 */
package app.castdialog

import android.app.Application
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.TextView
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.BaseActivity
import app.cast.model.CastDevice
import app.core.utils.PreferenceStore as LocalCacheManager
import app.labels.analytics.EventAnalytics as DevicesEventUseCase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moboapp.ct.R

class DeviceBottomSheetDialog(
    context: Context,
    baseActivity: BaseActivity,
    theme: Int,
    deviceClickListener: DeviceClickListener,
    devicesEventUseCase: DevicesEventUseCase?,
    localCacheManager: LocalCacheManager
) : BottomSheetDialog(context, theme), DeviceClickListener {

    /**
     * updateList hands the adapter this same list, so clearing and refilling it changes the
     * adapter's data in place.
     */
    val devicesList = ArrayList<CastDevice>()
    val rootView = LayoutInflater.from(context).inflate(R.layout.layout_chromecast_devices_bottom_sheet, null)
    val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view_chromecast_devices)
    val deviceBottomSheetAdapter: DeviceBottomSheetAdapter
    val cancel = rootView.findViewById<TextView>(R.id.actionCancel)
    val activity: BaseActivity
    val listener: DeviceClickListener
    var devicesEventUseCase: DevicesEventUseCase? = null
    lateinit var localCacheManager: LocalCacheManager


    init {

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Passing this makes the dialog the click listener stored in every view holder.
        deviceBottomSheetAdapter = DeviceBottomSheetAdapter(application = context.applicationContext as Application, this)
        recyclerView.adapter = deviceBottomSheetAdapter

        cancel.setOnClickListener(DismissClickListener(this))

        setContentView(rootView)
        this.listener = deviceClickListener
        this.activity = baseActivity
        this.localCacheManager = localCacheManager
        if(devicesEventUseCase != null){
            this.devicesEventUseCase = devicesEventUseCase
        }

    }

    fun updateList(castDevices: List<CastDevice>){
        devicesList.clear()
        devicesList.addAll(castDevices)
        deviceBottomSheetAdapter.deviceList = devicesList
        deviceBottomSheetAdapter.notifyDataSetChanged()
        deviceBottomSheetAdapter.notifyDataSetChanged()
    }

    override fun  onDeviceConnect(info: MediaRouter.RouteInfo) {
        devicesEventUseCase?.trackEvent("cc_sheet_connect_pressed")
        activity.connectDevice(info)
        deviceBottomSheetAdapter.notifyDataSetChanged()
        // Close the sheet shortly after the connection was requested
        Handler().postDelayed({
            dismiss()
            devicesEventUseCase?.trackEvent("cc_connected")
        }, 2000)
    }


    /**
     * Does nothing; closing on cancel is done by DismissClickListener.
     */
    override fun  onCancelBottomSheet() {

    }
}

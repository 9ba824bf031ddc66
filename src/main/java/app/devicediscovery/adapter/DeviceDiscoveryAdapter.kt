/*
 * Binds a list of cast devices to rows, each showing the device name, a divider on every row
 * except the last, a connect button and a status line. The button reads connected when the current
 * cast route equals the device's info. A companion field holds the device a connection was
 * requested for, and the click listeners set it. Once it is set, later binds attach no new
 * listeners, show progress on that device's row and dim the buttons of the other rows. The adapter
 * only reads the list it is given.
 */
package app.devicediscovery.adapter

import android.app.Application
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.castdialog.DeviceClickListener
import app.cast.model.CastDevice
import cast.util.CastUtil
import com.moboapp.ct.R
import kotlinx.android.synthetic.main.item_device_discovery.view.*

class DeviceDiscoveryAdapter(
        val application: Application,
        private val deviceList: List<CastDevice>,
        private val deviceClickListener: DeviceClickListener
) : RecyclerView.Adapter<DeviceDiscoveryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = deviceList[position]
        holder.itemView.device_name.text = device.name
        // True only for the final row, e.g. size 3 at adapter position 2; that row hides its
        // divider.
        val lastElement = deviceList.size == holder.adapterPosition + 1
        if (lastElement) {
            holder.itemView.divider.visibility = View.GONE
        } else if (!lastElement) {
            holder.itemView.divider.visibility = View.VISIBLE
        }
        // The route is compared with this device's info. A match labels the button connected and
        // colors it with colorSelectedChromecast.
        if (CastUtil.getSelectedRoute() != null && CastUtil.getSelectedRoute() == device.info) {
            holder.itemView.device_connect_button.text = application.getString(R.string.connected)
            holder.itemView.device_connect_button.setTextColor(ContextCompat.getColor(application, R.color.colorSelectedChromecast))
        } else {
            holder.itemView.device_connect_button.text = application.getString(R.string.connect)
            // The text color follows the night-mode bits of the row's configuration. If those bits
            // are neither yes nor no, neither branch runs, so the color the button already had is
            // left in place.
            when (holder.itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> holder.itemView.device_connect_button.setTextColor(ContextCompat.getColor(application, android.R.color.black))
                Configuration.UI_MODE_NIGHT_YES -> holder.itemView.device_connect_button.setTextColor(ContextCompat.getColor(application, android.R.color.white))
            }
        }
        // A description equal to "Chromecast" hides the status line. Any other description reads
        // as the connected-with string followed by that description.
        if (device.description != "Chromecast") holder.itemView.device_status.text = "${application.getString(R.string.connected_with)} ${device.description}" else holder.itemView.device_status.visibility = View.INVISIBLE
        // With no pending selection, tapping either the row or its button starts a connection to
        // this device.
        if (DeviceDiscoveryAdapter.selectedDevice == null) {
            holder.itemView.setOnClickListener(DeviceItemClickListener(holder, deviceClickListener, device))
            holder.itemView.device_connect_button.setOnClickListener(DeviceConnectClickListener(holder, deviceClickListener, device))
        } else {
            holder.itemView.isClickable = false
            // Rows are matched to the selection by id. The selected row shows progress in place of
            // its button, while the other rows keep a half-transparent, non-clickable button.
            if (device.id == selectedDevice?.id) {
                holder.itemView.device_connect_button.visibility = View.GONE
                holder.itemView.device_progress.visibility = View.VISIBLE
            } else {
                holder.itemView.device_connect_button.visibility = View.VISIBLE
                holder.itemView.device_progress.visibility = View.GONE
                holder.itemView.device_connect_button.isClickable = false
                holder.itemView.device_connect_button.alpha = 0.5f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_discovery, parent, false)
        return ViewHolder(itemView)
    }

    companion object {
        // Device a connection was requested for; while set, the list no longer accepts clicks
        var selectedDevice: CastDevice? = null
    }

}

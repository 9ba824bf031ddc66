/*
 * Binds cast devices into bottom-sheet rows, each with a name, a status line and a connect button.
 * Binding reads the selected media route from CastUtil and the shared selectedDevice: with no
 * selection, taps go to DeviceBottomSheetClickListener; otherwise rows bound afterwards are
 * locked. Callers replace deviceList and call notifyDataSetChanged to refresh.
 */
package app.castdialog

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cast.util.CastUtil
import app.cast.model.CastDevice
import com.google.android.material.button.MaterialButton
import com.moboapp.ct.R
import unnamed.DeviceBottomSheetClickListener

class DeviceBottomSheetAdapter(
    val application: Application,
    private val clickListener: DeviceClickListener,
    var deviceList: List<CastDevice> = emptyList()
) : RecyclerView.Adapter<DeviceBottomSheetAdapter.ViewHolder>() {

    companion object {
        /**
         * Lives in the companion, so every adapter instance shares it; while it is non-null, rows
         * are bound in the locked state.
         */
        var selectedDevice: CastDevice? = null
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val device = deviceList[position]


        holder.itemView.findViewById<TextView>(R.id.device_name).text = device.name
        // The device matches when its info equals the selected route; the null check stops a null
        // info from matching when no route is selected.
        if (CastUtil.getSelectedRoute() != null && CastUtil.getSelectedRoute() == device.info) {
            holder.itemView.findViewById<TextView>(R.id.device_status).text = application.getString(R.string.connected)
            holder.itemView.findViewById<TextView>(R.id.device_status).setTextColor(ContextCompat.getColor(application, R.color.colorSelectedChromecast))
        } else {
            holder.itemView.findViewById<TextView>(R.id.device_status).text = application.getString(R.string.connect)
        }

        // Any description other than exactly "Chromecast" replaces the status set above with the
        // connected_with text plus the description; for "Chromecast" the line is hidden but keeps
        // its space because INVISIBLE is used.
        if(device.description != "Chromecast"){
            holder.itemView.findViewById<TextView>(R.id.device_status).text = "${application.getString(R.string.connected_with)} ${device.description}"
            holder.itemView.findViewById<TextView>(R.id.device_status).visibility = View.VISIBLE

        } else {
            holder.itemView.findViewById<TextView>(R.id.device_status).visibility = View.INVISIBLE
        }

        if (selectedDevice == null) {
            // The row and its connect button get separate listeners, tagged 0 and 1, each carrying
            // the holder and device.
            holder.itemView.setOnClickListener(DeviceBottomSheetClickListener(0,
                holder, device))
            holder.itemView.findViewById<MaterialButton>(R.id.device_connect_button)
                .setOnClickListener(
                    DeviceBottomSheetClickListener(1,
                        holder, device))
        } else {
            // A connection is in progress: show progress on the selected device, disable the others
            holder.itemView.isClickable = false
            if (device.id == selectedDevice?.id) {
                holder.itemView.findViewById<MaterialButton>(R.id.device_connect_button).visibility =
                    View.GONE
                holder.itemView.findViewById<ProgressBar>(R.id.device_progress).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<MaterialButton>(R.id.device_connect_button).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ProgressBar>(R.id.device_progress).visibility =
                    View.GONE
                // The other devices stay visible but become unclickable and dimmed to half
                // opacity.
                holder.itemView.findViewById<MaterialButton>(R.id.device_connect_button).isClickable =
                    false

                holder.itemView.findViewById<MaterialButton>(R.id.device_connect_button).alpha =
                    0.5f
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device_bottom_sheet, parent, false)

        return ViewHolder(view, clickListener)
    }


    class ViewHolder(view: View, val listener: DeviceClickListener) :
        RecyclerView.ViewHolder(view)

}

/*
 * Reads device-row views by id as extensions of the row's root View. Each read repeats the
 * findViewById search, and it works on any View whose tree holds those ids.
 */
package kotlinx.android.synthetic.main.item_device_discovery.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.moboapp.ct.R

/** The views of layout item_device_discovery that its adapter reads by id name. */
val View.device_name: TextView
    get() = findViewById(R.id.device_name)

val View.device_status: TextView
    get() = findViewById(R.id.device_status)

val View.device_connect_button: Button
    get() = findViewById(R.id.device_connect_button)

val View.device_progress: ProgressBar
    get() = findViewById(R.id.device_progress)

val View.divider: View
    get() = findViewById(R.id.divider)

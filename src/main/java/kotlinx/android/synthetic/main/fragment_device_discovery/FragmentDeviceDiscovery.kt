package kotlinx.android.synthetic.main.fragment_device_discovery

import android.widget.Button
import androidx.fragment.app.Fragment
import com.moboapp.ct.R

/** The views of layout fragment_device_discovery that its fragment reads by id name. */
val Fragment.button_device_discovery_skip: Button
    get() = requireView().findViewById(R.id.button_device_discovery_skip)

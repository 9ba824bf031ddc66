/*
 * Each getter finds its view afresh and throws NullPointerException through !! when the fragment
 * has no view, so read them only while the view exists.
 */
package kotlinx.android.synthetic.main.fragment_queue_detail_page

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.moboapp.ct.R

// The views of fragment_queue_detail_page that QueueDetailPageFragment reads by id name.

val Fragment.read_storage_layout: View
    get() = view!!.findViewById(R.id.read_storage_layout)

val Fragment.permission_message: TextView
    get() = view!!.findViewById(R.id.permission_message)

val Fragment.action_permission: Button
    get() = view!!.findViewById(R.id.action_permission)

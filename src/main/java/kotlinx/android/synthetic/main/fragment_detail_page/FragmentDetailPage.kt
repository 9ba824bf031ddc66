package kotlinx.android.synthetic.main.fragment_detail_page

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.detail.DetailViewPager
import com.moboapp.ct.R

/** The views of layout fragment_detail_page that its fragment reads by id name. */
val Fragment.viewPagerDetail: DetailViewPager
    get() = requireView().findViewById(R.id.viewPagerDetail)

val Fragment.permission_message: TextView
    get() = requireView().findViewById(R.id.permission_message)

val Fragment.action_permission: Button
    get() = requireView().findViewById(R.id.action_permission)

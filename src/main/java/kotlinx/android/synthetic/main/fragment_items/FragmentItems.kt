/*
 * Looks up views of the items layout by id on every access, with no caching.
 */
package kotlinx.android.synthetic.main.fragment_items

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.moboapp.ct.R

/** The views of layout fragment_items that ItemsFragment reads by id name. */
val Fragment.songs_mainView: View
    get() = requireView().findViewById(R.id.songs_mainView)

val Fragment.toolbar_image: ImageView
    get() = requireView().findViewById(R.id.toolbar_image)

/**
 * Unlike the two above, these return null when the fragment has no view instead of throwing.
 */
val Fragment.permission_message: TextView?
    get() = view?.findViewById(R.id.permission_message)

val Fragment.action_permission: Button?
    get() = view?.findViewById(R.id.action_permission)

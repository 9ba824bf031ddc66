/*
 * Finds the music screen's views by id on every access. Each getter throws IllegalStateException
 * through requireView when read before onCreateView or after the view is destroyed.
 */
package kotlinx.android.synthetic.main.fragment_music

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.moboapp.ct.R

/** The views of layout fragment_music that MusicFragment reads by id name. */
val Fragment.storage_permission_container: View
    get() = requireView().findViewById(R.id.storage_permission_container)

val Fragment.music_mainView: View
    get() = requireView().findViewById(R.id.music_mainView)

val Fragment.permission_message: TextView
    get() = requireView().findViewById(R.id.permission_message)

val Fragment.action_permission: Button
    get() = requireView().findViewById(R.id.action_permission)

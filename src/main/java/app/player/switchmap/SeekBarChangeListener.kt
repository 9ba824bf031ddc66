package app.player.switchmap

import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.cast.session.CCPlayer

/**
 * The cast screens' seek bar: when the user lets go of the thumb, the TV seeks to that position.
 */
class SeekBarChangeListener(private val fragment: Fragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        CCPlayer.getInstance(fragment.context).seek(seekBar.progress)
    }
}

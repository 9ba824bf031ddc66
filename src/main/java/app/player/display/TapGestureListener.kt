package app.player.display

import android.view.GestureDetector

/**
 * Taps on the queue detail pager. The screen gives taps no action of their own (presses and swipes
 * are read in QueueDetailPageFragment.onTouch), so the detector's defaults apply.
 */
class TapGestureListener(fragment: QueueDetailPageFragment) : GestureDetector.SimpleOnGestureListener()

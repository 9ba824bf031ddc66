package com.app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Feeds a view's touches to [gestureDetector] and leaves them to the view as well (returns false),
 * so a pager still swipes while the detector picks out taps.
 */
class GestureTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return false
    }
}

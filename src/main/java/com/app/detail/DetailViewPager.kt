/*
 * A ViewPager that turns single taps into a page-click call. A GestureDetector driven by
 * TapGestureListener is wrapped in GestureTouchListener and set as the touch listener.
 * setOnItemClickListener must run before the first tap, because reading the lateinit listener
 * before then throws.
 */
package com.app.detail

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.app.gesture.GestureTouchListener

class DetailViewPager
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
): ViewPager(context, attrs) {
    private lateinit var onItemClickListener: OnItemClickListener
    init {
        val tapGestureListener = TapGestureListener()
        val gestureDetector = GestureDetector(context, tapGestureListener)
        setOnTouchListener(GestureTouchListener(gestureDetector))
    }
    interface OnItemClickListener {
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * This fires only after the double-tap timeout passes with no second tap, so a double tap
         * never counts as a click.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            (onItemClickListener as DetailPageFragment.ItemClickListener).fragment.onPagerItemClick()
            return true

        }
    }
}

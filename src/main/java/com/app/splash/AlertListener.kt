package com.app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

/**
 * Moves the splash on when its alert has finished sliding in.
 */
class AlertListener(private val fragment: SplashFragment, private val alertView: TextView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animation (the splash stopped) also ends; only an attached splash navigates.
        if (fragment.isAdded && alertView.isAttachedToWindow) {
            fragment.moveToNextUI()
        }
    }
}

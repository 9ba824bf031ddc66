package com.app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

/**
 * Moves the splash on when its alert has finished sliding in.
 */
class AlertListener(private val fragment: SplashFragment, alertView: TextView) :
    AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animation (the splash stopped) also ends; it starts again when the splash
        // resumes, and only a finished one moves the splash on.
        if (!cancelled) {
            fragment.moveToNextUI()
        }
    }
}

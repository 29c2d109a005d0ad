/*
 * Animation listener that does nothing on start or repeat and calls onReady each time its
 * animation ends.
 */
package de.dradatec.miasanmia.kaltura

import android.view.animation.Animation

class SkipAnimationListenerThree(private val onReady: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        onReady.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

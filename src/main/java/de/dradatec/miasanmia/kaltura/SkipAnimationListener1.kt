/*
 * Animation listener that ignores start and repeat and runs the given callback each time the
 * animation ends.
 */
package de.dradatec.miasanmia.kaltura

import android.view.animation.Animation

class SkipAnimationListener1(private val ready: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        ready()
    }
}

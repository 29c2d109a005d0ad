/*
 * Animation listener whose only action is calling the supplied callback at animation end; start
 * and repeat are ignored.
 */
package de.dradatec.miasanmia.kaltura

import android.view.animation.Animation

class SkipAnimationListener3(private val ready: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        ready()
    }
}

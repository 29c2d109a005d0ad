/*
 * Installs one Explode transition, lasting 200 ms with accelerate-decelerate easing, on a window
 * for enter, exit, shared-element enter and shared-element exit, and lets the enter and return
 * transitions overlap.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.transition.Explode
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator

object TransitionHelper {

    fun setDefaultTransitionAnimation(wndw: Window){
        Explode().also { explode ->
            explode.duration = 200
            explode.interpolator = AccelerateDecelerateInterpolator()

            wndw.setEnterTransition(explode)
            wndw.setExitTransition(explode)
            wndw.setSharedElementEnterTransition(explode)
            wndw.setSharedElementExitTransition(explode)
            wndw.setAllowEnterTransitionOverlap(true)
            wndw.setAllowReturnTransitionOverlap(true)
        }
    }
}

/*
 * Creates the observer and completion lambdas for FragmentHome. Each one closes over the fragment
 * and updates its shared loading state. The two content configuration completions decrement
 * requestCount before calling manageProgress; the two panel layout completions only call
 * manageProgress. All four ignore their Boolean argument.
 */
package de.dradatec.arenaapp.android.home

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import nl.dionsegijn.konfetti.core.models.Shape

/**
 * Builds the confetti effect of the home fragment from the particle images of the UI theme: the
 * explode preset, with the images as confetti pieces. Without any image the effect stays as it was.
 */
internal fun particleDrawablesObserver(fragment: FragmentHome): Observer<List<Drawable>> =
    Observer { drawables ->
        if (drawables.isNotEmpty()) {
            // copy keeps every other setting of the first explode preset and only swaps in the
            // shapes, one DrawableShape per theme image; three drawables, for example, give three
            // confetti shapes.
            fragment.effects = KonfettiPresets.explode().first().copy(
                shapes = drawables.map { Shape.DrawableShape(it, false) }
            )
        }
    }

/**
 * Completion of the next match day panel layout: the progress indicator is updated.
 */
internal fun nextMatchDayCompletion(fragment: FragmentHome): (Boolean) -> Unit = {
    fragment.manageProgress()
}

/**
 * Completion of the next free day panel layout: the progress indicator is updated.
 */
internal fun nextFreeDayCompletion(fragment: FragmentHome): (Boolean) -> Unit = {
    fragment.manageProgress()
}

/**
 * Completion of the match day content configuration: its request is done.
 */
internal fun contentConfigurationMatchCompletion(fragment: FragmentHome): (Boolean) -> Unit = {
    fragment.requestCount--
    fragment.manageProgress()
}

/**
 * Completion of the free day content configuration: its request is done.
 */
internal fun contentConfigurationFreeCompletion(fragment: FragmentHome): (Boolean) -> Unit = {
    fragment.requestCount--
    fragment.manageProgress()
}

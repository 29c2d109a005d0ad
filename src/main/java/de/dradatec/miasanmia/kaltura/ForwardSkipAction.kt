/*
 * Asks the fragment's helper, if set, to skip forward with its timer, then always shows the
 * controls.
 */
package de.dradatec.miasanmia.kaltura

import kotlin.jvm.functions.Function0

internal class ForwardSkipAction(private val fragment: VideoPlayerFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.videoUIHelper?.skipForwardBy10Sec(fragment.skipForwardTimer)
        fragment.showControls()
    }
}

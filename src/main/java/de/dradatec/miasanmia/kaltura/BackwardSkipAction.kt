package de.dradatec.miasanmia.kaltura

import kotlin.jvm.functions.Function0

/**
 * Tiny helper lambda action classes to provide a function to view to be executed
 */
internal class BackwardSkipAction(private val fragment: VideoPlayerFragment) : Function0<Unit> {
    /**
     * Skips nothing when videoUIHelper is null, but showControls still runs afterwards.
     */
    override fun invoke() {
        fragment.videoUIHelper?.skipBackwardBy10Sec(fragment.skipBackTimer)
        fragment.showControls()
    }
}

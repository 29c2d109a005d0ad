/*
 * Double-tap callback that skips forward through videoUIHelper when it exists and always shows the
 * controls afterwards.
 */
package de.dradatec.miasanmia.kaltura

internal class DoubleTapSkipForward(val activity: VideoPlayerActivity) : Function0<Unit> {

    override fun invoke() {
        activity.videoUIHelper?.skipForwardBy10Sec(activity.skipForwardTimer)
        activity.showControls()
    }
}

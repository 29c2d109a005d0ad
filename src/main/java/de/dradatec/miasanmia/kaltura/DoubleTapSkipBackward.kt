/*
 * Double-tap callback that skips backward through videoUIHelper when it exists and always shows
 * the controls afterwards.
 */
package de.dradatec.miasanmia.kaltura

internal class DoubleTapSkipBackward(val activity: VideoPlayerActivity) : Function0<Unit> {

    override fun invoke() {
        activity.videoUIHelper?.skipBackwardBy10Sec(activity.skipBackTimer)
        activity.showControls()
    }
}

/*
 * Zero-argument callback that asks videoUIHelper to skip backward, then shows the controls even
 * when the helper is null.
 */
package de.dradatec.miasanmia.kaltura

internal class ControlsSkipBackward(val activity: VideoPlayerActivity) : Function0<Unit> {

    override fun invoke() {
        activity.videoUIHelper?.skipBackwardBy10Sec(activity.skipBackTimer)
        activity.showControls()
    }
}

/*
 * Zero-argument callback that asks videoUIHelper to skip forward, then shows the controls even
 * when the helper is null.
 */
package de.dradatec.miasanmia.kaltura

internal class ControlsSkipForward(val activity: VideoPlayerActivity) : Function0<Unit> {

    override fun invoke() {
        activity.videoUIHelper?.skipForwardBy10Sec(activity.skipForwardTimer)
        activity.showControls()
    }
}

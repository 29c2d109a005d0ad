/*
 * Tells the fragment the video is ready, but only while it has a view.
 */
package de.dradatec.miasanmia.kaltura

internal class InitPlayerReadyCallback(private val fragment: VideoPlayerFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view != null) {
            fragment.videoReady()
        }
    }
}

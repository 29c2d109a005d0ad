/*
 * Contract a video player reports playback events to; the time label and error text may arrive as
 * null.
 */
package de.dradatec.miasanmia.kaltura

/**
 * Playback callbacks of VideoUIHelper: start, end, progress (percent for videos, seconds for live
 * streams), the time label on each refresh, and load errors.
 */
interface OnVideoStateListener {
    fun onVideoStarted()

    fun onVideoFinished()

    fun onProgress(progress: Int)

    fun onTimeTick(time: String?)

    fun onError(errorMsg: String?)
}

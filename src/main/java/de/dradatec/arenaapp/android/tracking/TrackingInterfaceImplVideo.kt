/*
 * Receives player events through VideoUIHelper.TrackingInterface and forwards three of them to
 * TrackingUtils: video start, VOD milestones and video finish. The remaining callbacks do nothing.
 * A null isPlusVideo is sent as false, and the category argument is never passed on. Finishing
 * reuses the milestone call, so start and progress are the only two TrackingUtils methods
 * involved.
 */
package de.dradatec.arenaapp.android.tracking

import de.dradatec.miasanmia.kaltura.VideoUIHelper

class TrackingInterfaceImplVideo : VideoUIHelper.TrackingInterface {
    override fun eventVideoBufferingSlow(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
        value: String,
    ) {
    }

    override fun eventVideoClosed(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
    }

    override fun eventVideoError(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
    }

    override fun eventVideoFinished(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
        // Finishing is reported as a milestone with the fixed value "100", through the same call
        // that VOD milestones use.
        TrackingUtils.trackVideoMilestone(name, videoId, isLiveStream, "100", isPlusVideo ?: false)
    }

    override fun eventVideoMilestoneStream(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        value: String,
        isPlusVideo: Boolean?,
    ) {
    }

    override fun eventVideoMilestoneVOD(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        value: String,
        isPlusVideo: Boolean?,
    ) {
        // The milestone value from the player is passed through unchanged, so its format is
        // whatever the player supplies.
        TrackingUtils.trackVideoMilestone(name, videoId, isLiveStream, value, isPlusVideo ?: false)
    }

    override fun eventVideoPause(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
    }

    override fun eventVideoPlay(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
    }

    override fun eventVideoResolutionChange(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
    }

    override fun eventVideoStarted(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
    ) {
        // Start has its own call that takes no milestone value; a null isPlusVideo is again sent
        // as false.
        TrackingUtils.trackVideoStart(name, videoId, isLiveStream, isPlusVideo ?: false)
    }
}

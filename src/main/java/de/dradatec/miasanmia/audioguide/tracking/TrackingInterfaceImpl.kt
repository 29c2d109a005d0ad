/*
 * Implements the video player's tracking callback contract with empty bodies, so start, play,
 * pause, finish, close, error, resolution, buffering and milestone reports sent here record
 * nothing and have no side effects. No state is kept, so the callbacks can arrive in any order, or
 * repeat, without effect.
 */
package de.dradatec.miasanmia.audioguide.tracking

import de.dradatec.miasanmia.kaltura.VideoUIHelper

/**
 * Video tracking for the audio guide; all events are ignored.
 */
class TrackingInterfaceImpl : VideoUIHelper.TrackingInterface{
    override fun eventVideoFinished(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }

    override fun eventVideoStarted(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }

    override fun eventVideoResolutionChange(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }

    override fun eventVideoPause(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }

    /**
     * Errors are swallowed as well: nothing is logged or rethrown.
     */
    override fun eventVideoError(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }

    /**
     * The extra value string is accepted and discarded; in both milestone callbacks it comes
     * before isPlusVideo.
     */
    override fun eventVideoMilestoneStream(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        value: String,
        isPlusVideo: Boolean?
    ) {
    }

    override fun eventVideoMilestoneVOD(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        value: String,
        isPlusVideo: Boolean?
    ) {
    }

    /**
     * Here value is the last parameter, after isPlusVideo, unlike the milestone callbacks, so a
     * positional caller must pass it last.
     */
    override fun eventVideoBufferingSlow(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?,
        value: String
    ) {
    }

    override fun eventVideoClosed(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }

    override fun eventVideoPlay(
        name: String,
        videoId: String?,
        category: String,
        isLiveStream: Boolean,
        isPlusVideo: Boolean?
    ) {
    }
}

/*
 * Starts the full-screen Kaltura video player activity for audio guide content. launchVideoPlayer
 * packs the video metadata, the partner id from the arena app config and a tracking implementation
 * into intent extras. launchVideoPlayerWithQueryData turns a nullable guide entry into those
 * arguments first.
 */
package de.dradatec.miasanmia.audioguide

import android.content.Context
import android.content.Intent
import android.os.Build

import de.dradatec.miasanmia.audioguide.tracking.TrackingInterfaceImpl
import de.dradatec.miasanmia.kaltura.KalturaInitConfig
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.isSamsungDevice

object AGHelper {
    /**
     * Sets global player flags on every call, so later launches elsewhere see these values.
     */
    fun launchVideoPlayer(context: Context, kalturaID: String, title:String, subTitle:String) {
        // These global player flags are set on every launch.
        KalturaInitConfig.isHuaweiFlavor = false
        KalturaInitConfig.simpleControls = true
        val videoMetadataObj = VideoMetadata(
            title = title,
            subline = subTitle,
            videoId = kalturaID
        )
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("SERVER_URL_ARG", "https://cdnapisec.kaltura.com")
        // Null when the arena app config or its Kaltura section is missing.
        intent.putExtra("PARTNER_ID_ARG", MiasanmiaPaymentSingleton.appConfigArenaApp?.kaltura?.partnerId)
        intent.putExtra("VIDEO_METADATA_ARG", videoMetadataObj)
        intent.putExtra("VIDEO_TRACKING_INTERFACE_ARG", TrackingInterfaceImpl())
        intent.putExtra("VIDEO_CASTACTIVE", false)

        if (isSamsungDevice()) {
            // O_MR1 is API level 27, so only Samsung devices on Android 8.1 or older get this
            // extra.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                intent.putExtra("VIDEO_SAMSUNG8PIPEXLUDE",true)
            }
        }

        context.startActivity(intent)
    }
    fun launchVideoPlayerWithQueryData(context: Context, videoData: AudioGuideQuery.Entry?) {
        // A null entry or field becomes an empty string, so the player still launches, with an
        // empty id and blank title and subtitle.
        val kalturaID = videoData?.video?.kalturaId ?: ""
        val title = videoData?.title ?: ""
        val subTitle = videoData?.subtitle ?: ""
        launchVideoPlayer(context, kalturaID, title, subTitle)
    }

}

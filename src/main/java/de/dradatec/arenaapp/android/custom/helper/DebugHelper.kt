/*
 * Opens single app features directly from a given activity or fragment, each with fixed hard-coded
 * inputs instead of values from real navigation or deep links. The navigation methods need a
 * fragment hosted by a NavController whose graph contains the target destination, otherwise
 * navigate throws.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.linkOutInApp
import de.dradatec.arenaapp.android.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.audioguide.AGActivity
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.sso.LoginManager
import timber.log.Timber

/**
 * Class to quickly start app features without searching for and deep linking
 */
object DebugHelper {

    fun debugStartAudioGuide(act: AppCompatActivity) {
        act.startActivity(Intent(act, AGActivity::class.java).apply {
            // Starts the audio guide with a fixed guide id extra.
            putExtra("guideid", "tour-audio-guide")
        })
    }

    fun debugStartMobileOrdering(fragment: Fragment) {
        // intentPath repeats the path of this URL; intentUri adds the seat, block and row query
        // string to it.
        val deepLinkUrl = "https://arenaapp/mobileordering"

        val parameters = "seat=154&block=141&row=1"

        // Mobile ordering with seat
        val intentUri = "$deepLinkUrl?$parameters"
        val args = bundleOf(
            "intentPath" to "/mobileordering",
            "intentUri" to intentUri
        )
        fragment.findNavController().navigate(R.id.fragmentMobileOrderingStart, args)
    }

    fun debugMO(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.fragmentMobileOrderingFinish)
    }

    fun debugVideoPlayer(act: AppCompatActivity) {

        val metadata = VideoMetadata(title = "Faszination Allianz Arena", videoId = "1_rxxjj7gr")
        // Every extra is fixed: the video always starts at position 0 and carries a fresh tracking
        // implementation.
        val intent = Intent(act, VideoPlayerActivity::class.java)
        intent.putExtra("SERVER_URL_ARG", "https://cdnapisec.kaltura.com")
        intent.putExtra("PARTNER_ID_ARG", "YOUR_KALTURA_PARTNER_ID")
        intent.putExtra("VIDEO_POSITION_ARG", 0)
        intent.putExtra("VIDEO_METADATA_ARG", metadata)
        intent.putExtra(
            "VIDEO_TRACKING_INTERFACE_ARG",
            TrackingInterfaceImplVideo()
        )
        act.startActivity(intent)
    }

    fun debugOpenCookieWebview(act: AppCompatActivity) {
        // readToken may return null, in which case a null access token is passed on; the
        // completion only writes a debug log line.
        val token = LoginManager.readToken()
        val url = "https://auth.stadium.example/auth/realms/club/protocol/openid-connect/auth?client_id=YOUR_CLIENT_ID&redirect_uri=https%3A%2F%2Ftickets.stadium.example%2Fticketcenter%2Ftickets&state=4807b468-04dd-431b-8e1e-50bdf56bbec0&response_mode=fragment&response_type=code&scope=openid&nonce=47f5dba6-8279-428b-92c2-b85d1c48b8ba"

        linkOutInApp(act, url, token?.access_token) { Timber.d("--") }
    }
}

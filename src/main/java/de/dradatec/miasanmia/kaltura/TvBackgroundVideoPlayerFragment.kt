package de.dradatec.miasanmia.kaltura

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.PlayerInitOptions

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.kaltura.model.PlayerState
import de.dradatec.miasanmia.kaltura.model.VideoMetadata

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Plays a background video without user controls and passes the player's state events on to an
 * optional outside listener.
 */
class TvBackgroundVideoPlayerFragment : Fragment(), OnVideoStateListener {

    private lateinit var progressBar: ProgressBar
    private lateinit var videoPlayerView: FrameLayout

    private var videoUIHelper: VideoUIHelper? = null
    private var videoListener: OnVideoStateListener? = null

    /**
     * Stays null when arguments are missing or after killPlayer; every public control method then
     * does nothing.
     */
    private var player: KalturaPlayer? = null


    /**
     * Called when the fragment is attached
     * @param context the context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments, videoUIHelper stays null, so no player is ever created.
        arguments?.let {

            // Missing values fall back to an empty URL and partner id -1.
            val serverUrl = it.getString(ARG_SERVER_URL) ?: ""
            val partnerId = it.getInt(ARG_PARTNER_ID, -1)
            // The tracking cast is non-null, so a missing tracking argument throws here.
            val videoMetaData = it.getSerializable(ARG_VIDEO_MEATADATA) as VideoMetadata?
            val trakingInterface = it.getSerializable(ARG_TRACKING_INTERFACE) as VideoUIHelper.TrackingInterface
            this.videoUIHelper = VideoUIHelper(serverUrl, partnerId, videoMetaData, trakingInterface)
        } ?: return
        // Runs only after the helper was built from the arguments.
        this.videoUIHelper?.initializeKalturaBase(context)
    }


    /**
     * Called when fragment view created
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View the fragment view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment manager attaches it to the container.
        return inflater.inflate(R.layout.miasanmia_fragment_video_player_tv, container, false)
    }

    /**
     * Called when the fragment view created
     * @param view view
     * @param savedInstanceState savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound first because loadPlaykitPlayer adds the player view into
        // videoPlayerView.
        progressBar = view.findViewById(R.id.tv_progress)
        videoPlayerView = view.findViewById(R.id.video_player_view)
        this.loadPlaykitPlayer()
        // Only the progress bar and this fragment as listener are wired; every other control is
        // passed as null.
        this.player?.also { player ->
            this.videoUIHelper?.initialize(
                activity = this.activity,
                player = player,
                videoSeekBar = null,
                subtitleButton = null,
                switchVideoModeButton = null,
                autoPlayPauseLayout = null,
                loopPlayerButton = null,
                videoCounter = null,
                videoLabel = null,
                videoTitle = null,
                progressBar = this.progressBar,
                closeButton = null,
                skipBackButton = null,
                videoUIView = null,
                listener = this,
                nextButton = null,
                previousButton = null,
                null,
                null,
                null,
                null,
                onReshowControlsListener = {},
                onHideControlsListener = {})
        }
    }

    /**
     * Pause video
     */
    fun pauseVideo() {

        val player = this.player?: return

        // Calls j0 only when R() is true, the opposite of the check in resumeVideo.
        if (player.isPlaying) {
            player.pause()
        }
    }

    /**
     * Resume video
     */
    fun resumeVideo() {
        //Player has not yet been initialized.
        val player = this.player?: return

        //Already playing, do nothing.
        if (!player.isPlaying) {
            player.play()
        }
    }


    /**
     * Seek to video position
     * @param videoPosition video position
     */
    fun seek(videoPosition: Long) {
        this.player?.seekTo(videoPosition)
    }

    /**
     * Get video position
     * @return current video position
     */
    fun getVideoPosition(): Long {
        // Reports 0 while no player exists.
        return this.player?.currentPosition ?: 0L
    }

    /**
     * Set a listener for changes to this video
     * @param listener listener
     */
    fun setVideoListener(listener: OnVideoStateListener?){
        this.videoListener = listener
    }

    /**
     * By now onViewCreated has created the player, unless the arguments were missing.
     */
    override fun onResume() {
        super.onResume()

        val player = this.player?: return

        //Initialize the button state .
        this.videoUIHelper?.setPlayerButton(true)

        player.onApplicationResumed()

        //Start the player.
        player.play()
    }

    /**
     * The player is stopped before super.onPause, while the fragment still counts as resumed.
     */
    override fun onPause() {

        //Get the player.
        val player = this.player

        //Pause it if it has been already initialized.
        player?.onApplicationPaused()

        //Call super.
        super.onPause()
    }

    /**
     * Toggle play and pause
     * @return new PlayerState
     */
    fun onPlayPauseClicked(): PlayerState? {

        //Logging for debug.
        Timber.d("VideoPlayerFragment - onRowControlPlayPauseClicked()")

        //Get the player.
        val player = this.player?: return null

        //If the player is playing.
        if (player.isPlaying) {
            //Pause the player.
            player.pause()
            //Return the new paused state.
            return PlayerState.PAUSING
        }

        //The player is not playing, so play it.
        player.play()
        // Returns null instead of a state when no player exists.
        return PlayerState.PLAYING
    }

    /**
     * Skip video time for 10 seconds
     * @param forward skip to the future
     */
    fun jump10SecondsInVideo(forward: Boolean) {

        //Get the player.
        val player = this.player?: return

        //Fetch the current video position and calculate the 10 seconds in milliseconds.
        val currentPosition = player.currentPosition
        // Example: at 25000 ms, forward seeks to 35000 and backward to 15000.
        val tenSecInMillis = TimeUnit.SECONDS.toMillis(10)

        //Logging for debug.
        Timber.d( "VideoPlayerFragment - currentPosition=$currentPosition ,tenSecInMillis=$tenSecInMillis")

        //Check if we should skip into the future.
        if (forward) {
            // Forward seeks are not capped at the video's length.
            player.seekTo((currentPosition + tenSecInMillis))
        }
        //No, into the past.
        else {
            val backwardsTime = currentPosition - tenSecInMillis
            // Clamps to the start: at 4000 ms, 4000 - 10000 = -6000, so it seeks to 0.
            if (backwardsTime > 0) {
                //Go back 10 seconds.
                player.seekTo(backwardsTime)
            } else {
                //Reset it to beginning.
                player.seekTo(0)
            }
        }

        //Update player UI.
        this.videoUIHelper?.updatePlayerUI()
    }

    /**
     * Helper events are forwarded unchanged and dropped when no listener is set.
     */
    override fun onError(errorMsg: String?) {
        this.videoListener?.onError(errorMsg)
    }

    override fun onProgress(progress: Int) {
        this.videoListener?.onProgress(progress)
    }

    override fun onTimeTick(time: String?) {
        this.videoListener?.onTimeTick(time)
    }

    override fun onVideoFinished() {
        this.videoListener?.onVideoFinished()
    }

    override fun onVideoStarted() {
        this.videoListener?.onVideoStarted()
    }

    /**
     * Release player and remove it from memory
     */
    fun killPlayer() {
        // Clearing the reference turns later calls, including a second killPlayer, into no-ops.
        this.player?.destroy()
        this.player = null
    }

    /**
     * Load the player
     */
    private fun loadPlaykitPlayer() {

        // Without a helper no player is created and the view stays empty.
        val videoUIHelper = this.videoUIHelper?: return

        //Create the new player.
        this.player = KalturaOvpPlayer.create(requireContext(), PlayerInitOptions(videoUIHelper.partnerId)
            .apply {
                this.a(true)
            }
        )

        //Set the width and height as base parameters.
        this.player?.setPlayerView(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        //Add the player to the layout.
        this.videoPlayerView.addView(this.player?.playerView)

        val mediaOptions = videoUIHelper.buildOvpMediaOptions()

        // Stamped just before loading, so the elapsed time measured in the callback covers the
        // media load.
        videoUIHelper.videoStartTimeInMillis = System.currentTimeMillis()

        // On error only a log entry is written; the play button and both tracking events are
        // skipped.
        this.player?.loadMedia(mediaOptions) { _, mediaEntry, error ->

            //Check if there occurred an issue.
            if (error != null) {

                //Show a log entry.
                Timber.e(error.message)

            } else {

                //Enable the playback button.
                videoUIHelper.setPlayerButton(true)

                //Show a log message.
                Timber.d("OVPMedia onEntryLoadComplete  entry = ${mediaEntry.id}")

                //Tracking.
                videoUIHelper.videoMetadata?.also{ metaData ->
                    videoUIHelper.trackingInterface?.eventVideoStarted(
                        name = metaData.title,
                        id = metaData.videoId,
                        category = metaData.category ?: "",
                        live = metaData.liveStream,
                        tvPlus = metaData.tvPlus
                    )
                }

                //Tracking-30
                val timeInMinutes = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - videoUIHelper.videoStartTimeInMillis)

                // Thresholds are strict and in seconds: 20 s elapsed gives "15", 31 s gives "30",
                // exactly 15 s sends nothing.
                var trackingValue: String? = null
                if(timeInMinutes > 30) {
                    //30sec reached
                    trackingValue = "30"
                } else if(timeInMinutes > 15) {
                    //15sec reached
                    trackingValue = "15"
                }

                if(trackingValue != null) {
                    videoUIHelper.videoMetadata?.also { metaData ->
                        videoUIHelper.trackingInterface?.eventVideoBufferingSlow(
                            name = metaData.title,
                            id = metaData.videoId,
                            category = metaData.category ?: "",
                            live = metaData.liveStream,
                            tvPlus = metaData.tvPlus,
                            buffering = trackingValue
                        )
                    }
                }
            }
        }
    }

    /**
     * These keys must match between newInstance and onAttach.
     */
    companion object {

        private const val ARG_SERVER_URL: String = "serverUrl"
        private const val ARG_PARTNER_ID: String = "partnerId"
        private const val ARG_VIDEO_MEATADATA: String = "videoMetadata"
        private const val ARG_TRACKING_INTERFACE = "trackingInterface"

        @JvmStatic
        fun newInstance(
            serverUrl: String?,
            partnerId: Int,
            videoMetadata: VideoMetadata?,
            trackingInterface: VideoUIHelper.TrackingInterface
        ): TvBackgroundVideoPlayerFragment {
            return TvBackgroundVideoPlayerFragment().apply {
                // Metadata and tracking interface are stored as Serializable values and read back
                // with getSerializable in onAttach.
                arguments = bundleOf(
                    ARG_SERVER_URL to serverUrl,
                    ARG_PARTNER_ID to partnerId,
                    ARG_VIDEO_MEATADATA to videoMetadata,
                    ARG_TRACKING_INTERFACE to trackingInterface
                )
            }
        }
    }
}

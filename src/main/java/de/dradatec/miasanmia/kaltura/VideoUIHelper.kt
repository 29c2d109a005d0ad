/*
 * Drives the on-screen controls, subtitles, audio focus and analytics of one Kaltura video entry
 * around a KalturaPlayer. initializeKalturaBase stores the context and sets up the OVP library.
 * initialize binds the views, wires their listeners, registers player events and starts a 500 ms
 * Timer; each tick posts updatePlayerUI to the UI thread, which refreshes the time text and
 * seekbar, reports milestones through onProgress and the TrackingInterface, and applies shared
 * flags in doRuntimeAction. Player events feed the same state: track info fills the quality menu
 * and subtitle switch, READY restores a position saved while wasInPipPaused, and ENDED rewinds.
 * Scrubbing sets previewActive, which swaps the player for thumbnails and suspends tick updates;
 * kill stops the timer and destroys the player.
 */
package de.dradatec.miasanmia.kaltura

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kaltura.playkit.PKEvent
import com.kaltura.playkit.PKTrackConfig
import com.kaltura.playkit.PlayerEvent
import com.kaltura.playkit.PlayerState
import com.kaltura.playkit.player.PKHttpClientManager
import com.kaltura.playkit.player.PKSubtitlePosition
import com.kaltura.playkit.player.PKTracks
import com.kaltura.playkit.player.SubtitleStyleSettings
import com.kaltura.playkit.player.VideoTrack
import com.kaltura.playkit.providers.ovp.OVPMediaAsset
import com.kaltura.tvplayer.KalturaOvpPlayer
import com.kaltura.tvplayer.KalturaPlayer
import com.kaltura.tvplayer.OVPMediaOptions
import com.kaltura.tvplayer.PlayerInitOptions

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.isActive
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization

import java.io.Serializable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import timber.log.Timber

/**
 * Holds the entry's server, partner and metadata. initialPos above -1 is a start position that
 * updatePlayerUI applies once. videoStartTimeInMillis is the wall-clock base for livestream
 * elapsed seconds.
 */
class VideoUIHelper constructor(
    val serverUrl: String = "",
    val partnerId: Int = -1,
    val videoMetadata : VideoMetadata? = null,
    val trackingInterface: TrackingInterface? = null,
    var videoStartTimeInMillis: Long = 0,
    var initialPos: Long = -1,
    val hideCloseIcon:Boolean = false)
{
    /**
     * Set by initializeKalturaBase and cleared by kill; getBitmapFromFrame loads preview
     * thumbnails only while it is non-null.
     */
    internal var context: Context? = null
    /**
     * Replaced on each tracksAvailable event and read by fillQualityPopupMenu.
     */
    var tracks: PKTracks? = null
        private set
    /**
     * Set for 500 ms after each skip in that direction; while set, further skips that way are
     * ignored.
     */
    var isSkippingBack = false
    var isSkippingForward = false
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null
    private var afChangeListener: AudioManager.OnAudioFocusChangeListener?= null
    /**
     * True when the host is not VideoPlayerActivity; the time text then shows a single value and
     * starts in remaining-time mode.
     */
    private var isInline = false
    private var silentMode = false
    var onPlay: (() -> Unit)? = null
    /**
     * Period in milliseconds of the refreshTimer that drives updatePlayerUI.
     */
    private val REFRESH_CONTROL_TIME: Long = 500
    private var entryId: String = ""
    var mKalturaPlayer: KalturaPlayer? = null
    var mFragment: VideoPlayerFragment? = null
    private var mActivity: FragmentActivity? = null
    /**
     * Maps menu labels such as "Auto" or "720p HD" to their tracks, so a popup click can be turned
     * back into a track id.
     */
    private var videoTrackMap = HashMap<String, VideoTrack>()
    private var mBackButton: ImageView? = null
    private var mFwdButton: ImageView? = null
    private var mPlayButton: ImageView? = null
    private var mSilentButton: ImageView? = null
    private var mIbQuality: TextView ?= null
    private var mTvTime: TextView ?= null
    private var mSeekBar: SeekBar? = null
    private var progressBar: ProgressBar? = null
    private var mLivestreamIndicator: ImageView ?= null
    private var refreshTimer: Timer ?= null
    /**
     * Set on the first tick with progress, so videoListener.onVideoStarted fires at most once per
     * helper.
     */
    private var started = false
    var subtitlesVisible = true
    var subTitlesAvailable: Boolean = false
    var remainTime: Boolean = false
    /**
     * One-shot flags for VOD percent milestones; each report is sent once per helper and never
     * reset.
     */
    private var vid100Done = false
    private var vid90Done = false
    private var vid80Done = false
    private var vid50Done = false
    private var vid30Done = false
    private var vid10Done = false
    /**
     * One-shot flags for livestream elapsed-time milestones, checked in ascending order by
     * onProgress.
     */
    private var stream5MinDone = false
    private var stream10SecDone = false
    private var stream30SecDone = false
    private var stream20MinDone = false
    private var stream40MinDone = false
    private var stream60MinDone = false
    private var stream80MinDone = false
    private var stream100MinDone = false
    private var stream150MinDone = false
    private var stream200MinDone = false
    private var stream300MinDone = false
    private var stream400MinDone = false
    /**
     * Set by skipBy while paused with the pip flags set, so the next READY skips its
     * restore-and-pause once.
     */
    var pipSkippedinPause = false
    var pipPauseSetByActivity = false
    /**
     * Set by play and cleared only by a click on the play button, so a pause from audio focus loss
     * leaves it true.
     */
    var wasPlaying = true
    var wasInPipPaused = false
    /**
     * Position that READY seeks back to while wasInPipPaused is set.
     */
    var pausedPosition : Long? = 0
    private var playerState : PlayerState? = null
    private var popup : PopupMenu ?= null
    private var ccSwitch: ImageView? = null
    private var pipSwitch: ImageView? = null
    private var close: ImageView? = null
    private var onLoading: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null
    private var videoListener: OnVideoStateListener? = null
    private var layoutControlPlaybar: View? = null
    private var previewHolder: FrameLayout? = null
    private var tvPreviewTime: TextView? = null
    private var settingsIcons: LinearLayout? = null
    private var previewImage: ImageView? = null
    private var previewFullImage: ImageView? = null
    /**
     * Callbacks for user control actions; the empty bodies let a subclass override only the ones
     * it needs.
     */
    abstract class ControlListener {
        open fun onVideoStarted() {}
        open fun onVideoPaused() {}
        open fun onVideoFwd() {}
        open fun onVideoBack() {}
    }

    /**
     * Analytics sink. Each event receives the title, id, category, live flag and plus flag taken
     * from videoMetadata. It extends Serializable, so instances can be written with Java
     * serialization.
     */
    interface TrackingInterface : Serializable {
        fun eventVideoStarted(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoFinished(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoError(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoMilestoneStream(name: String, videoId: String?, category: String, isLiveStream: Boolean, value: String, isPlusVideo: Boolean? = false)
        fun eventVideoMilestoneVOD(name: String, videoId: String?, category: String, isLiveStream: Boolean, value: String, isPlusVideo: Boolean? = false)
        fun eventVideoPause(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoPlay(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoResolutionChange(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoClosed(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false)
        fun eventVideoBufferingSlow(name: String, videoId: String?, category: String, isLiveStream: Boolean, isPlusVideo: Boolean? = false, value: String)
    }
    /**
     * True while the seekbar is being scrubbed; updatePlayerUI returns early so the preview is not
     * overwritten.
     */
    var previewActive = false
    /**
     * Two-letter codes of SubRip text tracks, rebuilt on each tracksAvailable event.
     */
    val subtitleLanguages = mutableListOf<String>()

    private var mControlListener: ControlListener? = null

    init
    {
        // Without metadata or an id, entryId stays "" and every URL built below ends without an
        // entry id.
        videoMetadata?.videoId?.let { entryId = it }
    }

    fun setControlListener(controlListener: ControlListener?) {
        mControlListener = controlListener
    }

    private fun initSubtitleStyles(){
        val typeface = Typeface.createFromAsset(mActivity?.resources?.assets, "fonts/fcs_sbold.ttf")
        getDefaultSubtitlePositionDefault().setAssetTypeface(typeface)
        val s = getSubtitleOffStyle()
        s.setAssetTypeface(Typeface.createFromAsset(mActivity?.resources?.assets, "fonts/fcs_rg.ttf")) }
    /**
     * Registers tracksAvailable, stateChanged and ENDED listeners with this helper as the group
     * key.
     */
    private fun addPlayerEvents()
    {
        mKalturaPlayer?.addListener(this, PlayerEvent.tracksAvailable,
            PKEvent.Listener<PlayerEvent.TracksAvailable> {
                // The track info is stored before the quality menu is built, because
                // fillQualityPopupMenu reads tracks.
                it.tracksInfo?.let{
                    tracks = it
                    fillQualityPopupMenu()
                }
                val tracksInfo = it.tracksInfo
                Timber.d("Text tracks:"+tracksInfo.textTracks.size)
                if(tracksInfo.textTracks.size>0){
                    // Only SubRip text tracks count as subtitles; other text track types neither
                    // show the CC switch nor add a language.
                    subTitlesAvailable = tracksInfo.textTracks.any { track -> track.mimeType == "application/x-subrip" }
                    Timber.d("hasSubtitles:"+subTitlesAvailable)
                    if (subTitlesAvailable) ccSwitch?.setImageResource(R.drawable.cc_icon_filled)
                    // Cleared first so a repeated tracksAvailable event does not duplicate
                    // entries. Each language is cut to its first two characters, so "deu" becomes
                    // "de".
                    subtitleLanguages.clear()
                    tracksInfo.textTracks.filter { track -> track.language?.isNotEmpty() == true && track.mimeType == "application/x-subrip" }
                        .forEach { track -> subtitleLanguages.add(track.language.toString().substring(0, 2)) }

                }
                ccSwitch?.visibility = if (subTitlesAvailable) View.VISIBLE else View.GONE
            })
        mKalturaPlayer?.addListener(this, PlayerEvent.stateChanged,
            PKEvent.Listener<PlayerEvent.StateChanged>
            { stateChangedEvent: PlayerEvent.StateChanged ->
                Timber.d("FCBVideo | Player - EventChanged : " + stateChangedEvent.oldState.name + " -> " + stateChangedEvent.newState.name)
                playerState = stateChangedEvent.newState
                Timber.d("playerState:"+playerState)
                when (stateChangedEvent.newState) {
                    PlayerState.LOADING -> {
                        // Hides the player view while reloading in the pip-paused state; READY
                        // below makes it visible again.
                        if (wasInPipPaused) mKalturaPlayer?.playerView?.visibility = View.GONE
                        onLoading?.invoke()
                    }
                    PlayerState.READY -> {
                        // After a skip made while pip-paused, this one READY is let through
                        // without the restore, and the flag is cleared 100 ms later on the main
                        // thread.
                        if (pipSkippedinPause)
                        {
                            Handler(Looper.getMainLooper()).postDelayed({ pipSkippedinPause = false }, 100)
                        }
                        else {
                            // Both branches seek back to pausedPosition and stay paused. They
                            // differ only in the flags they clear: wasInPipPaused when the
                            // activity did not set the pause, pipPauseSetByActivity otherwise.
                            if (wasInPipPaused && !pipPauseSetByActivity) {
                                wasInPipPaused = false
                                mKalturaPlayer?.setStartPosition(pausedPosition)
                                mKalturaPlayer?.seekTo(pausedPosition!!)
                                mKalturaPlayer?.pause()
                                setPlayerButton(isPlaying = false)
                            } else if (wasInPipPaused) {
                                mKalturaPlayer?.setStartPosition(pausedPosition)
                                mKalturaPlayer?.seekTo(pausedPosition!!)
                                mKalturaPlayer?.pause()
                                setPlayerButton(isPlaying = false)
                                pipPauseSetByActivity = false
                            }
                        }
                        // Every READY shows the player view again, asks for audio focus and calls
                        // onReady.
                        mKalturaPlayer?.playerView?.visibility = View.VISIBLE
                        onReady?.invoke()
                        requestAudioFocus() }
                    else -> {}
                }
            }
        )
        mKalturaPlayer?.addListener(this, PlayerEvent.Type.ENDED) {
            Timber.d("FCBVideo | Player - EventChanged: ENDED")
            // rewind runs before the finished event, so the player sits at 0 with the play icon
            // when trackers are told.
            rewind()
            videoMetadata?.let { md -> trackingInterface?.eventVideoFinished(md.title, md.videoId, md.category ?: "", md.liveStream, md.tvPlus) }
        }
    }
    /**
     * Runs on every UI tick. It applies a pending shared mute only inside VideoPlayerActivity,
     * consuming the flag so it acts once. A pending wasPip is consumed outside that activity by
     * clearing the fragment's active videos. Focus then goes back to the fragment view.
     */
    private fun doRuntimeAction()
    {
        SharedVideoHelper.apply {
            if (mute && mActivity is VideoPlayerActivity) {
                mute = false
                toggleMute(mute = true)
            }
            if (wasPip && mActivity !is VideoPlayerActivity) {
                wasPip = false
                mFragment?.clearActiveVideos()
            }
        }
        mFragment?.view?.requestFocus()
    }
    /**
     * Builds the quality popup from tracks. Height 0 becomes "Auto", 720 and 1080 get an " HD"
     * suffix (720 gives "720p HD", 480 gives "480p"), and tracks with the same label overwrite one
     * another. Items are added tallest first, so "Auto" comes last. The button is shown only with
     * two or more labels and is hidden in television UI mode.
     */
    private fun fillQualityPopupMenu() {
        tracks?.let {
            videoTrackMap.clear()
            for (videoTrack in it.videoTracks)  {
                if (videoTrack.height == 0)
                {
                    videoTrackMap["Auto"] = videoTrack
                }
                else{
                    val label = "p" + if (videoTrack.height == 720 || videoTrack.height == 1080) " HD" else ""
                    videoTrackMap[videoTrack.height.toString() + label] = videoTrack
                }
            }
            val sortedVideoTrackMap = videoTrackMap.toList().sortedByDescending { track -> track.second.height }
            for (sortedVideoTrack in sortedVideoTrackMap)
            {
                popup?.menu?.add(sortedVideoTrack.first)
            }
            mIbQuality?.visibleOrGone(videoTrackMap.size > 1, true)
            val uiModeManager = mActivity?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            uiModeManager?.let { if(it.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) mIbQuality?.visibility = View.GONE }
        }
    }
    /**
     * Requests a 150×85 thumbnail for frameTime seconds. The load is asynchronous, so
     * previewFullImage gets the bitmap previewImage holds right now, which is the last finished
     * load and not the one just requested.
     */
    internal fun getBitmapFromFrame(frameTime: Int) {
        val imageUrl = createImageUrlForResolution(150, 85, frameTime)
        context?.let { ctx -> previewImage?.let { setImageFromUrlAsync(imageUrl, ctx, imageView = it) } }
        previewFullImage?.setImageBitmap(previewImage?.drawable?.toBitmap())
        Timber.d("imageUrl:"+imageUrl)
    }
    /**
     * Loads only when context.isActive() holds. onLoadCleared does nothing, so the view keeps its
     * last bitmap.
     */
    private fun setImageFromUrlAsync(url: String, context: Context, imageView: ImageView) {
        if (context.isActive()) Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
    /**
     * Fraction between position and duration: 45,000 ms of 90,000 ms gives 0.5, which percent
     * turns into 50.
     */
    private val KalturaPlayer.progress: Double
        get() = currentPosition.toDouble() / duration
    /**
     * Current position in milliseconds, or 0 when no player is attached.
     */
    @Suppress("MemberVisibilityCanBePrivate","unused")
    val videoPosition: Long
        get() {
            val kp = mKalturaPlayer
            return kp?.currentPosition ?: 0
        }
    private val KalturaPlayer.position: Duration
        get() = currentPosition.milliseconds
    /**
     * Skips back by the given number of seconds; skipBy does the work.
     */
    fun skipBackwardBy10Sec(skipTimeInSeconds: Int)
    {
        skipBy((-skipTimeInSeconds).seconds)
    }

    val kalturaId: String
        get() = entryId
    /**
     * Updates the icon and listeners before pausing the player, then reports the pause to
     * tracking.
     */
    @SuppressLint("VisibleForTests")
    fun pause() {
        Timber.d("FCBVideo | Controls - pause "+videoMetadata?.title)
        setPlayerButton(isPlaying = false)
        mControlListener?.onVideoPaused()
        mKalturaPlayer?.pause()
        videoMetadata?.let { md -> trackingInterface?.eventVideoPause(md.title, md.videoId, md.category ?: "", md.liveStream, md.tvPlus) }
    }

    @SuppressLint("VisibleForTests")
    fun play() {
        Timber.d("FCBVideo | Controls - play "+videoMetadata?.title)
        wasPlaying = true
        setPlayerButton(isPlaying = true)
        mControlListener?.onVideoStarted()
        onPlay?.invoke()
        mKalturaPlayer?.play()
        requestAudioFocus()
        SharedVideoHelper.pausedByFragement = false
        videoMetadata?.let { md -> trackingInterface?.eventVideoPlay(md.title, md.videoId, md.category ?: "", md.liveStream, md.tvPlus)  }
    }
    fun skipForwardBy10Sec(skipTimeInSeconds: Int) {
        skipBy(skipTimeInSeconds.seconds)
    }
    /**
     * Pauses, jumps by duration from the current position, then resumes only if the player was
     * playing before. A same-direction skip within 500 ms is ignored through isSkippingForward or
     * isSkippingBack, which a one-shot executor clears off the main thread. In the pip-paused
     * state the new position is saved so READY does not restore the old one.
     */
    private fun skipBy(duration: Duration) {
        Timber.d("FCBVideo | Controls - SkipBy "+duration.inWholeSeconds)
        val startedBefore = mKalturaPlayer?.isPlaying?:false
        mKalturaPlayer?.pause()
        if (duration.isPositive() && !isSkippingForward) {
            mControlListener?.onVideoFwd()
            isSkippingForward = true
            jumpTo(videoPosition + duration.inWholeMilliseconds)
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule({
                isSkippingForward = false
                executor.shutdown()
            }, 500, TimeUnit.MILLISECONDS)
        } else if (duration.isNegative() && !isSkippingBack) {
            mControlListener?.onVideoBack()
            isSkippingBack = true
            jumpTo(videoPosition + duration.inWholeMilliseconds)
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.schedule({
                isSkippingBack = false
                executor.shutdown()
            }, 500, TimeUnit.MILLISECONDS)
        }
        if (wasInPipPaused || pipPauseSetByActivity) {
            pipSkippedinPause = true
            pausedPosition = mKalturaPlayer?.currentPosition
        }
        if (startedBefore) mKalturaPlayer?.play()
    }
    /**
     * Turns the clicked label back into a track through videoTrackMap and switches to that track's
     * uniqueId.
     */
    private fun selectTrackAndPlay(item: MenuItem) {
        val safed = videoTrackMap[item.title.toString()]
        val s = safed?.uniqueId
        mKalturaPlayer?.changeTrack(s)
    }
    @Suppress("MoveVariableDeclarationIntoWhen")
    fun kill() {
        context = null
        refreshTimer?.cancel()
        mFragment = null
        mKalturaPlayer?.destroy()
        mKalturaPlayer = null
    }

    /**
     * Binds all views and callbacks for one player. Nullable views are skipped wherever they are
     * used, and a null activity leaves the audio manager, popup and play-button icon updates
     * inactive.
     */
    fun initialize(
            activity: FragmentActivity? = null,
            player: KalturaPlayer,
            playButton: ImageView?,
            silentButton: ImageView?,
            buttonSeekForward: ImageView?,
            buttonSeekBackward: ImageView?,
            seekbar: SeekBar?,
            tvTime: TextView?,
            livestreamIndicator: ImageView?,
            buttonQuality: TextView?,
            progressBar: ProgressBar?,
            ccSwitch: ImageView?,
            pipSwitch: ImageView?,
            close:ImageView?,
            videoStateListener: OnVideoStateListener?,
            tvPreviewTime:TextView?,
            previewImage: ImageView?,
            previewFullImage: ImageView?,
            layoutControlPlaybar: View?,
            previewHolder: FrameLayout?,
            settingsIcons:LinearLayout?,
            onLoading: () -> Unit,
            onReady: () -> Unit,
    ) {
        mKalturaPlayer = player
        mActivity = activity
        mPlayButton = playButton
        mFwdButton = buttonSeekForward
        mBackButton = buttonSeekBackward
        mSeekBar = seekbar
        mTvTime = tvTime
        mLivestreamIndicator = livestreamIndicator
        mIbQuality = buttonQuality
        mSilentButton = silentButton
        this.progressBar = progressBar
        videoListener = videoStateListener
        this.onLoading = onLoading
        this.onReady = onReady
        this.ccSwitch = ccSwitch
        this.pipSwitch = pipSwitch
        this.close = close
        this.tvPreviewTime = tvPreviewTime
        this.settingsIcons = settingsIcons
        this.previewImage = previewImage
        this.previewFullImage = previewFullImage
        this.layoutControlPlaybar = layoutControlPlaybar
        this.previewHolder = previewHolder
        // Any host other than VideoPlayerActivity counts as inline, and inline starts in
        // remaining-time mode.
        isInline = activity !is VideoPlayerActivity
        if (isInline) remainTime = true
        // Uses the same manifest URL format as createEntryUrl.
        val mediaUrl = serverUrl + "/p/" + partnerId + "/sp/" + partnerId + "00/playManifest/entryId/"+entryId
        Timber.d("video url:"+mediaUrl)
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        Timber.d("FCBVideo | Routine - audioManager is available: "+(audioManager!=null))
        // Focus gain resumes and any loss, including duckable loss, pauses. These go through play
        // and pause, so icons and tracking follow.
        afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChanged: Int ->
            Timber.d("FCBVideo | Routine - AudioFocusChanged: "+focusChanged)
            mKalturaPlayer?.let {
                when (focusChanged) {
                    AudioManager.AUDIOFOCUS_GAIN -> play()
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> pause()
                } } }
        // AudioFocusRequest exists only from API 26; below that focusRequest stays null and
        // requestAudioFocus does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            val audioAttributes = AudioAttributes.Builder()
            audioAttributes.setUsage(AudioAttributes.USAGE_MEDIA)
            audioAttributes.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
            builder.setAudioAttributes(audioAttributes.build())
            builder.setAcceptsDelayedFocusGain(true)
            builder.setOnAudioFocusChangeListener(afChangeListener!!)
            builder.setWillPauseWhenDucked(true)
            focusRequest = builder.build()
        }
        // Ticks start at once and repeat every REFRESH_CONTROL_TIME ms on the Timer's own thread;
        // updatePlayerUI moves the work onto the UI thread.
        refreshTimer = Timer()
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                updatePlayerUI()
            }
        }, 0, REFRESH_CONTROL_TIME)
        // The popup is anchored to the quality button and exists only when an activity was given.
        activity?.let { popup = PopupMenu(it, mIbQuality) }
        popup?.setOnMenuItemClickListener { item: MenuItem ->
            mIbQuality?.text = item.title
            selectTrackAndPlay(item)
            videoMetadata?.let {md -> trackingInterface?.eventVideoResolutionChange(md.title, md.videoId, md.category ?: "", md.liveStream, md.tvPlus)  }
            true
        }
        mPlayButton?.setOnClickListener {
            // Only a user pause clears wasPlaying; play sets it again.
            if (player.isPlaying) {
                pause()
                wasPlaying = false
            } else { play() }
        }
        mSilentButton?.setOnClickListener { toggleMute() }
        ccSwitch?.setOnClickListener { if(subTitlesAvailable)toggleSubtitles() }
        initSubtitleStyles()
        addPlayerEvents()
        // Scrubbing shows a thumbnail preview of the target position
        seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                // Seekbar progress is read as a percent: with a 5,400,000 ms duration and progress
                // 25, position is 1,350,000 ms, the thumbnail is for second 1350 and the label
                // reads "00:22:30".
                val position = player.duration * progress / 100
                showPreview(true)
                getBitmapFromFrame((position / 1000).toInt())
                tvPreviewTime?.text = positionToTimeString(position)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks once when the touch ends, using the same percent-to-milliseconds rule,
                // then restores the player views.
                jumpTo(player.duration * (seekBar?.progress ?: 0) / 100)
                showPreview(false)
            }
        })
        mIbQuality?.setOnClickListener { popup?.show() }
        tvTime?.setOnClickListener { remainTime = !remainTime }
        // Livestreams have no seekbar.
        seekbar?.visibleOrGone(!(videoMetadata?.liveStream ?: false),false)
    }

    /**
     * Applies the opposite style first, then flips subtitlesVisible so both stay in step.
     */
    private fun toggleSubtitles() {
        Timber.d("FCBVideo | Controls - ToggleSubtitles")
        setSubtitles(!subtitlesVisible)
        subtitlesVisible = !subtitlesVisible
    }

    /**
     * Used on ENDED: shows the play icon and seeks to 0 without starting playback.
     */
    private fun rewind() {
        setPlayerButton(isPlaying = false)
        mKalturaPlayer?.seekTo(0)
    }

    @SuppressLint("VisibleForTests")
    @Suppress("ComplexCondition")
    fun updatePlayerUI()
    {
        // Skipped entirely while scrubbing, so the preview and its time label stay on screen.
        if (previewActive) return
        // Does nothing when no activity was given, since the Timer thread needs it to reach the UI
        // thread.
        mActivity?.runOnUiThread {
            val player = mKalturaPlayer?:return@runOnUiThread
            if (videoMetadata == null) return@runOnUiThread
            if (videoMetadata.liveStream)
            {
                mSeekBar?.visibility = View.GONE
                mTvTime?.visibility = View.GONE
                mPlayButton?.visibility = View.GONE
                mFwdButton?.visibility = View.GONE
                mBackButton?.visibility = View.GONE

                // For livestreams, progress is whole seconds since videoStartTimeInMillis; the
                // first tick past 0 seconds reports the start.
                val diff = System.currentTimeMillis()-videoStartTimeInMillis
                val diffSec = TimeUnit.MILLISECONDS.toSeconds(diff)
                onProgress(diffSec.toInt())
                if(diffSec > 0 && !started){
                    started = true
                    videoListener?.onVideoStarted()
                }
            }
            else
            {
                mLivestreamIndicator?.visibility = View.GONE
                // Applies a pending start position. While initialPos is set (> -1) and
                // videoPosition differs from it, the first tick with the media loaded (a known
                // duration) jumps to initialPos once. Then, or when they match, initialPos
                // becomes -1 and later ticks leave the position alone.
                videoPosition.apply { if (this!=initialPos && initialPos > -1) { if (player.duration > 0) { jumpTo(initialPos); initialPos =-1 } } else {initialPos =-1} }
                // Rounded percent of playback, 0 to 100, used for both the seekbar and milestones.
                val seekPos = player.progress.percent
                mSeekBar?.progress = seekPos
                val displayRemainingTime = positionToTimeString(player.duration - player.currentPosition)
                val displayCurrentTime = positionToTimeString(player.currentPosition)
                val displayDuration = positionToTimeString(player.duration)
                // Fullscreen shows "current / duration", such as "00:01:00 / 00:10:00", or the
                // remaining time prefixed with "-". Inline shows only the first part, and a
                // negative duration blanks the text.
                var display = "${if (remainTime) "-$displayRemainingTime" else displayCurrentTime} / $displayDuration"
                if (isInline) display=if (remainTime) "-$displayRemainingTime" else displayCurrentTime
                if (player.duration < 0L){display = ""}

                if(seekPos > 0 && !started){
                    progressBar?.visibility = View.GONE
                    started = true
                    videoListener?.onVideoStarted()
                }
                // Rounded progress above 99 is 100, so onVideoFinished fires once when playback
                // reaches the end.
                if(seekPos > 99 && !vid100Done){
                    vid100Done = true
                    videoListener?.onVideoFinished()
                }
                // Playback hides any preview left from scrubbing.
                if(player.isPlaying) showPreview(false)

                mTvTime?.text = display
                videoListener?.onTimeTick(display)
                onProgress(seekPos)
            }
            doRuntimeAction()
        }

    }
    /**
     * Scales a fraction to a rounded percent: 0.456 gives 46.
     */
    private val Double.percent get() = (this*100).roundToInt()
    /**
     * Sends at most one milestone per call because of the else-if chains. For livestreams progress
     * is elapsed seconds, and a late first tick catches up one mark per 500 ms tick: a first value
     * of 400 reports "10s", then "30s", then "5min". For VOD each mark fires only on a tick whose
     * percent equals it exactly. videoListener.onProgress gets the raw value either way.
     */
    private fun onProgress(progress: Int) {
        var name: String? = null
        if(videoMetadata?.liveStream == true){
            if (progress >= 10 && !stream10SecDone) {
                stream10SecDone = true
                name = "10s" }
            else if (progress >= 30 && !stream30SecDone) {
                stream30SecDone = true
                name = "30s" }
            else if (progress >= 300 && !stream5MinDone) {//5 * 60
                stream5MinDone = true
                name = "5min"
            }
            else if (progress >= 1200 && !stream20MinDone) {//20* 60
                stream20MinDone = true
                name = "20min"
            }
            else if (progress >= 2400 && !stream40MinDone) {//40 * 60
                stream40MinDone = true
                name = "40min"
            }
            else if (progress >= 3600 && !stream60MinDone) {//60 * 60
                stream60MinDone = true
                name = "60min"
            }
            else if (progress >= 4800 && !stream80MinDone) {//80 * 60
                stream80MinDone = true
                name = "80min"
            }
            else if (progress >= 6000 && !stream100MinDone) {//100 * 60
                stream100MinDone = true
                name = "100min"
            }
            else if (progress >= 9000 && !stream150MinDone) {//150 * 60
                stream150MinDone = true
                name = "150min"
            }
            else if (progress >= 12000 && !stream200MinDone) {//200 * 60
                stream200MinDone = true
                name = "200min"
            }
            else if (progress >= 18000 && !stream300MinDone) {//300 * 60
                stream300MinDone = true
                name = "300min"
            }
            else if (progress >= 24000 && !stream400MinDone) {//400 * 60
                stream400MinDone = true
                name = "400min"
            }
            videoMetadata?.let {md -> name?.let{nm -> trackingInterface?.eventVideoMilestoneStream(md.title, md.videoId, md.category ?: "", md.liveStream,nm, md.tvPlus)  }  }
        }
        else{
            if(progress == 90 && !vid90Done){
                vid90Done = true
                name = "90" }
            else if(progress == 80 && !vid80Done){
                vid80Done = true
                name = "80" }
            else if(progress == 50 && !vid50Done){
                vid50Done = true
                name = "50" }
            else if(progress == 30 && !vid30Done){
                vid30Done = true
                name = "30" }
            else if(progress == 10 && !vid10Done){
                vid10Done = true
                name = "10" }
            videoMetadata?.let {md -> name?.let{nm -> trackingInterface?.eventVideoMilestoneVOD(md.title, md.videoId, md.category ?: "", md.liveStream,nm, md.tvPlus)  }  }
        }
        videoListener?.onProgress(progress)
    }

    /**
     * Formats milliseconds as HH:MM:SS with negatives clamped to 0: 3,725,000 ms gives "01:02:05",
     * and hours wrap at 24, so 90,000,000 ms gives "01:00:00".
     */
    internal fun positionToTimeString(millisecsPos: Long): String {
        val pos = maxOf(millisecsPos, 0L)
        val seconds = pos / 1000
        val secs = (seconds % 60).toInt()
        val mins = (pos / 60000 % 60).toInt()
        val hrs = (pos / 3600000 % 24).toInt()
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hrs, mins, secs)
    }
    /**
     * Style used when subtitles are on and as the initial style in setSubTitle: text at the 75
     * fraction with a PKSubtitlePosition built from true.
     */
    fun getDefaultSubtitlePositionDefault(): SubtitleStyleSettings {
        return SubtitleStyleSettings("DefaultStyle")
            .setTextSizeFraction(SubtitleStyleSettings.SubtitleTextSizeFraction.SUBTITLE_FRACTION_75)
            .setSubtitlePosition(PKSubtitlePosition(true))
    }
    fun getSubtitleOnStyle(): SubtitleStyleSettings
    {
        return SubtitleStyleSettings("OnStyle")
            .setBackgroundColor(Color.BLACK)
            .setTextColor(Color.WHITE)
            .setTypeface(SubtitleStyleSettings.SubtitleStyleTypeface.MONOSPACE)
            .setEdgeType(SubtitleStyleSettings.SubtitleStyleEdgeType.EDGE_TYPE_DROP_SHADOW)
            .setSubtitlePosition(PKSubtitlePosition(true).setVerticalPosition(30))
    }

    /**
     * Transparent text and background, so subtitles stay selected but cannot be seen.
     */
    fun getSubtitleOffStyle() = SubtitleStyleSettings("OffStyle")
        .setBackgroundColor(Color.TRANSPARENT)
        .setTextColor(Color.TRANSPARENT)
    /**
     * Switches visibility by swapping the subtitle style, not the text track, and sets the
     * matching CC icon.
     */
    fun setSubtitles(enabled: Boolean) {
        if (enabled) {
            getSubtitleOffStyle().setAssetTypeface(Typeface.createFromAsset(mActivity?.resources?.assets, "fonts/fcs_sbold.ttf"))
            mKalturaPlayer?.updateSubtitleStyle(getDefaultSubtitlePositionDefault())
            ccSwitch?.setImageResource(R.drawable.cc_icon_filled)
            ccSwitch?.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        else {
            getSubtitleOffStyle().setAssetTypeface(Typeface.createFromAsset(mActivity?.resources?.assets, "fonts/fcs_rg.ttf"))
            mKalturaPlayer?.updateSubtitleStyle(getSubtitleOffStyle())
            ccSwitch?.setImageResource(R.drawable.cc_icon_outlined)
            ccSwitch?.setColorFilter(Color.argb(255, 255, 255, 255));
        } }
    /**
     * Changes the icon only once an activity has been bound through initialize.
     */
    fun setPlayerButton(isPlaying: Boolean) {
        if (mActivity != null) {
            val iconResource = if (isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play
            mPlayButton?.setImageResource(iconResource)
        }
    }
    /**
     * Returns null when no player is attached and Unit after seeking, so callers can branch with
     * an elvis operator.
     */
    fun jumpTo(videoPosition: Long): Unit?
    {
        val kp  = mKalturaPlayer?:return null
        kp.seekTo(videoPosition)
        return Unit
    }
    /**
     * A non-null mute forces that state; null flips the current one. Unmuting asks for audio focus
     * before setting the volume to 20f.
     */
    fun toggleMute(mute:Boolean? = null)
    {
        Timber.d("FCBVideo | Controls - ToggleMute")
        silentMode = mute?:!silentMode
        if(silentMode){
            mKalturaPlayer?.setVolume(0F)
            mSilentButton?.setImageResource(R.drawable.ic_player_audio_mute) }
        else{
            requestAudioFocus()
            mKalturaPlayer?.setVolume(20f);
            mSilentButton?.setImageResource(R.drawable.ic_player_audio) }
    }
    /**
     * No-op until initialize has built a focus request on API 26 or later.
     */
    fun requestAudioFocus() {
        Timber.d("FCBVideo | Routine - requestAudioFocus")
        focusRequest?.let { audioManager?.requestAudioFocus(it) }
    }
    @Deprecated("old and ugly omnigon workaround for Chromecast")
    fun createImageUrlForResolution(width: Int, height: Int): String {
        return serverUrl + "/p/" + partnerId + "/sp/" + partnerId + "/thumbnail/entry_id/" + entryId + "/width/" + width +"/height/" + height
    }
    /**
     * Thumbnail URL for the frame at vidSec seconds, used by the scrubbing preview.
     */
    fun createImageUrlForResolution(width: Int, height: Int, vidSec: Int): String {
        return serverUrl + "/p/" + partnerId + "/sp/" + partnerId + "/thumbnail/entry_id/" + entryId + "/quality/80/width/" + width + "/height/" + height + "/vid_sec/" + vidSec
    }
    /**
     * Shows remaining time measured from seekBarTime and switches the display to remaining mode
     * for later ticks.
     */
    fun displayRemainingTime(seekBarTime: Int) {
        val player = mKalturaPlayer?:return
        remainTime = true
        val displayRemainingTime = positionToTimeString(player.duration - seekBarTime)
        val displayDuration = positionToTimeString(player.duration)
        mTvTime?.text = "-$displayRemainingTime / $displayDuration"
    }

    /**
     * Options for loading this entry through the OVP provider, always starting at position 0;
     * useCaptions sets setUseApiCaptions.
     */
    fun buildOvpMediaOptions(useCaptions: Boolean = false):OVPMediaOptions
    {
        val ovpMediaAsset = OVPMediaAsset()
        ovpMediaAsset.setEntryId(entryId)
        ovpMediaAsset.setKs("")
        Timber.d("ovpMediaAsset:"+ovpMediaAsset)
        val ovpUrl = OVPMediaOptions(ovpMediaAsset)
        ovpUrl.setUseApiCaptions(useCaptions)
        ovpUrl.startPosition = 0L
        return ovpUrl
    }

    /**
     * Stores the context used by preview loading, initializes the OVP player for this partner and
     * server, selects the okhttp provider and warms up connections to several hosts.
     */
    fun initializeKalturaBase(context: Context)
    {
        this.context = context
        KalturaOvpPlayer.initialize(context, partnerId, serverUrl)
        PKHttpClientManager.setHttpProvider("okhttp")
        PKHttpClientManager.warmUp("https://rest-us.ott.kaltura.com/crossdomain.xml", "http://cdnapi.<kaltura.com/alive.html", "https://cdnapisec.kaltura.com/favicon.ico", "https://cfvod.kaltura.com/favicon.ico")
    }
    /**
     * Playback manifest URL for the entry; the sp segment is the partner id followed by "00".
     */
    fun createEntryUrl(): String
    {
        return serverUrl + "/p/" + partnerId + "/sp/" + partnerId + "00/playManifest/entryId/"+entryId
    }
    /**
     * Same manifest URL with an HLS m3u8 suffix.
     */
    fun createVideoUrl(): String
    {
        return serverUrl + "/p/" + partnerId + "/sp/" + partnerId + "00/playManifest/entryId/"+entryId+"/format/applehttp/tags/web/protocol/https/a.m3u8"
    }
    /**
     * Multiplies by the screen density and truncates: 10 dp at density 2.75 gives 27 px.
     */
    fun dpToPx(displayMetrics: DisplayMetrics, dps: Int): Int {
        return (dps * displayMetrics.density).toInt()
    }
    /**
     * Maps the app language to a three-letter track code, with anything else giving "default".
     * That code is set as the preferred text track in selection mode, with the default subtitle
     * style.
     */
    fun setSubTitle(options: PlayerInitOptions)
    {
        val lan = when (FcbLocalization.language.languageCode){
            "de" -> "deu"
            "es" -> "spa"
            "en" -> "eng"
            else -> "default"
        }
        Timber.d("subtitleLanguageCode:"+lan)
        options.setPreferredTextTrack(lan, PKTrackConfig.Mode.SELECTION);
        options.setSubtitleStyle(getDefaultSubtitlePositionDefault())
    }
    /**
     * Swaps the player and its controls for the thumbnail preview and back. Hiding sets
     * previewActive, which pauses tick updates. Restoring brings back the CC switch only when
     * subtitles exist and the close icon unless hideCloseIcon is set.
     */
    fun showPreview(show:Boolean) {
        if(show)
        {
            previewActive=true
            previewFullImage?.visibility = View.VISIBLE
            previewImage?.visibility = View.VISIBLE
            previewHolder?.visibility = View.VISIBLE
            tvPreviewTime?.visibility = View.VISIBLE

            mKalturaPlayer?.playerView?.visibility = View.GONE
            layoutControlPlaybar?.visibility = View.GONE
            mTvTime?.visibility = View.GONE
            settingsIcons?.visibility = View.GONE
            ccSwitch?.visibility = View.GONE
            pipSwitch?.visibility = View.GONE
            close?.visibility = View.GONE
        } else {
            previewActive=false
            previewImage?.visibility = View.GONE
            previewFullImage?.visibility = View.GONE
            previewHolder?.visibility = View.GONE
            tvPreviewTime?.visibility = View.GONE

            mKalturaPlayer?.playerView?.visibility = View.VISIBLE
            layoutControlPlaybar?.visibility = View.VISIBLE
            mTvTime?.visibility = View.VISIBLE
            settingsIcons?.visibility = View.VISIBLE
            ccSwitch?.visibility = if (subTitlesAvailable) View.VISIBLE else View.GONE
            pipSwitch?.visibility = View.VISIBLE
            close?.visibility = if(hideCloseIcon) View.GONE else View.VISIBLE
        }
    }
}

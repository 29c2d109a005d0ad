/*
 * Plays the entries of an audio guide list with ExoPlayer and lets the user step through the list,
 * seek within a track and open a linked video. onCreate reads a start position and an item list
 * from the launching intent, builds the player through initPlayer and then wires the buttons; prev
 * and next change selectedPos and call changeTrack, which swaps the media item and refreshes the
 * metadata views. Every HTTP request the player makes goes through dataSourceFactory, which adds
 * basic-auth and User-Agent headers from MiasanmiaPaymentSingleton. A runnable that posts itself
 * again on the main handler keeps the seek bar and time labels in step with the player until
 * onDestroy removes it and releases the player. The activity is also the player's listener, but
 * only onIsPlayingChanged and onPlayerStateChanged react to events.
 */
package de.dradatec.miasanmia.audioguide

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ImageView
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.video.VideoSize

import dagger.hilt.android.AndroidEntryPoint

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.audioguide.model.AudioGuideItem
import de.dradatec.miasanmia.databinding.ActivityAgaudioBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.tools.showMessageSnackBar

import kotlin.LazyThreadSafetyMode

import okhttp3.Credentials

import timber.log.Timber

/**
 * Hilt generates Hilt_AGAudioActivity, which this class extends; the annotation argument names the
 * real base class it sits on.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AGAudioActivity : Hilt_AGAudioActivity(),
  Player.Listener {
  /**
   * Inflated on first access, which is the setContentView call in onCreate; NONE is enough because
   * only the main thread touches the binding.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAgaudioBinding.inflate(layoutInflater) }
  /**
   * Assigned only in initPlayer, so it stays uninitialized when onCreate finishes early; onDestroy
   * checks for this before releasing.
   */
  private lateinit var player: ExoPlayer
  private lateinit var progressRunnable: Runnable
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Multiplied by 1000 at each use, so each press of the back or forward button moves 10000 ms.
   */
  private val seekInterval: Int = 10 // Seek time in seconds for forward/backward buttons
  /**
   * Index into itemList; starts at the bundle's position value and is changed only by the prev and
   * next buttons.
   */
  private var selectedPos: Int = 0
  private lateinit var itemList: ArrayList<AudioGuideItem>
  private lateinit var selectedItem: AudioGuideItem

  /**
   * Cross-protocol redirects are allowed, so the player follows a redirect between http and https.
   */
  private var httpDataSourceFactory: HttpDataSource.Factory =
    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

  /**
   * Runs each time the player opens a source, so the headers carry whatever credentials and user
   * agent the singleton holds at that moment.
   */
  private var dataSourceFactory: DataSource.Factory = DataSource.Factory {
    val ds = httpDataSourceFactory.createDataSource()
    ds.setRequestProperty(
      "Authorization",
      Credentials.basic(MiasanmiaPaymentSingleton.apiUser, MiasanmiaPaymentSingleton.apiPwd)
    )
    ds.setRequestProperty("User-Agent", MiasanmiaPaymentSingleton.useragent)
    ds
  }

  /**
   * switches the player to the item at selectedPos
   */
  private fun changeTrack() {
    // select the new item
    selectedItem = itemList[selectedPos]
    val audioUrl = selectedItem.audioUrl ?: ""
    val audio = MediaItem.fromUri(audioUrl.replace("http://", "https://"))
    // The item is set even for an empty URL, so it replaces the earlier track; prepare and
    // autoplay happen only when there is a URL.
    player.setMediaItem(audio)
    // handle no audio files
    setNoAutoButtonStatus(audioUrl.isEmpty())
    if (audioUrl.isNotEmpty()) {
      player.prepare()
      player.playWhenReady = true
    } else {
      showMessageSnackBar(
        this,
        0,
        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_no_audio)
      )
    }
    // Runs in both branches, so title, cover and video button always match the newly selected
    // item.
    setMetadata()
  }

  /**
   * converts player time to readable string
   */
  private fun getPlayerTime(progress: Long): String {
    // Milliseconds to "m:ss": 754300 ms gives 754 s, 12 minutes and 34 seconds, so "12:34"; 5000
    // ms gives "0:05", since only seconds get a leading zero.
    val totalSeconds = progress / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    var min = "$minutes"
    var sec = "$seconds"
    if (seconds < 10) {
      sec = "0$sec"
    }
    return "$min:$sec"
  }

  /**
   * creates the player and loads the given audio url
   */
  private fun initPlayer(url: String?) {
    // create a media
    val audioUrl = url?.replace("http://", "https://") ?: ""
    // A null url becomes an empty string; onCreate only calls this with a non-null url.
    val audio = MediaItem.fromUri(audioUrl)
    // create a player instance
    player = ExoPlayer.Builder(this).setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory)).build()
    // Registering the activity as listener is what drives the play/pause icon and the rewind at
    // the end of a track.
    player.addListener(this)
    // set the media to the player
    player.setMediaItem(audio)
    // prepare the player
    player.prepare()
    // force play
    player.playWhenReady = true
    // handle progress
    // The runnable posts itself again every 100 ms on the main looper, so the seek bar and time
    // labels keep updating.
    progressRunnable = Runnable {
      // update the progress bar
      val progress = player.currentPosition
      // Both values are in milliseconds, as read from the player on the main looper.
      updateSeekBar(progress, player.duration)
      // post the progress
      handler.postDelayed(progressRunnable, 100)
    }
    // The first update runs at once, then every 100 ms until onDestroy removes the callback.
    handler.postDelayed(progressRunnable, 0)
  }

  /**
   * update UI views for player metadata display
   */
  private fun setMetadata() {
    // Reads the current item into a local for the updates below.
    val selectedItem = this.selectedItem
    title = selectedItem.title
    binding.tvTitle.text = selectedItem.title?.uppercase() + " - " + selectedItem.subtitle
    selectedItem.previewUrl?.let {
      // The cover is loaded only when previewUrl is set; otherwise the image view keeps what it
      // showed before.
      binding.ivCover.loadOptimizedDelayed(it)
    }
    // The video button is shown only when vKalturaID is non-empty; the second argument animates
    // the change.
    binding.btnLaunchVideo.visibleOrGone(
      !selectedItem.vKalturaID.isNullOrEmpty(),
      true
    )
  }

  /**
   * set main control views status (disabled for missing audio url)
   */
  private fun setNoAutoButtonStatus(noAudio: Boolean = false) {
    // Back, play/pause and forward are disabled and dimmed to 0.4 alpha when there is no audio;
    // prev and next stay usable, so the user can move to another item.
    binding.ivBack.isEnabled = !noAudio
    binding.ivPlayPause.isEnabled = !noAudio
    binding.ivFwd.isEnabled = !noAudio
    binding.ivBack.alpha = if (noAudio) 0.4f else 1f
    binding.ivPlayPause.alpha = if (noAudio) 0.4f else 1f
    binding.ivFwd.alpha = if (noAudio) 0.4f else 1f
  }

  /**
   * update prev/next buttons status
   */
  private fun setStatusPrevNext() {
    // The first two checks enable and the last two disable, so with a single item both buttons end
    // up disabled. With 3 items at position 1, both are enabled and the label reads "2/3".
    if (selectedPos > 0) {
      binding.ivPrev.isEnabled = true
      binding.ivPrev.alpha = 1f
    }
    if (selectedPos < itemList.size - 1) {
      binding.ivNext.isEnabled = true
      binding.ivNext.alpha = 1f
    }
    if (selectedPos == 0) {
      binding.ivPrev.isEnabled = false
      binding.ivPrev.alpha = 0.4f
    }
    if (selectedPos == itemList.size - 1) {
      binding.ivNext.isEnabled = false
      binding.ivNext.alpha = 0.4f
    }
    // The counter is 1-based, while selectedPos is 0-based.
    binding.tvCount.text = "${selectedPos + 1}/${itemList.size}"
  }

  /**
   * Sets localized content descriptions for screen readers on the toolbar home action, the player
   * controls and the header logo, which is looked up by id from the root view.
   */
  private fun setupAccessibility() {
    // used for setting title ("close")
    val txtVoClose = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_close)
    val txtVoForward = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_forward)
    val txtVoBackward = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_backward)
    val txtVoPlay = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_audio_play)
    supportActionBar?.setHomeActionContentDescription(txtVoClose)
    binding.ivFwd.contentDescription = txtVoForward
    binding.ivBack.contentDescription = txtVoBackward
    binding.ivPlayPause.contentDescription = txtVoPlay
    // if header logo image
    binding.root.findViewById<ImageView>(R.id.ivLogo).contentDescription =
      MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_appheader)
  }

  /**
   * update player status for UI
   */
  private fun updateSeekBar(progress: Long, duration: Long) {
    // The progress runnable already runs on the main looper, so this block executes immediately.
    // Percent example: 30000 of 120000 ms gives 25; 30001 ms gives 25.0008, rounded up to 26.
    runOnUiThread {
      binding.seekBar.progress = Math.ceil((progress * 100.0) / duration).toInt()
      binding.tvTimeProgress.text = getPlayerTime(progress)
      // The total-time label is set only for a non-negative duration.
      if (duration >= 0) {
        binding.tvTimeFull.text = getPlayerTime(duration)
      }
    }
  }

  /**
   * Keys expected in the intent: the extra "config" holds a Bundle, which in turn holds
   * startPosition and itemList.
   */
  object AGConstants {
    const val KEY_BUNDLENAME = "config"
    const val KEY_POSITION = "startPosition"
    const val KEY_ITEMLIST = "itemList"
  }

  /**
   * The content view and toolbar must be set before the header gradient and action bar calls that
   * follow.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setSupportActionBar(binding.root.findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setTitle("")
    // The gradient is built from the lite colors and replaced with the dark colors in dark mode;
    // the whole step is skipped when there is no header color config.
    MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.let {
      var gradiant = LayoutHelper.createHeaderDrawable(
        it.liteMode.color1,
        it.liteMode.color2,
      )
      if (isDarkModeActive()) {
        gradiant = LayoutHelper.createHeaderDrawable(
          it.darkMode.color1,
          it.darkMode.color2,
        )
      }
      setStatusBarGradiant(this, gradiant)
      supportActionBar?.setBackgroundDrawable(gradiant)
    }

    // A failure while reading the bundle logs the error, finishes the activity and returns before
    // any listener is wired. A config extra that is not a Bundle also finishes the activity.
    intent?.extras?.let {
      val bundle = it.get(AGConstants.KEY_BUNDLENAME)
      if (bundle != null) {
        if (bundle is Bundle) {
          try {
            selectedPos = bundle.getInt(AGConstants.KEY_POSITION)
            // A wrong value type or an out-of-range position throws here and is caught below.
            itemList = bundle.get(AGConstants.KEY_ITEMLIST) as ArrayList<AudioGuideItem>
            // on startup we set item for 1st metadata fill only!
            selectedItem = itemList[selectedPos]
          } catch (ex: Exception) {
            Timber.e(ex)
            goBack()
            return
          }
          // The player is created only for a non-null audio URL; a null URL finishes the activity,
          // but setup below still runs.
          selectedItem.audioUrl?.let {
            initPlayer(it)
          } ?: kotlin.run {
            goBack()
          }
        } else {
          goBack()
        }
        // end if(bundle)
      }
    }
    // The counter is hidden at once, without animation.
    binding.tvCount.visibleOrGone(show = false, animate = false)
    setMetadata()
    setStatusPrevNext()
    binding.ivPlayPause.setOnClickListener {
      // Toggles on the player's current state; onIsPlayingChanged then swaps the icon.
      if (player.isPlaying) {
        player.pause()
      } else {
        player.play()
      }
    }

    binding.ivBack.setOnClickListener {
      // back by n sec (10sec e.g.)
      val newTime =
        player.currentPosition - (seekInterval * 1000).toLong()
      // Seeks back only when the result stays above zero: at 7000 ms, 7000 minus 10000 is -3000,
      // so the press is ignored.
      if (newTime > 0) {
        player.seekTo(newTime)
      }
    }

    binding.ivFwd.setOnClickListener {
      // fwd by n sec (10sec e.g.)
      val newTime =
        player.currentPosition + (seekInterval * 1000).toLong()
      // Seeks forward only within the track: at 55000 ms of 60000, the target 65000 is ignored.
      if (newTime < player.duration) {
        player.seekTo(newTime)
      }
    }

    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
          // While dragging, only the label moves: 50 percent of 200000 ms is 100000 ms, shown as
          // "1:40". The seek happens on release.
          val time = progress * player.duration / 100f
          binding.tvTimeProgress.text =
            getPlayerTime(time.toLong())
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Converts the released percent back to milliseconds and seeks there.
        val progress = player.duration * ((seekBar?.progress ?: 0) / 100f)
        player.seekTo(progress.toLong())
      }
    })

    // setup prev/next buttons
    binding.ivPrev.setOnClickListener {
      // Moves to the previous item, then refreshes the media, metadata and button states.
      if (selectedPos > 0) {
        selectedPos--
        changeTrack()
        setStatusPrevNext()
      }
    }
    binding.ivNext.setOnClickListener {
      // Moves to the next item; setStatusPrevNext disables this button on the last item.
      if (selectedPos < itemList.size) {
        selectedPos++
        changeTrack()
        setStatusPrevNext()
      }
    }
    // handle "video"
    binding.btnLaunchVideo.setOnClickListener {
      // Null fields are passed as empty strings.
      AGHelper.launchVideoPlayer(this, selectedItem.vKalturaID ?: "", selectedItem.title ?: "", selectedItem.subtitle ?: "")
    }
    setupAccessibility()
  }

  override fun onResume() {
    super.onResume()
    // Restores autoplay when the activity returns to the foreground; playback starts once the
    // player is ready.
    player.playWhenReady = true
  }

  override fun onPause() {
    super.onPause()
    // Stops playback while the activity is not in the foreground, without losing the position.
    player.playWhenReady = false
  }

  override fun onDestroy() {
    super.onDestroy()
    // Both guards cover the case where onCreate finished before initPlayer ran.
    if (::progressRunnable.isInitialized) {
      handler.removeCallbacks(progressRunnable)
    }
    if (::player.isInitialized) {
      player.release()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      goBack()
    }
    // Every menu item is reported as handled; only home triggers an action.
    return true
  }

  private fun goBack() {
    // Finishes the activity, running any shared-element return transition.
    supportFinishAfterTransition()
  }

  @Deprecated("Deprecated in Java")
  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    // At the end of a track it rewinds to zero and pauses, so the next press of play starts over.
    if (playbackState == Player.STATE_ENDED) {
      player.seekTo(0)
      player.pause()
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // The default back handling runs first, then goBack.
    super.onBackPressed()
    goBack()
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    super.onIsPlayingChanged(isPlaying)
    // The icon shows the action that a tap will perform: pause while playing, play otherwise.
    if (isPlaying)
    {
      binding.ivPlayPause.setImageDrawable(
        resources.getDrawable(
          android.R.drawable.ic_media_pause,
          applicationContext.theme
        )
      )
    }
    else
    {
      binding.ivPlayPause.setImageDrawable(
        resources.getDrawable(
          android.R.drawable.ic_media_play,
          applicationContext.theme
        )
      )
    }
  }

  /**
   * This and the following listener overrides are empty, so these player events change nothing
   * here.
   */
  override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

  }

  override fun onAudioSessionIdChanged(audioSessionId: Int) {

  }

  override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

  }

  override fun onCues(cues: CueGroup) {

  }

  override fun onCues(cues: List<Cue>) {

  }

  override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

  }

  override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

  }

  override fun onEvents(player: Player, events: Player.Events) {

  }

  override fun onIsLoadingChanged(isLoading: Boolean) {

  }

  override fun onLoadingChanged(isLoading: Boolean) {

  }

  override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

  }

  override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

  }

  override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

  }

  override fun onMetadata(metadata: Metadata) {

  }

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

  }

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

  }

  override fun onPlaybackStateChanged(playbackState: Int) {

  }

  override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

  }

  /**
   * Left empty like its neighbours, so a playback error changes nothing in the UI.
   */
  override fun onPlayerError(error: PlaybackException) {

  }

  override fun onPlayerErrorChanged(error: PlaybackException?) {

  }

  override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {

  }

  override fun onPositionDiscontinuity(reason: Int) {

  }

  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int
  ) {

  }

  override fun onRenderedFirstFrame() {

  }

  override fun onRepeatModeChanged(repeatMode: Int) {

  }

  override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

  }

  override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

  }

  override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

  }

  override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

  }

  override fun onSurfaceSizeChanged(width: Int, height: Int) {

  }

  override fun onTimelineChanged(timeline: Timeline, reason: Int) {

  }


  override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

  }

  override fun onTracksChanged(tracks: Tracks) {

  }

  override fun onVideoSizeChanged(videoSize: VideoSize) {

  }

  override fun onVolumeChanged(volume: Float) {

  }
}

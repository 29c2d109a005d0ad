/*
 * Holds one process-wide set of Chromecast state that connects a media route button to the shared
 * CastContext and sends the video currently shown on screen to the receiver. initCasting must run
 * first. It styles the button, unregisters any earlier session listener, stores the VideoUIHelper
 * and fetches the CastContext asynchronously, and only after that fetch succeeds is the new
 * listener registered. When a session starts or resumes, the listener stores the session and calls
 * loadRemoteMediaOtt. That method builds a MediaInfo from the helper's URL, title, subline and two
 * image sizes, then loads it through the session's RemoteMediaClient. A cast state listener,
 * attached by addStateListener and detached by removeStateListener, shows an introductory overlay
 * over the button whenever the state is anything other than no devices available.
 */
package de.dradatec.miasanmia.kaltura

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.R
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.tasks.Task
import com.kaltura.playkit.plugins.googlecast.caf.CAFCastBuilder
import com.kaltura.playkit.plugins.googlecast.caf.KalturaPhoenixCastBuilder
import com.kaltura.playkit.plugins.googlecast.caf.basic.Caption
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.tools.resultOr
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.Executors

object CastHelper {
    /**
     * Set by initCasting and read by showIntroductoryOverlay, which needs it to be non-null and
     * visible.
     */
    private var mediaRouteButton: MediaRouteButton? = null
    /**
     * Stays null until the asynchronous lookup in initCasting succeeds, so addStateListener and
     * removeStateListener have no effect before then.
     */
    var mCastContext: CastContext? = null
    /**
     * Assigned when a session starts or resumes; loadRemoteMediaOtt returns at once while this is
     * null.
     */
    var mCastSession: CastSession? = null
    /**
     * Read only in onApplicationConnected, where a non-null value together with a playing local
     * player makes the handover keep the player's live position.
     */
    var mSelectedMedia: MediaInfo? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    private var currentCasting = false
    private var mActivity: Activity? = null

    private var kalturaId: String? = null

    /**
     * Kept so the next initCasting call can unregister it from the session manager before it
     * builds a replacement.
     */
    var mSessionManagerListener: SessionManagerListener<CastSession>? = null

    /**
     * Holds the client taken from the session in loadRemoteMediaOtt, and the load request goes
     * through this field.
     */
    var remoteMediaClient: RemoteMediaClient? = null

    var mVideoUIHelper: VideoUIHelper? = null

    /**
     * Builds the MediaInfo for a video that is loaded on the cast device.
     */
    private fun buildMediaInfo(
        url: String,
        mimeType: String,
        description: String?,
        subTitle: String?,
        thumb: WebImage?,
        background: WebImage?,
        duration: Long = -1L,
        tracks: List<MediaTrack>?,
    ): MediaInfo {
        // Title and subtitle keys are written only for non-null values, so a missing value leaves
        // its key absent instead of storing null.
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
        if (subTitle != null) {
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle)
        }
        if (description != null) {
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, description)
        }
        // Images are added as thumbnail first, then background, and the metadata's image list
        // keeps that order.
        if (thumb != null) {
            mediaMetadata.addImage(thumb)
        }
        if (background != null) {
            mediaMetadata.addImage(background)
        }
        Log.v("", "cast thumb:$thumb")
        Log.v("", "cast background:$background")
        // With org.json, putting a null description removes the key, so a null description yields
        // an empty custom data object instead of an entry.
        var data: JSONObject? = null
        try {
            data = JSONObject()
            data.put("description", description)
        } catch (e: JSONException) {
            Log.e("", "Failed to add description to the json object", e)
        }

        // A buffered stream type marks the content as on-demand rather than live.
        val mediaInfoBuilder = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(mimeType)
        mediaInfoBuilder.setMetadata(mediaMetadata).setCustomData(data)
        // Tracks are attached only when a list is given; loadRemoteMediaOtt passes null.
        if (tracks != null) {
            mediaInfoBuilder.setMediaTracks(tracks)
        }
        return mediaInfoBuilder.build()
    }

    /**
     * Returns a one-element list holding a non-default Hebrew WebVTT caption that points at a
     * fixed remote file.
     */
    private fun getExternalVttCaptions(): List<Caption> {
        val externalVttCaptions: List<Caption> =
            ArrayList()
        val caption1 = Caption()
        caption1.isDefault = false
        caption1.type = "vtt"
        caption1.label = "Heb"
        caption1.language = "he"
        caption1.url = "https://externaltests.dev.kaltura.com/player/library_Player_V3/Captions/Caption_files_VTT/hebrew.vtt"
        (externalVttCaptions as ArrayList).add(caption1)
        return externalVttCaptions
    }

    /**
     * Builds a Phoenix cast MediaInfo for a VOD media asset in playback context, using the given
     * protocol.
     */
    private fun getOttCastMediaInfo(
        mediaId: String,
        mediaFormat: String?,
        adTagUrl: String,
        adTagType: CAFCastBuilder.AdTagType,
        protocol: CAFCastBuilder.HttpProtocol,
        externalVttCaptions: List<Caption>,
    ): MediaInfo {
        val ks = ""
        // The format list stays null when mediaFormat is null and otherwise holds that single
        // format.
        var mediaFormats: ArrayList<String>? = null
        if (mediaFormat != null) {
            mediaFormats = ArrayList()
            mediaFormats.add(mediaFormat)
        }
        val builder = KalturaPhoenixCastBuilder()
        builder.setMediaEntryId(mediaId).setKs(ks).setFormats(mediaFormats)
            .setStreamType(CAFCastBuilder.StreamType.VOD)
            .setAssetReferenceType(CAFCastBuilder.AssetReferenceType.Media)
            .setContextType(CAFCastBuilder.PlaybackContextType.Playback)
            .setMediaType(CAFCastBuilder.KalturaAssetType.Media).setProtocol(protocol)
        return builder.build()
    }

    /**
     * Loads the current video onto the receiver starting at position. It returns without a session
     * and does nothing without a remote media client. Each call registers one more status callback
     * that refreshes the activity's options menu.
     */
    internal fun loadRemoteMediaOtt(activity: Activity?, position: Int, autoPlay: Boolean) {
        val castSession = mCastSession ?: return
        val remoteMediaClient: RemoteMediaClient? = castSession.remoteMediaClient
        if (remoteMediaClient != null) {
            CastHelper.remoteMediaClient = remoteMediaClient
            remoteMediaClient.registerCallback(object : RemoteMediaClient.Callback() {
                override fun onStatusUpdated() {
                    activity?.invalidateOptionsMenu()
                }
            })
            // setPlayPosition takes milliseconds, so callers must pass position in milliseconds.
            // Autoplay is fixed to true here.
            val options =
                MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(position.toLong())
                    .build()

            var pendingResult: PendingResult<RemoteMediaClient.MediaChannelResult>? = null
            var imageUrl: WebImage? = null
            // Requests a 384x384 image as the thumbnail and a 1280x720 image as the background, in
            // the order that buildMediaInfo adds them.
            imageUrl = WebImage(Uri.parse(mVideoUIHelper?.createImageUrlForResolution(384, 384)))
            var artwork: WebImage? = null
            artwork = WebImage(Uri.parse(mVideoUIHelper?.createImageUrlForResolution(1280, 720)))

            val videoTitle = mVideoUIHelper?.videoMetadata?.title
            Log.v("", "videoMetadata?.title:$videoTitle")

            var mediaInfo: MediaInfo? = null
            // mediaInfo stays null, and nothing is loaded, when either the helper or its
            // videoMetadata is null.
            mediaInfo = mVideoUIHelper?.let { helper ->
                helper.videoMetadata?.let { metadata ->
                    buildMediaInfo(
                        helper.createVideoUrl(),
                        "video/x-flv",
                        metadata.title,
                        metadata.subline,
                        imageUrl,
                        artwork,
                        tracks = null
                    )
                }
            }

            if (mediaInfo != null) {
                Timber.d("cast contentUrl:${mediaInfo.contentUrl}")
                pendingResult = CastHelper.remoteMediaClient?.load(mediaInfo, options)
                Timber.d("cast pendingResult:${pendingResult.resultOr(Unit)}")
                // The result callback only logs the custom data the receiver sent back; a failed
                // load has no other handling here.
                pendingResult?.setResultCallback { mediaChannelResult ->
                    if (mediaChannelResult.customData != null) {
                        Log.i(
                            "",
                            "loadMediaInfo. customData = " + mediaChannelResult.customData
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates the listener that observes changes in the CastSession lifecycle.
     */
    private fun setupCastListener(activity: Activity, videoUIHelper: VideoUIHelper) {
        // The helper is stored before the listener exists, so every callback and every later
        // loadRemoteMediaOtt call reads the same instance.
        mVideoUIHelper = videoUIHelper
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            // Ending, failing and starting all refresh the options menu, so cast-dependent menu
            // items follow the session state.
            override fun onSessionEnded(session: CastSession, error: Int) {
                activity.invalidateOptionsMenu()
            }

            override fun onSessionEnding(session: CastSession) {
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
                mCastSession = session
                activity.invalidateOptionsMenu()
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                activity.invalidateOptionsMenu()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                onApplicationConnected(session)
                activity.invalidateOptionsMenu()
            }

            override fun onSessionStarting(session: CastSession) {
                Timber.d("Start Casting")
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
            }

            // Takes one of two paths. If mSelectedMedia is set and the local player is playing, it
            // pauses the player, loads remote media at the player's current position and returns.
            // Otherwise it loads at the helper's stored videoPosition. Example: a playing player
            // at 42000 ms leads to loadRemoteMediaOtt(activity, 42000, true).
            private fun onApplicationConnected(castSession: CastSession) {
                mCastSession = castSession
                if (null != mSelectedMedia) {
                    if (mVideoUIHelper?.mKalturaPlayer?.isPlaying == true) {
                        // Pause local playback and continue on the cast device at the same position
                        mVideoUIHelper?.mKalturaPlayer?.pause()
                        mVideoUIHelper?.mKalturaPlayer?.let { player ->
                            val playPosition = player.currentPosition
                            loadRemoteMediaOtt(activity, playPosition.toInt(), true)
                        }
                        return
                    }
                }
                Timber.d("cast session:${mCastSession?.sessionId}")
                mVideoUIHelper?.let {
                    loadRemoteMediaOtt(activity, it.videoPosition.toInt(), true)
                }
            }
        }
    }

    /**
     * Removes any overlay still showing. Then, only when the button exists and is visible, it
     * posts the building and showing of a new overlay to the main thread.
     */
    private fun showIntroductoryOverlay() {
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay!!.remove()
        }
        if (mediaRouteButton != null && mediaRouteButton!!.visibility == View.VISIBLE) {
            Handler(Looper.getMainLooper()).post {
                mIntroductoryOverlay = mActivity?.let {
                    // The button is checked again inside the posted block because it can change
                    // between posting and running; return@post leaves the block without replacing
                    // the overlay.
                    if (mediaRouteButton == null) return@post

                    IntroductoryOverlay.Builder(it, mediaRouteButton!!)
                        .setTitleText("Chromecast")
                        .setSingleTime()
                        .setOnOverlayDismissedListener {
                            // Clearing the field on dismissal keeps the next call from removing an
                            // overlay that is already gone.
                            mIntroductoryOverlay = null
                        }
                        .build()
                }
                if (mIntroductoryOverlay != null) {
                    mIntroductoryOverlay?.show()
                }
            }
        }
    }

    /**
     * Called on each cast state change. Every state except no devices available tries to show the
     * overlay.
     */
    private val mCastStateListener = CastStateListener { newState ->
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            showIntroductoryOverlay()
        }
    }

    /**
     * Adds the single shared listener instance, so removeStateListener can detach exactly the same
     * one.
     */
    fun addStateListener() {
        mCastContext?.addCastStateListener(mCastStateListener)
    }

    fun removeStateListener() {
        mCastContext?.removeCastStateListener(mCastStateListener)
    }

    /**
     * Initializes Chromecast support for the given media route button.
     * @param activity Current Activity.
     */
    fun initCasting(
        activity: Activity,
        mrButton: MediaRouteButton,
        videoId: String,
        videoUIHelper: VideoUIHelper
    ) {
        kalturaId = videoId
        mediaRouteButton = mrButton
        mediaRouteButton?.visibleOrGone(true, false)
        mActivity = activity
        if (mediaRouteButton != null) {
            CastButtonFactory.setUpMediaRouteButton(activity, mediaRouteButton!!)
            // Reads externalRouteEnabledDrawable from the MediaRouter theme and tints it white, so
            // the button's remote indicator is white whatever the activity theme is.
            val wrapper =
                ContextThemeWrapper(activity, androidx.mediarouter.R.style.Theme_MediaRouter)
            val attributes = wrapper.obtainStyledAttributes(
                null,
               androidx.mediarouter.R.styleable.MediaRouteButton,
               R.attr.mediaRouteButtonStyle,
                0
            )
            val externalRouteEnabledDrawable = attributes.getDrawable(androidx.mediarouter.R.styleable.MediaRouteButton_externalRouteEnabledDrawable)
            // The TypedArray must be recycled once the drawable is read.
            attributes.recycle()
            if (externalRouteEnabledDrawable != null) {
                DrawableCompat.setTint(externalRouteEnabledDrawable, ContextCompat.getColor(activity, android.R.color.white))
                mediaRouteButton?.setRemoteIndicatorDrawable(externalRouteEnabledDrawable)
            }

            // Unregisters the listener from an earlier call on the context fetched then. On the
            // first call mCastContext is still null, so nothing is removed.
            mSessionManagerListener?.let { oldListener ->
                mCastContext?.sessionManager?.removeSessionManagerListener(
                    oldListener,
                    CastSession::class.java
                )
            }
            setupCastListener(activity, videoUIHelper)
            // Each call creates a new single-thread executor for the shared-instance lookup, which
            // completes asynchronously as a Task.
            val cactContext: Task<CastContext> = CastContext.getSharedInstance(
                activity,
                Executors.newSingleThreadExecutor()
            )

            // The session listener is registered only when the lookup succeeds. On failure the
            // error is only logged, so no session callbacks arrive.
            cactContext.addOnSuccessListener { castContext ->
                mCastContext = castContext
                mSessionManagerListener?.let { listener ->
                    mCastContext?.sessionManager?.addSessionManagerListener(
                        listener,
                        CastSession::class.java
                    )
                }
            }.addOnFailureListener {
                Timber.e(it)
            }
        }
    }
}

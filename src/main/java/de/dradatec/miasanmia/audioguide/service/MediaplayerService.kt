/*
 * Plays one audio guide entry with ExoPlayer inside a bound Android service, publishes it through
 * a MediaSessionCompat, and shows a media notification with a single play or pause action. A
 * client binds, gets the service from LocalBinder, calls initService with an entry, then toggles
 * playback with playButtonPressed. The `playing` flag is the shared state: play() and pause() set
 * it, and buildNotification reads it to choose its action. The session callbacks rebuild the
 * notification on play and pause, and cancel it and stop the service on stop. Because `player` is
 * lateinit, play() or pause() before initService throws UninitializedPropertyAccessException.
 */
package de.dradatec.miasanmia.audioguide.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import android.app.NotificationChannel
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.audioguide.FragmentAGHome

import timber.log.Timber

class MediaplayerService : Service() {

    /**
     * The same id is used to create the notification channel and to post to it, so the two must
     * stay equal.
     */
    private var channelID: String = "Audioguide"

    /**
     * Set only by play() and pause(), never read back from the player, so it reflects only calls
     * made through those two methods.
     */
    private var playing = false
    private var mLargeIconBitmap: Bitmap? = null
    /**
     * Holds the last start intent whose action was "1", and is passed to
     * MediaButtonReceiver.handleIntent in initService; it stays null until such an intent arrives.
     */
    private var mIntent: Intent? = null
    private var routeSelector: MediaRouteSelector? = null
    private var router: MediaRouter? = null
    private var mCallback: FragmentAGHome.MusicServiceCallback? = null

    /**
     * handleIntent matches only ACTION_PLAY and ACTION_PAUSE, ignoring case; the other values are
     * not matched there.
     */
    companion object {
        const val ACTION_PLAY: String = "action_play"
        const val ACTION_PAUSE: String = "action_pause"
        const val ACTION_REWIND: String = "action_rewind"
        const val ACTION_FAST_FORWARD: String = "action_fast_foward"
        const val ACTION_NEXT: String = "action_next"
        const val ACTION_PREVIOUS: String = "action_previous"
        const val ACTION_STOP: String = "action_stop"
    }

    private var mController: MediaControllerCompat? = null
    private var mSession: MediaSessionCompat? = null
    private var mConnector: MediaSessionConnector? = null

    private val mBinder: IBinder = LocalBinder()
    private var mAudioData: AudioGuideQuery.Entry? = null
    private lateinit var player: ExoPlayer

    /**
     * Lets in-process clients reach this instance directly and call its public methods.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MediaplayerService = this@MediaplayerService
    }

    /**
     * Posts notification id 1 and is called from the session's onPlay and onPause. Creating a
     * channel that already exists again leaves its importance unchanged.
     */
    private fun buildNotification(context: Context) {
        // Index 0 refers to the single action added below, so the compact view shows that one
        // button.
        val style = NotificationCompat.MediaStyle()
            .setMediaSession(mSession?.sessionToken)
            .setShowActionsInCompactView(0)
        val stopIntent = Intent(
            applicationContext,
            MediaplayerService::class.java
        ).setAction(ACTION_STOP)
        val notification = androidx.core.app.NotificationCompat.Builder(context, channelID)
        notification.setContentTitle(mAudioData?.title ?: "")
        notification.setContentText(mAudioData?.subtitle ?: "")
        notification.setSubText("")
        notification.setContentIntent(mSession?.controller?.sessionActivity)
        // Swiping the notification away sends a stop media-button intent through
        // MediaButtonReceiver.
        notification.setDeleteIntent(
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context, PlaybackStateCompat.ACTION_STOP
            )
        )
        notification.setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC)
        notification.setSmallIcon(R.drawable.ic_logo)
        notification.setSound(null)
        notification.setColor(ContextCompat.getColor(context, R.color.miasanmia_colorAccent))
        notification.setStyle(style)
        mLargeIconBitmap?.let { notification.setLargeIcon(it) }
        // Example: with playing true the button sends ACTION_PAUSE; with playing false it sends
        // ACTION_PLAY.
        if (playing) {
            notification.addAction(generateAction(R.drawable.ic_player_play, "Pause", ACTION_PAUSE))
        } else {
            notification.addAction(generateAction(R.drawable.ic_player_pause, "Play", ACTION_PLAY))
        }

        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.createNotificationChannel(
            NotificationChannel(
                channelID,
                resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
        )
        // Reusing id 1 replaces the earlier notification, and onStop cancels the same id.
        mNotificationManager.notify(1, notification.build())
    }

    private fun generateAction(
        icon: Int,
        title: String,
        intentAction: String
    ): androidx.core.app.NotificationCompat.Action {
        val intent = Intent(applicationContext, MediaplayerService::class.java)
        intent.action = intentAction
        // Every action uses request code 1, but the intents differ in their action, so each gets
        // its own PendingIntent.
        val pendingIntent = PendingIntent.getService(applicationContext, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        return androidx.core.app.NotificationCompat.Action.Builder(icon, title, pendingIntent).build()
    }

    /**
     * Returns the new state, for example false becomes true after play().
     */
    fun playButtonPressed(): Boolean {
        if (playing) {
            pause()
        } else {
            play()
        }

        return playing
    }

    /**
     * A null intent or null action changes nothing, and actions other than play or pause are
     * ignored. The callback is told only after the player state has changed.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null || intent.action == null) {
            return
        }

        val action: String = intent.action.toString()
        if (action.equals(ACTION_PLAY, true)) {
            play()
            mCallback?.setPlayStatus(ACTION_PLAY)
        } else if (action.equals(ACTION_PAUSE, true)) {
            pause()
            mCallback?.setPlayStatus(ACTION_PAUSE)
        }
    }

    /**
     * A null entry does nothing, and the bitmap is then not stored either. Each call with an entry
     * builds a new player and a new session.
     */
    fun initService(audioData: AudioGuideQuery.Entry?, largeIconBitmap: Bitmap?) {
        audioData?.let {
            initMediaSessions(this, it)
            mLargeIconBitmap = largeIconBitmap
            MediaButtonReceiver.handleIntent(mSession, mIntent)
        }
    }

    fun registerCallBack(callback: FragmentAGHome.MusicServiceCallback) {
        mCallback = callback
    }

    /**
     * The player is built first so that connector.setPlayer below receives the new instance.
     */
    private fun initMediaSessions(context: Context, audioData: AudioGuideQuery.Entry) {
        mAudioData = audioData
        // An http URL is rewritten to https, and a null URL falls through to the default in
        // initPlayer.
        initPlayer(audioData.audioUrl?.replace("http://", "https://"))

        router = MediaRouter.getInstance(this)
        routeSelector =
            MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .build()
        // Each call adds another MediaRouterCallback that requests discovery of remote-playback
        // routes.
        routeSelector?.let {
            router?.addCallback(it, MediaRouterCallback(), MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        }

        // The previous session is released before it is replaced.
        mSession?.release()
        val session = MediaSessionCompat(this, "PlayerService")
        mSession = session
        mController = session.controller
        session.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        val connector = MediaSessionConnector(session)
        mConnector = connector
        connector.setPlayer(player)

        // Only play and pause are advertised as supported actions.
        session.setPlaybackState(
            PlaybackStateCompat.Builder().setActions(
                PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE
            ).build()
        )

        // Registered after the connector, so these callbacks receive the transport controls used
        // in play() and pause().
        session.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPause() {
                super.onPause()

                buildNotification(context)
            }

            override fun onPlay() {
                super.onPlay()

                buildNotification(context)
            }

            override fun onSetRating(rating: RatingCompat) {
                super.onSetRating(rating)
            }

            // Cancels notification 1 and then stops this service.
            override fun onStop() {
                super.onStop()

                val mNotificationManager =
                    applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.cancel(1)

                val serviceIntent =
                    Intent(applicationContext, MediaplayerService::class.java)
                stopService(serviceIntent)
            }
        })

        // Marks the session active so that controllers and media buttons can reach it.
        session.isActive = true
    }

    // Plays the given url, or a fixed stream when the url is null.
    private fun initPlayer(url: String?) {
        val mediaItem = MediaItem.fromUri(url ?: "https://dispatcher.rndfnk.com/br/br1/obb/aac/low")
        // Because the field is lateinit, the check avoids an exception on the first call, and the
        // old player is released before it is replaced.
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(this).build()
        player.setMediaItem(mediaItem)
        player.prepare()
        // Prepared but left paused, so playback starts only through play().
        player.playWhenReady = false
    }

    /**
     * The flag is set before the transport call, so the notification that onPause rebuilds already
     * shows the new state.
     */
    private fun pause() {
        playing = false
        player.playWhenReady = false
        mController?.transportControls?.pause()
    }

    /**
     * Same order as pause(): flag, then player, then transport control, which calls onPlay and
     * rebuilds the notification.
     */
    private fun play() {
        playing = true
        player.playWhenReady = true
        mController?.transportControls?.play()
    }

    /**
     * Action "1" stores the intent and handles it, "0" removes the foreground notification and
     * stops the service, and any other action or a null intent does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action.equals("1")) {
            mIntent = intent
            handleIntent(intent)
        } else if (intent?.action.equals("0")) {
            stopForeground(true)
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Every bind receives the same binder.
     */
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Releases the session and player and recycles the bitmap, so a later initService needs a
     * fresh bitmap.
     */
    override fun onUnbind(intent: Intent): Boolean {
        mSession?.release()
        if (::player.isInitialized) player.release()
        mLargeIconBitmap?.recycle()

        return super.onUnbind(intent)
    }

    /**
     * Only logs the two reason values it checks, takes no playback action, and ignores all other
     * values.
     */
    private class MediaRouterCallback : MediaRouter.Callback() {
        override fun onRouteSelected(
            router: MediaRouter,
            route: MediaRouter.RouteInfo,
            reason: Int
        ) {
            when (reason) {
                MediaRouter.UNSELECT_REASON_ROUTE_CHANGED -> {
                    Timber.d("Unselected because route changed, continue playback")
                }
                MediaRouter.UNSELECT_REASON_STOPPED -> {
                    Timber.d("Unselected because route was stopped, stop playback")
                }
            }
        }
    }
}

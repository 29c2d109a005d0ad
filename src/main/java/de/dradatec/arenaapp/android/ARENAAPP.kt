package de.dradatec.arenaapp.android

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import de.dradatec.arenaapp.android.custom.AppLifecycleListener
import de.dradatec.arenaapp.android.custom.AppSession
import de.dradatec.arenaapp.android.custom.Localization
import de.dradatec.arenaapp.android.custom.VoiceOverTemplates
import de.dradatec.arenaapp.android.custom.crash.CrashTools
import de.dradatec.arenaapp.android.custom.eventbus.MessageUCLoaded
import de.dradatec.arenaapp.android.notifications.NotificationHelper
import de.dradatec.arenaapp.android.notifications.NotificationInterceptor
import de.dradatec.arenaapp.android.tracking.ArenaTracking
import de.dradatec.arenaapp.android.tracking.PiwikUtils
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import de.dradatec.arenaapp.android.tracking.EvsatecUtils
import de.dradatec.arenaapp.android.uc.UsercentricsHelper
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Main Application class, taking care of the initialization stuff,
 * like Analytics, Crashlytics, Languages etc.
 */
@HiltAndroidApp(MultiDexApplication::class)
class ARENAAPP : Hilt_ARENAAPP(), ViewModelStoreOwner {

    @SuppressLint("StaticFieldLeak")
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private fun setupExceptionHandler() {
        // Replaces the process-wide default handler. The crash is recorded and tracked first, then
        // the app is relaunched, so both reports run before the process dies.
        Thread.setDefaultUncaughtExceptionHandler { thread, th ->
            FirebaseCrashlytics.getInstance().recordException(th)
            val polishedCrash = CrashTools.polishStackTrace(th)
            TrackingUtils.trackCrash(polishedCrash)
            // restart the app after the crash was recorded
            val mStartActivity =
                packageManager.getLaunchIntentForPackage(packageName)
            // Without a launch intent the handler just returns, and the process is neither
            // restarted nor exited here.
            if (mStartActivity != null) {
                // Clears the existing task, so the relaunched launch activity becomes its root.
                val restartIntent = Intent.makeRestartActivityTask(mStartActivity.component)
                startActivity(restartIntent)
                // Ends the crashed process right after the restart is requested, so the new
                // activity starts in a fresh process.
                Runtime.getRuntime().exit(0)
            }
        }
    }

    /**
     * Listen to Lifecycle states of the App.
     */
    private fun setupLifecycleListener() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
    }

    override fun onCreate() {
        super.onCreate()
        // Both are set before anything else, because the companion accessors, getPreferences() and
        // initializeApp() read them.
        appContext = this
        INSTANCE = this

        /**
         * Init Google Maps SDK with the LATEST renderer.
         */
        MapsInitializer.initialize(
            applicationContext,
            MapsInitializer.Renderer.LATEST,
            object : OnMapsSdkInitializedCallback {
                override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
                    Timber.d("Maps SDK initialized")
                }
            })


        // by default, no Matchday View, internet available
        APPMODE_MATCHDAY.value = false
        // setValue needs the main thread, which is where onCreate runs. Until this point the
        // LiveData values are null.
        APP_HASINTERNET.value = true
        // by default, wallet view
        WALLET_2024.value = true

        setupLifecycleListener()

        /**
         * init Firebase Analytics
         */
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        /**
         * Crashlytics setup
         */
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // WebView remote debugging is switched on only for debuggable builds.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        /**
         * setup Batch
         */
        NotificationHelper.createNotificationChannel()
        // Notification channels exist only from API 26, so the channel override applies only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Batch.Push.getChannelsManager().setChannelIdOverride(
                getString(R.string.not_channel_default_id)
            )
        }
        Batch.Push.setNotificationInterceptor(NotificationInterceptor())
        Batch.setConfig(Config(getString(R.string.BATCH_KEY)))
        // Registered after setConfig so Batch is configured before it sees the first activity.
        this.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.Push.setSmallIconResourceId(R.drawable.ic_stat_name)
        Batch.Push.setNotificationsColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.colorPrimaryDark
            )
        )

        // is tracking active?
        EvsatecUtils.evsaTecOptIn(EvsatecUtils.isEvsatecTrackingActive())
        // Piwik is only opted out here, never opted in. Evsatec gets its state passed both ways.
        if (!PiwikUtils.isPiwikTrackingActive()) {
            PiwikUtils.piwikOptOut()
        }


    }

    /**
     * ViewModel store of the whole App
     */
    private val appViewModelStore: ViewModelStore by lazy {
        // Created on first request and kept for the whole process, so ViewModels stored here
        // outlive every activity.
        ViewModelStore()
    }

    override val viewModelStore: ViewModelStore get() {
        return appViewModelStore
    }

    var appWasInBackground = false

    /**
     * Main purpose here:
     * - manage the App's Durables, like ...
     * ... lifeTime of App Session, Localization and Tracking
     * ... similar to SharedResource ;)
     */
    companion object {

        /**
         * Accessing this before onCreate throws. Use appIsInitialised() to check first.
         */
        lateinit var INSTANCE: ARENAAPP

        lateinit var appContext: Context


        /**
         * Session of the App, created in initializeApp.
         */
        private var appSession: AppSession? = null
        val session: AppSession? get() {
            return appSession
        }

        /**
         * Localization must be initialized before using any strings.
         */
        private var appLocalization: Localization? = null
        /**
         * Access to App Localization Object.
         *
         * @return current Localization.
         */
        val localization: Localization? get() {
            return appLocalization
        }

        /**
         * the VoiceOverTemplates are a standard buildingblock for App
         * they are connected to the available AppSession,
         */
        var voiceOverTemplates: VoiceOverTemplates? = null

        /**
         * Tracker endpoints have to be initialized.
         */
        private var appTracking: ArenaTracking? = null
        /**
         * Access to App Tracking Object.
         *
         * @return current Tracking.
         */
        val tracking: ArenaTracking? get() {
            return appTracking
        }

        val APPMODE_MATCHDAY = MutableLiveData<Boolean>()
        val APP_HASINTERNET = MutableLiveData<Boolean>()
        val WALLET_2024 = MutableLiveData<Boolean>()

        /**
         * global switch to de/activate UnifiedLogin in whole App
         * TRUE = enabled;
         * FALSE = disabled
         */
        var UNIFIEDLOGIN_ARENAAPP_ACTIVE = true

        /**
         * App Config object of the current AppSession
         */
        val appConfig: AppConfigArenaApp?
            get() = if (session != null) {
                session!!.appConfig
            } else {
                null
            }

        /**
         * method for initializing the App Durables.
         *
         * @param appConfigArenaApp - AppConfig
         * @param messageBundle - Localizations with context-info
         */
        fun initializeApp(appConfigArenaApp: AppConfigArenaApp, messageBundle: MessageBundle) {
            // Needs INSTANCE, so call this only after onCreate. Calling it again replaces
            // tracking, session and localization but leaves voiceOverTemplates built on the old
            // session.
            appTracking = ArenaTracking(INSTANCE)
            appSession = AppSession(appConfigArenaApp, messageBundle)
            // The !! cannot fail because appSession was assigned on the line above.
            appLocalization = Localization(session!!)
            // init Usercentrics
            UsercentricsHelper.initUC(appContext) {
                // Subscribers learn that Usercentrics is ready only through this event, which
                // carries an empty string.
                EventBus.getDefault().post(MessageUCLoaded(""))
            }
        }

        /**
         * add the Accessibilty Bundle to the AppSession and rebuild the VoiceOverTemplates
         * @param messageBundle
         */
        fun addAccessibilityBundle(messageBundle: MessageBundle) {
            // Without a session the bundle is dropped and voiceOverTemplates stays unchanged.
            if (session != null) {
                session!!.accessibilityBundle = messageBundle
                voiceOverTemplates = VoiceOverTemplates(session!!)
            }
        }

        fun appSessionIsInitialised(): Boolean {
            return appSession != null
        }

        fun appIsInitialised(): Boolean {
            // Checks the lateinit state directly, so reading it never throws.
            return this::INSTANCE.isInitialized
        }

        fun localizationIsInitialised(): Boolean {
            return appLocalization != null
        }

        fun trackingInitialised(): Boolean {
            return appTracking != null
        }

        val preferences: SharedPreferences get() {
            return INSTANCE.getSharedPreferences("pref_arenaapp", Context.MODE_PRIVATE)
        }

        fun log2crashlytics(error: String) {
            Timber.e("Log2Crashlytics Log: $error")
            FirebaseCrashlytics.getInstance().log(error)
        }


        fun handleError(error: Throwable) {
            // The fixed index assumes the current call depth. Wrapping this call or adding frames
            // changes which class gets reported.
            val className = Thread.currentThread().stackTrace[3].className
            val message = className ?: ""
            Timber.e(error, message)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(error)
            val message2 = error.localizedMessage
            // localizedMessage can be null, so the fallback still names the calling class.
            TrackingUtils.trackError(message2 ?: "unknown error in $className")
        }

        /**
         * Unlike the Throwable overload, this one only logs and tracks. It records nothing to
         * Crashlytics.
         */
        fun handleError(message: String) {
            val message1 = Thread.currentThread().stackTrace[1].className ?: ""
            val message2 = Thread.currentThread().stackTrace[2].className ?: ""
            Timber.e("$message1 $message2 $message")
            TrackingUtils.trackError(message)
        }
    }
}

/*
 * Builds key-value payloads for user events and screen views and sends each one to two analytics
 * backends: a lazily created GoogleAnalytics instance and PiwikUtils. Each public track method
 * fills a HashMap with string values and passes it to trackEventExc, or to trackScreenExc for
 * screen views, and those two methods send the same name and map to both backends. The object
 * caches the GoogleAnalytics instance and a Piwik Tracker in process-wide fields that
 * clearAnalytics resets, so the next call creates them again. Screen views are dropped until
 * onboarding has been shown.
 */
package de.dradatec.arenaapp.android.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import com.syremex.analytics.google.GoogleAnalytics
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.hasOnboardingBeenShown
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import pro.piwik.sdk.Piwik
import pro.piwik.sdk.Tracker
import pro.piwik.sdk.TrackerConfig
import timber.log.Timber

/**
 * Because this is a Kotlin object, the two cached fields below are shared by every caller in the
 * process.
 */
@SuppressLint("LogNotTimber")
object TrackingUtils {

    /**
     * Null until the first getGoogleAnalytics call, and null again after clearAnalytics.
     */
    private var googleAnalytics: GoogleAnalytics? = null
    /**
     * Filled on the first getPiwikTracker call and kept until clearAnalytics.
     */
    private var piwikTracker : Tracker? = null

    /**
     * Creates the instance only when the cache is empty. The context, stage and device locale are
     * therefore read once, and a later locale change is not reflected until clearAnalytics forces
     * a new instance.
     */
    private fun getGoogleAnalytics(context: Context): GoogleAnalytics? {
        if (googleAnalytics == null) {
            // The staging flavor reports stage "dev" and every other flavor reports "prod".
            val userStage = if (isStagingFlavor()) "dev" else "prod"
            googleAnalytics = GoogleAnalytics(
                context,
                userStage,
                Build.VERSION.SDK_INT.toString() + "",
                "2.2.1",
                "1329",
                LanguageHelper.getDeviceLocale(),
                "arena_app"
            )
        }
        return googleAnalytics
    }

    /**
     * Returns null when the context, its resources or its configuration is missing. Any
     * orientation other than portrait, including an undefined one, is reported as "landscape".
     */
    private fun getOrientationString(context: Context?): String? {
        if (context == null) {
            return null
        }
        val resources = context.resources ?: return null
        val config = resources.configuration ?: return null
        return if (config.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
    }

    /**
     * Sends every event under the same name and map to both backends. GoogleAnalytics is fetched
     * with the application context, so callers don't need to supply one.
     */
    private fun trackEventExc(
        eventName: String,
        trackData: HashMap<String, String>,
    ) {
        val googleAnalytics = getGoogleAnalytics(ARENAAPP.appContext)
        googleAnalytics?.trackEvent(eventName, trackData)

        PiwikUtils.trackEventPiwik(eventName, trackData)
    }

    /**
     * Screen views go to both backends under the fixed event name "screen-view". The caller's
     * context is only used if GoogleAnalytics has not been created yet.
     */
    private fun trackScreenExc(
        context: Context,
        trackData: HashMap<String, String>,
    ) {
        getGoogleAnalytics(context)?.trackEvent("screen-view", trackData)
        PiwikUtils.trackScreenPiwik("screen-view", trackData)
    }

    /**
     * Dropping both references makes the next getGoogleAnalytics or getPiwikTracker call build a
     * fresh instance that picks up the current stage and locale.
     */
    fun clearAnalytics() {
        googleAnalytics = null
        piwikTracker = null
    }

    fun getPiwikTracker(): Tracker? {

        // The tracker URL, site id and tracker name come from string resources. This config is
        // built on every call, but it is only used when no tracker is cached.
        val remotePiwikConfig = TrackerConfig(
            ARENAAPP.INSTANCE.applicationContext.resources.getString(R.string.PIWIK_API_URL),
            ARENAAPP.INSTANCE.applicationContext.resources.getString(R.string.PIWIK_SITE_ID),
            ARENAAPP.INSTANCE.applicationContext.resources.getString(R.string.PIWIK_TRACKER_NAME))

        val dummieConfig =  TrackerConfig(
            "https://analytics.example",
            "<PIWIK_SITE_ID>",
            "ArenaApp Tracker Android"
        )

        // The tracker is created once through the Piwik singleton, and later calls return the same
        // cached tracker.
        if(piwikTracker == null)
        {
            piwikTracker = Piwik.getInstance(ARENAAPP.INSTANCE.applicationContext)
                .newTracker(remotePiwikConfig)
        }
        return piwikTracker
    }
    /**
     * Reports "no" while LoginManager is not initialized, so the authentication state is only
     * queried after initialization.
     */
    fun getUserLoggedInString(): String {
        return if (LoginManager.isInitialized) getUserLoggedInString(
            LoginManager.isAuthenticated()
        ) else getUserLoggedInString(false)
    }

    fun getUserLoggedInString(loggedIn: Boolean): String {
        return if (loggedIn) "yes" else "no"
    }

    /**
     * The article title fills both screenName and itemName in a "preview-click" event.
     */
    fun trackArticlePreview(articleId: String, articleTitle: String) {
        val trackData = HashMap<String, String>().apply {
            put("category", "preview")
            put("action", "click")
            put("screenName", articleTitle)
            put("itemName", articleTitle)
        }
        trackEventExc("preview-click", trackData)

        Timber.d("TrackingUtils: Article Preview tracking")
    }

    fun trackArticlePreviewContextClick(itemName: String) {
        val trackData = HashMap<String, String>().apply {
            put("itemName", itemName)
        }
        trackEventExc("item-click", trackData)

        Timber.d("TrackingUtils: Article Preview Context Click tracking")
    }

    /**
     * The language is stored both as given and lowercased, so "EN" gives audioGuideLanguage "EN"
     * and audioLanguage "en". The title is also repeated under two keys, and audioGuideName holds
     * the id.
     */
    fun trackAudioGuide(title: String, lang: String, audioGuideId: String) {
        val hashMap = HashMap<String, String>()
        hashMap["audioGuideTitle"] = title
        hashMap["audioGuideLanguage"] = lang
        hashMap["category"] = "audio-guide"
        hashMap["action"] = "click"
        hashMap["audioName"] = title
        hashMap["audioLanguage"] = lang.lowercase()
        hashMap["audioGuideName"] = audioGuideId
        trackEventExc("audio-guide-play", hashMap)
    }

    fun trackBottomMenuClick() {
        val trackData = hashMapOf(
            "itemName" to "bottom-menu"
        )
        Timber.d("TrackingUtils: Bottom Menu Click tracking: item-click + $trackData")
        trackEventExc("item-click", trackData)
    }

    /**
     * Sent as "app-crash", which is a separate event name from trackError's "error", although both
     * use the "error" key.
     */
    fun trackCrash(crashMessage: String) {
        val trackData = hashMapOf(
            "error" to crashMessage
        )
        Timber.d("TrackingUtils: Crash tracking: $crashMessage")
        trackEventExc("app-crash", trackData)
    }

    /**
     * linkType is stored through its toString result.
     */
    fun trackDeeplinking(itemName: String, referrer: String, linkType: MiasanmiaPaymentSingleton.DeeplinkType) {
        val trackData = HashMap<String, String>().apply {
            put("itemName", itemName)
            put("referrer", referrer)
            put("linkType", linkType.toString())
        }
        Timber.d("TrackingUtils: Deeplink tracking: $itemName")
        trackEventExc("item-click", trackData)
    }

    fun trackError(error: String) {
        val trackData = HashMap<String, String>().apply {
            put("error", error)
        }
        Timber.d("TrackingUtils: Error Event tracking: $error")
        trackEventExc("error", trackData)
    }

    /**
     * itemName uses the enum's default toString, which is the constant name (for example
     * "SCREEN_INFO_LOGENKUNDEN"), not its hierarchy or screenName. The referrer key is omitted
     * when it is empty.
     */
    fun trackLogenkunden(screentype: SCREENTYPE, referrer: String) {
        val hashMap = HashMap<String, String>()
        hashMap["itemName"] = screentype.toString()
        if (referrer.isNotEmpty()) {
            hashMap["referrer"] = referrer
        }
        Timber.d("TrackingUtils: Logenkunden action tracking: $screentype")
        trackEventExc("item-click", hashMap)
    }

    /**
     * The caller chooses the event name, while the payload is always the fixed login action and
     * user category.
     */
    fun trackLogin(eventName: String) {
        val trackData = HashMap<String, String>().apply {
            put("eventAction", "login")
            put("eventCategory", "user")
        }
        Timber.d("TrackingUtils: Event tracking: $eventName + $trackData")
        trackEventExc(eventName, trackData)
    }

    fun trackMOAction(itemName: String) {
        val trackData = HashMap<String, String>().apply {
            put("itemName", itemName)
        }
        Timber.d("TrackingUtils: MobileOrder action tracking: $itemName")
        trackEventExc("item-click", trackData)
    }

    /**
     * Both the event name and the payload come from the ParkingPaymentTrackingType instance.
     */
    fun trackParkingPayment(type: ParkingPaymentTrackingType) {
        val eventName = type.getEventName()
        val trackingData = type.getTrackingHashMap()
        Timber.d("TrackingUtils: Parking Payment tracking: $eventName + $trackingData")
        trackEventExc(eventName, trackingData)
    }

    /**
     * Wraps the optional single screen name in a hierarchy list that has one element, or none when
     * it is null. A null context returns before anything is built.
     */
    fun trackScreen(
        context: Context?,
        screenName: String,
        screenType: String,
        screenId: String?,
        isLoggedIn: String?,
        singleScreen: String?,
    ) {
        if (context == null) return
        val hierarchy = ArrayList<String>()
        if (singleScreen != null) {
            hierarchy.add(singleScreen)
        }
        trackScreenH(context, screenName, screenType, screenId, isLoggedIn, hierarchy)
    }

    /**
     * Returns without sending anything until onboarding has been shown, so screen views from
     * before that point are lost rather than queued.
     */
    fun trackScreenH(
        context: Context?,
        screenName: String,
        screenType: String,
        screenId: String?,
        isLoggedIn: String?,
        screenHierachy: List<String>?,
    ) {
        if (!hasOnboardingBeenShown()) return
        if (context == null) return
        // Joins the hierarchy with "::": ["settings", "privacy"] becomes "settings::privacy", and
        // a single element is used as it is. A null list, an empty list, or a result that is an
        // empty string leaves the screenHierachy key out.
        var screen: StringBuilder? = null
        if (screenHierachy != null) {
            if (screenHierachy.size == 1) {
                screen = StringBuilder(screenHierachy[0])
            } else if (screenHierachy.size > 1) {
                screen = StringBuilder()
                for (l in screenHierachy.indices) {
                    screen.append(screenHierachy[l])
                    if (l < screenHierachy.size - 1) screen.append("::")
                }
            }
        }
        val trackData = HashMap<String, String>().apply {
            put("screenName", screenName)
            put("screenType", screenType)
            // A missing orientation or login state is sent as an empty string instead of leaving
            // the key out, so both keys are always present.
            put("screenOrientation", getOrientationString(context) ?: "")
            put("userLoggedIn", isLoggedIn ?: "")
            // screenId is only added when it is not null.
            if (screenId != null) {
                put("screenId", screenId)
            }
            if (!(screen == null || screen.isEmpty())) {
                put("screenHierachy", screen.toString())
            }
        }
        Timber.d("TrackingUtils: Screen tracking: screen-view + $trackData")
        trackScreenExc(context, trackData)
    }

    fun trackSwitchGameday() {
        val itemName = "switch-playday-freeday"
        val trackData = hashMapOf(
            "itemName" to itemName
        )
        Timber.d("TrackingUtils: Item Click tracking: item-click + $trackData")
        trackEventExc("item-click", trackData)
    }

    /**
     * clicked defaults to false, which selects "teaser-viewed".
     */
    fun trackTeaser(
        clicked: Boolean = false,
        width: Int,
        height: Int,
        teaserID: String,
        teaserFileName: String,
        teaserTitle: String,
        teaserSponsorName: String,
        teaserUrl: String,
    ) {
        Timber.d("TrackingUtils: Teaser tracking: CLICKED: $clicked TITLE: $teaserTitle")
        val eventName = if (clicked) "teaser-clicked" else "teaser-viewed"
        val trackData = hashMapOf(
            "itemName" to "teaser"
        ).apply {
            if (teaserID.isNotEmpty()) {
                put("teaserId", teaserID)
            }
            if (teaserTitle.isNotEmpty()) {
                put("teaserName", teaserTitle)
            }
            // When teaserUrl is empty, the file name stands in as the target URL. The domain is
            // the host that Uri.parse finds, or "" if it finds none, as with a plain file name.
            if (teaserUrl.isNotEmpty()) {
                put("teaserTargetUrl", teaserUrl)
                put("teaserTargetUrlDomain", Uri.parse(teaserUrl).host ?: "")
            } else {
                put("teaserTargetUrl", teaserFileName)
                put("teaserTargetUrlDomain", Uri.parse(teaserFileName).host ?: "")
            }
            // teaserFileName is always sent, even when it is empty, unlike the id, title and
            // sponsor fields.
            put("teaserFileName", teaserFileName)
            if (teaserSponsorName.isNotEmpty()) {
                put("teaserSponsorName", teaserSponsorName)
            }
            // Width and height are turned into strings because the map holds only String values.
            put("teaserSizeX", "" + width)
            put("teaserSizeY", "" + height)
            put("eventCategory", "teaser")
        }

        trackEventExc(eventName, trackData)
    }

    /**
     * The same URL goes under both linkUrl and itemUrl. linkTarget defaults to an empty string
     * rather than being left out.
     */
    fun trackUrl(url: String, targetName: String = "") {
        val trackData = HashMap<String, String>().apply {
            put("linkUrl", url)
            put("itemUrl", url)
            put("linkTarget", targetName)
        }
        Timber.d("TrackingUtils: Event tracking: link-clickout + $trackData")
        trackEventExc("link-clickout", trackData)
    }

    /**
     * Unlike most methods here, this one logs after sending the event.
     */
    fun trackUserReview() {
        val trackData = HashMap<String, String>().apply {
            put("eventAction", "review")
            put("eventCategory", "user")
        }
        trackEventExc("in-app-review-triggered", trackData)
        Timber.d("TrackingUtils: Event tracking: user review + $trackData")
    }

    /**
     * The event name carries the milestone, so value "50" gives "video-milestone-50pc". A null
     * videoId is sent as "".
     */
    fun trackVideoMilestone(
        title: String,
        videoId: String?,
        isLiveStream: Boolean,
        value: String,
        isTVPlus: Boolean,
    ) {
        val trackData = HashMap<String, String>().apply {
            put("videoName", title)
            put("eventlabel", title.lowercase())
            put("videoId", videoId ?: "")
            put("category", "video")
            put("value", value)
            put("action", "milestones")
            put("videoPlayType", if (isLiveStream) "livestream" else "vod")
            put("videoTvPlus", if (isTVPlus) "yes" else "no")
        }
        trackEventExc("video-milestone-${value}pc", trackData)
    }

    /**
     * Uses the same keys as trackVideoMilestone except value, with action "click".
     */
    fun trackVideoStart(
        title: String,
        videoId: String?,
        isLiveStream: Boolean,
        isTVPlus: Boolean,
    ) {
        val trackData = HashMap<String, String>().apply {
            put("videoName", title)
            put("eventlabel", title.lowercase())
            put("videoId", videoId ?: "")
            put("category", "video")
            put("action", "click")
            put("videoPlayType", if (isLiveStream) "livestream" else "vod")
            put("videoTvPlus", if (isTVPlus) "yes" else "no")
        }
        trackEventExc("video-start", trackData)
    }

    /**
     * Sent as a generic "item-click" event, like the bottom-menu, deeplink and mobile-order
     * actions, and told apart only by itemName.
     */
    fun trackWalletAction(itemName: String) {
        val trackData = HashMap<String, String>().apply {
            put("itemName", itemName)
        }
        Timber.d("TrackingUtils: Wallet action tracking: $itemName")
        trackEventExc("item-click", trackData)
    }

    /**
     * Each constant pairs a hierarchy string with a screen name, and some screen names are empty.
     * Both properties are var, so a change made at runtime is seen by every user of that constant.
     */
    enum class SCREENTYPE(var hierarchy: String, var screenName: String) {
        SCREEN_HOME_SPIELTAG("home", "home arena app spieltag"),
        SCREEN_HOME_SPIELFREI("home", "home arena app spielfrei"),
        SCREEN_ARTICLE("articles", ""),
        SCREEN_WEBCAM("home app", "webcam"),
        SCREEN_INFO("arena-info", "<trackID>"),
        SCREEN_INFO_WAYFINDING_OVERVIEW("arena-wayfinding::level ", "overview"),
        SCREEN_INFO_WAYFINDING_POI("arena-wayfinding::level ", ""),
        SCREEN_ONBOARDING("onboarding-start", "onboarding"),
        SCREEN_INFO_HOME("home", "start-screen"),
        SCREEN_INFO_PARKTOOL("parktool", "start-screen"),
        SCREEN_INFO_WALLET("wallet", "start-screen"),
        SCREEN_INFO_SETTINGS("settings", "start-screen"),
        SCREEN_INFO_WAYFINDING("arena-wayfinding", "start-screen"),
        SCREEN_INFO_MOBILEORDER("mobileorder", "start-screen"),
        SCREEN_INFO_MOBILEORDER_PAYMENT("mobileorder", "payment"),
        SCREEN_INFO_MOBILEORDER_PAYMENT_SUCCESS("mobileorder", "success"),
        SCREEN_INFO_MOBILEORDER_PAYMENT_ERROR("mobileorder", "error"),
        SCREEN_INFO_PICKUP("pick-up-service", "start-screen"),
        SCREEN_INFO_PICKUP_PAYMENT("pick-up-service", "payment"),
        SCREEN_INFO_PICKUP_PAYMENT_SUCCESS("pick-up-service", "success"),
        SCREEN_INFO_PICKUP_PAYMENT_ERROR("pick-up-service", "error"),
        SCREEN_INFO_SETTINGS_LOGIN("settings", "login"),
        SCREEN_INFO_SETTINGS_ONBOARDING("settings", "onboarding"),
        SCREEN_INFO_SETTINGS_PRIVACY("settings", "privacy"),
        SCREEN_INFO_SETTINGS_IMPRINT("settings", "imprint"),
        SCREEN_INFO_SETTINGS_NOTIFICATIONS("settings", "notifications"),
        SCREEN_INFO_LOGENKUNDEN("logenkunden", "start-screen");
    }
}

/*
 * Builds event names and string parameter maps for screen views, app opens and link clickouts. It
 * hands each one to x on a lazily created `a` instance held in googleAnalytics. That instance
 * stays cached in this singleton until clearGoogleAnalytics resets it, and the next call rebuilds
 * it with the current flavor and device locale. Screen views pass from trackScreen into
 * trackScreenH, which sends nothing until onboarding has been shown. App-open and link events are
 * sent regardless.
 */
package de.dradatec.arenaapp.android.custom.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.syremex.analytics.google.a

import de.dradatec.arenaapp.android.custom.getDeviceLocale
import de.dradatec.arenaapp.android.custom.hasAppBeenOpenend
import de.dradatec.arenaapp.android.custom.hasOnboardingBeenShown
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.arenaapp.android.custom.setAppFirstOpenend
import de.dradatec.miasanmia.sso.LoginManager

import timber.log.Timber

@SuppressLint("LogNotTimber")
object TrackingUtils {
    private var googleAnalytics: a? = null
    /**
     * Returns null when the context, its resources or its configuration is null; any orientation
     * other than portrait is reported as "landscape".
     */
    private fun getOrientationString(context: Context?): String? {
        if (context == null) return null
        val r = context.resources ?: return null
        val c = r.configuration ?: return null
        return if (c.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
    }

    fun clearGoogleAnalytics() {
        googleAnalytics = null
    }

    /**
     * Built once from the values below and reused, so a changed locale only takes effect after
     * clearGoogleAnalytics.
     */
    fun getGoogleAnalytics(context: Context): a? {
        if (googleAnalytics == null) {
            val flavour = if (isStagingFlavor()) "dev" else "prod"
            val mobileGmaAppVersion = "1.0.66"
            val deviceApiLevel = Build.VERSION.SDK_INT.toString() + ""
            val language = getDeviceLocale()
            val projectName = "arena_app"
            googleAnalytics = a(context, flavour, deviceApiLevel, mobileGmaAppVersion, "466", language, projectName)
        }
        return googleAnalytics
    }

    fun getUserLoggedInString(): String {
        // "yes" whenever the token's string form contains a non-whitespace character, otherwise
        // "no".
        return if (LoginManager.readToken().toString().isBlank()) "no" else "yes"
    }

    fun trackEventAppOpen(context: Context) {
        // The first call marks the app as opened, so only that call sends app-first-open; later
        // calls send app-open with an empty parameter map.
        val eventName = if (!hasAppBeenOpenend()) "app-first-open".also { setAppFirstOpenend() } else "app-open"
        val params = HashMap<String?, String?>()
        Timber.a("TrackingUtils: Event tracking: $eventName + $params")
        // The !! relies on getGoogleAnalytics having just assigned the field.
        getGoogleAnalytics(context)!!.x(eventName, params)
    }

    fun trackScreen(context: Context?, screenName: String, screenType: String, screenId: String?, isLoggedIn: String?, singleScreen: String?) {
        if (context == null) return
        val screens = ArrayList<String>()
        // A null singleScreen leaves the list empty, which later keeps screenHierachy out of the
        // event.
        if (singleScreen != null) screens.add(singleScreen)
        trackScreenH(context, screenName, screenType, screenId, isLoggedIn, screens)
    }

    fun trackScreenH(context: Context?, screenName: String, screenType: String, screenId: String?, isLoggedIn: String?, screenHierachy: List<String?>?) {
        // Screen views are discarded entirely while onboarding has not been shown.
        if (hasOnboardingBeenShown()) {
            if (context == null) return
            var screenHxStr: StringBuilder? = null
            // Several entries are joined with "::", so ["home", "webcam"] gives "home::webcam". A
            // single entry is used as is, and a null entry becomes "null" through string
            // concatenation.
            if (screenHierachy != null) {
                if (screenHierachy.size == 1) {
                    screenHxStr = StringBuilder("" + screenHierachy[0])
                } else if (screenHierachy.size > 1) {
                    screenHxStr = StringBuilder()
                    for (i in 0 until screenHierachy.size) {
                        screenHxStr.append(screenHierachy[i])
                        if (i < screenHierachy.size - 1) {
                            screenHxStr.append("::")
                        }
                    }
                }
            }

            val params = HashMap<String?, String?>()
            params["screenName"] = screenName
            params["screenType"] = screenType
            // Can be null when the context has no resources or configuration.
            params["screenOrientation"] = getOrientationString(context)
            params["userLoggedIn"] = isLoggedIn
            // ArenaTracking always passes null here, so its screen views never carry a screenId.
            if (screenId != null) {
                params["screenId"] = screenId
            }
            // An empty list or a blank joined result leaves the hierarchy key out.
            if (screenHxStr != null && screenHxStr.length > 0) {
                params["screenHierachy"] = "" + screenHxStr
            }
            Timber.a("TrackingUtils: Screen tracking: screen-view + $params")
            getGoogleAnalytics(context)!!.x("screen-view", params)
        }
    }

    fun trackUrl(context: Context, url: String) {
        val eventName = "link-clickout"
        val params = HashMap<String?, String?>()
        // The URL goes out unchanged; ArenaTracking.trackUrl strips the scheme before calling
        // this.
        params["linkUrl"] = url
        Timber.a("TrackingUtils: Event tracking: $eventName + $params")
        getGoogleAnalytics(context)!!.x(eventName, params)
    }

    /**
     * Each constant pairs a hierarchy with a screenName. The wayfinding hierarchies end in "level
     * " so callers append the level number, and the empty screenName entries are replaced by
     * caller-supplied names.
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
        SCREEN_INFO_HOME("home", "start-screen"), SCREEN_INFO_PARKTOOL("parktool", "start-screen"), SCREEN_INFO_WALLET("wallet", "start-screen"), SCREEN_INFO_SETTINGS("settings", "start-screen"), SCREEN_INFO_WAYFINDING("arena-wayfinding", "start-screen"), SCREEN_INFO_SETTINGS_LOGIN("settings", "login"), SCREEN_INFO_SETTINGS_ONBOARDING("settings", "onboarding"), SCREEN_INFO_SETTINGS_PRIVACY("settings", "privacy"), SCREEN_INFO_SETTINGS_IMPRINT("settings", "imprint"), SCREEN_INFO_SETTINGS_NOTIFICATIONS("settings", "notifications"),
    }
}

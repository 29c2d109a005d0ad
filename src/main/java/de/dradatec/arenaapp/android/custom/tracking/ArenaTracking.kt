/*
 * Maps app screens and link clicks to TrackingUtils calls and holds only the application context.
 * Each screen method passes a hierarchy string twice, once as screenType and once as the
 * one-element screen hierarchy. It passes no screenId and takes the login flag from
 * TrackingUtils.getUserLoggedInString, except trackOnboarding. TrackingUtils drops screen views
 * until onboarding has been shown, so these calls send nothing before then.
 */
package de.dradatec.arenaapp.android.custom.tracking

import android.content.Context

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.tracking.TrackingUtils.SCREENTYPE
import de.dradatec.arenaapp.android.custom.tracking.TrackingUtils.SCREENTYPE.*

class ArenaTracking(application: ARENAAPP) {
    private val context: Context = application.applicationContext
    fun trackHomeScreenMatchday() {
        TrackingUtils.trackScreen(context, SCREEN_HOME_SPIELTAG.screenName, SCREEN_HOME_SPIELTAG.hierarchy, null, TrackingUtils.getUserLoggedInString(), SCREEN_HOME_SPIELTAG.hierarchy)
    }

    fun trackHomeScreenFreeday() {
        TrackingUtils.trackScreen(context, SCREEN_HOME_SPIELFREI.screenName, SCREEN_HOME_SPIELFREI.hierarchy, null, TrackingUtils.getUserLoggedInString(), SCREEN_HOME_SPIELFREI.hierarchy)
    }

    fun trackWebcam() {
        TrackingUtils.trackScreen(context, SCREEN_WEBCAM.screenName, SCREEN_WEBCAM.hierarchy, null, TrackingUtils.getUserLoggedInString(), SCREEN_WEBCAM.hierarchy)
    }

    // The caller's type serves as both screen type and hierarchy, and trackID becomes the screen
    // name.
    fun trackArenaInfo(type: String, trackID: String) {
        TrackingUtils.trackScreen(context, trackID, type, null, TrackingUtils.getUserLoggedInString(), type)
    }

    // The level is appended to the hierarchy prefix: level 2 gives "arena-wayfinding::level 2".
    fun trackArenaMapLevel(level: Int) {
        TrackingUtils.trackScreen(context, SCREEN_INFO_WAYFINDING_OVERVIEW.screenName, SCREEN_INFO_WAYFINDING_OVERVIEW.hierarchy + level, null, TrackingUtils.getUserLoggedInString(), SCREEN_INFO_WAYFINDING_OVERVIEW.hierarchy + level)
    }

    // The POI name replaces a screen name, since SCREEN_INFO_WAYFINDING_POI carries an empty one.
    fun trackArenaMapPoi(level: Int, poi: String) {
        TrackingUtils.trackScreen(context, poi, SCREEN_INFO_WAYFINDING_POI.hierarchy + level, null, TrackingUtils.getUserLoggedInString(), SCREEN_INFO_WAYFINDING_POI.hierarchy + level)
    }

    // articleName stands in for the empty screen name of SCREEN_ARTICLE.
    fun trackArticle(articleName: String) {
        TrackingUtils.trackScreen(context, articleName, SCREEN_ARTICLE.hierarchy, null, TrackingUtils.getUserLoggedInString(), SCREEN_ARTICLE.hierarchy)
    }

    // Settings and bottom menu tracking both forward the enum's own name and hierarchy unchanged.
    fun trackSettingsItem(screenType: SCREENTYPE) {
        TrackingUtils.trackScreen(context, screenType.screenName, screenType.hierarchy, null, TrackingUtils.getUserLoggedInString(), screenType.hierarchy)
    }

    fun trackBottomMenuItem(screenType: SCREENTYPE) {
        TrackingUtils.trackScreen(context, screenType.screenName, screenType.hierarchy, null, TrackingUtils.getUserLoggedInString(), screenType.hierarchy)
    }

    fun trackUrl(url: String) {
        TrackingUtils.trackUrl(context, url.replace("https://", "").replace("http://", ""))
    }

    fun trackOnboarding() {
        // The login flag is the fixed "no" rather than one read from the stored token.
        TrackingUtils.trackScreen(context, SCREEN_ONBOARDING.screenName, SCREEN_ONBOARDING.hierarchy, null, "no", SCREEN_ONBOARDING.hierarchy)
    }
}

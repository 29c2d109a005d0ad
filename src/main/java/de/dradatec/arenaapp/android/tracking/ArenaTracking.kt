/*
 * Wraps TrackingUtils with one method per app event, using the application context captured when
 * the object is built. Screen events go through trackScreen with a screen name, a hierarchy string
 * passed twice (third and last argument) and the login string from getUserLoggedInString. Other
 * events pass their arguments straight to the matching TrackingUtils method. The login-related
 * events all share trackLogin and differ only in the fixed action string.
 */
package de.dradatec.arenaapp.android.tracking

import android.content.Context
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class ArenaTracking(application: ARENAAPP)
{
    /**
     * The application context is held for the object's whole lifetime, so no activity is kept
     * alive by this field.
     */
    private val context: Context = application.applicationContext

    fun trackArenaInfo(type: String, trackID: String)
    {
        // Here the caller's type is used as both hierarchy values and trackID as the screen name,
        // with null in the fourth slot.
        TrackingUtils.trackScreen(context, trackID, type, null, TrackingUtils.getUserLoggedInString(), type)
    }

    fun trackArenaMapLevel(level: Int) {
        // The level number is appended to the wayfinding hierarchy string, so level 2 is tracked
        // as that hierarchy followed by "2" and each map level shows up as its own hierarchy.
        TrackingUtils.trackScreen(context, TrackingUtils.SCREENTYPE.SCREEN_INFO_WAYFINDING_OVERVIEW.screenName, TrackingUtils.SCREENTYPE.SCREEN_INFO_WAYFINDING_OVERVIEW.hierarchy + level, null, TrackingUtils.getUserLoggedInString(), TrackingUtils.SCREENTYPE.SCREEN_INFO_WAYFINDING_OVERVIEW.hierarchy + level)
    }
    fun trackArenaMapPoi(level: Int, poi: String) {
        // The POI name becomes the screen name, while the level is appended to the POI hierarchy
        // in the same way as in trackArenaMapLevel.
        TrackingUtils.trackScreen(context, poi, TrackingUtils.SCREENTYPE.SCREEN_INFO_WAYFINDING_POI.hierarchy + level, null, TrackingUtils.getUserLoggedInString(), TrackingUtils.SCREENTYPE.SCREEN_INFO_WAYFINDING_POI.hierarchy + level)
    }

    fun trackArticle(articleName: String) {
        TrackingUtils.trackScreen(context, articleName, TrackingUtils.SCREENTYPE.SCREEN_ARTICLE.hierarchy, null, TrackingUtils.getUserLoggedInString(), TrackingUtils.SCREENTYPE.SCREEN_ARTICLE.hierarchy)
    }

    fun trackAudioGuide(title: String, lang: String, audioGuideId: String) {
        TrackingUtils.trackAudioGuide(title, lang, audioGuideId)
    }

    fun trackBottomMenuClick() {
        TrackingUtils.trackBottomMenuClick()
    }

    fun trackBottomMenuItem(screenType: TrackingUtils.SCREENTYPE) {
        TrackingUtils.trackScreen(context, screenType.screenName, screenType.hierarchy, null, TrackingUtils.getUserLoggedInString(), screenType.hierarchy)
    }

    fun trackDeeplinking(itemName: String, referrer: String, linkType: MiasanmiaPaymentSingleton.DeeplinkType) {
        TrackingUtils.trackDeeplinking(itemName, referrer, linkType)
    }

    fun trackHomeScreenFreeday() {
        TrackingUtils.trackScreen(context, TrackingUtils.SCREENTYPE.SCREEN_HOME_SPIELFREI.screenName, TrackingUtils.SCREENTYPE.SCREEN_HOME_SPIELFREI.hierarchy, null, TrackingUtils.getUserLoggedInString(), TrackingUtils.SCREENTYPE.SCREEN_HOME_SPIELFREI.hierarchy)
    }

    fun trackHomeScreenMatchday() {
        TrackingUtils.trackScreen(context, TrackingUtils.SCREENTYPE.SCREEN_HOME_SPIELTAG.screenName, TrackingUtils.SCREENTYPE.SCREEN_HOME_SPIELTAG.hierarchy, null, TrackingUtils.getUserLoggedInString(), TrackingUtils.SCREENTYPE.SCREEN_HOME_SPIELTAG.hierarchy)
    }

    fun trackLogenkunden(screenType: TrackingUtils.SCREENTYPE, referrer: String) {
        TrackingUtils.trackLogenkunden(screenType, referrer)
    }

    fun trackLoginStart() {
        TrackingUtils.trackLogin("login-start")
    }

    fun trackLoginSuccess() {
        TrackingUtils.trackLogin("login-successful")
    }

    fun trackLogout() {
        TrackingUtils.trackLogin("logout")
    }

    fun trackMOAction(itemName: String) {
        TrackingUtils.trackMOAction(itemName)
    }

    fun trackMoPickUpAnonymousLaunch() {
        TrackingUtils.trackLogin("forward-without-login")
    }

    fun trackOnboarding() {
        // The login state is hard-coded to "no" here instead of being read from
        // getUserLoggedInString.
        TrackingUtils.trackScreen(context, TrackingUtils.SCREENTYPE.SCREEN_ONBOARDING.screenName, TrackingUtils.SCREENTYPE.SCREEN_ONBOARDING.hierarchy, null, "no", TrackingUtils.SCREENTYPE.SCREEN_ONBOARDING.hierarchy)
    }

    fun trackParkingPayment(typeString: String) {
        // valueOf matches constant names exactly and throws IllegalArgumentException otherwise:
        // "STARTPAGE" resolves, but "startpage" or an unknown step throws before anything is
        // tracked.
        val type: ParkingPaymentTrackingType = ParkingPaymentTrackingType.valueOf(typeString)
        TrackingUtils.trackParkingPayment(type)
    }

    fun trackSettingsItem(screenType: TrackingUtils.SCREENTYPE) {
        // This is the same call shape as trackBottomMenuItem, taking the name and hierarchy from
        // the given screen type.
        TrackingUtils.trackScreen(context, screenType.screenName, screenType.hierarchy, null, TrackingUtils.getUserLoggedInString(), screenType.hierarchy)
    }

    fun trackSwitchGameday() {
        TrackingUtils.trackSwitchGameday()
    }

    /**
     * clicked has a default but comes first, so callers that leave it out must pass the remaining
     * arguments by name.
     */
    fun trackTeaser(clicked: Boolean = false, width: Int, height: Int, teaserID: String, teaserFileName: String, teaserTitle: String, teaserSponsorName: String, teaserUrl: String) {
        TrackingUtils.trackTeaser(clicked, width, height, teaserID, teaserFileName, teaserTitle, teaserSponsorName, teaserUrl)
    }

    fun trackUrl(url: String, targetName: String = "") {
        // Both prefixes are removed wherever they occur, not only at the start; other schemes such
        // as ftp are left in place.
        val urlTrack = url.replace("https://", "").replace("http://", "")
        TrackingUtils.trackUrl(urlTrack, targetName)
    }

    fun trackWallet(screenName: String, screenHierarchy: List<String>, screenId: String) {
        // Unlike the other screen methods, this one uses trackScreenH with a fixed "wallet"
        // argument and a hierarchy list supplied by the caller.
        TrackingUtils.trackScreenH(context, screenName, "wallet", screenId, TrackingUtils.getUserLoggedInString(), screenHierarchy)
    }

    fun trackWalletAction(itemName: String) {
        TrackingUtils.trackWalletAction(itemName)
    }

    fun trackWebcam() {
        TrackingUtils.trackScreen(context, TrackingUtils.SCREENTYPE.SCREEN_WEBCAM.screenName, TrackingUtils.SCREENTYPE.SCREEN_WEBCAM.hierarchy, null, TrackingUtils.getUserLoggedInString(), TrackingUtils.SCREENTYPE.SCREEN_WEBCAM.hierarchy)
    }
}

/*
 * Process-wide singleton of mutable settings for the article module: host app type, build flavor
 * flags, API credentials and endpoints, social button texts, consent settings, Kaltura settings,
 * and a callback interface into the host. All fields are plain vars with defaults, such as null,
 * "", false or -1. Within this code, only ArticleInitializer assigns any of them, and it sets only
 * parentApp and isDebugBuild. Everything else must be filled in by the host before the module
 * reads it.
 */
package de.dradatec.miasanmia.article

import android.app.Activity
import android.app.Application
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import java.lang.ref.WeakReference

object ArticleModuleConfig {

    enum class APPTYPE{FANAPP, ARENAAPP}

    var application: Application? = null
    var parentApp: APPTYPE? = null
    var isUseCellularData: Boolean = false

    /**
     * A WeakReference lets the fragment be garbage-collected even while this singleton still
     * points to it, so callers must expect get() to return null.
     */
    var articleFragment: WeakReference<ArticleFragment>? = null
    var appConfig : AppConfigArenaApp? = null
    var localization: MessageBundle? = null

    var videoTracker: VideoUIHelper.TrackingInterface? = null

    var mTrackingFrom: String? = null

    var isDebugBuild: Boolean = false
    var isStagingFlavor: Boolean = false
    var isHuaweiFlavor: Boolean = false
    var isReleaseFlavor: Boolean = false

    // Required for API calls
    var apiUser: String = ""
    var apiPwd: String = ""
    var baseUrlGraphQL: String = ""
    var baseUrl: String = ""
    var channelID: String = ""

    // Required for Social Media links
    var twitterUCButtonText: String = ""
    var xUCButtonText: String = ""
    var facebookUCButtonText: String = ""
    var instagramUCButtonText: String = ""
    var youtubeUCButtonText: String = ""

    // Required for UserCentrics event handling
    var ucWebviewInterface: Any? = null
    var ucid: String = ""
    var jsScriptUrlSocial: String = ""

    // Required for Kaltura
    var kalturaDomain: String = ""
    /**
     * Defaults to -1 until the host assigns a partner ID.
     */
    var kalturaPartnerID: Int = -1

    /**
     * Calls the article module makes into the host: navigation to links and articles, error
     * reporting, tracking, consent service toggling, video playback and the cellular-data setting.
     */
    interface ArticleModuleInterface {
        fun callInAppLink(inAppLink: String?)

        fun callLegacyArticle(id: String?, from: String?)
        fun callLegacyPayVideoArticle(id: String?, title: String?, from: String?)

        fun handleError(message: String)
        fun handleError(error: Throwable)

        /**
         * from defaults to null, so callers may leave it out.
         */
        fun openArticle(argName: String, id: String, from: String? = null)

        fun articleLoaded()
        fun exitAllArticles()

        fun trackModuleArenaInfo(type: String, trackID: String)
        fun trackModuleArticle(articleName: String, articleID: String, from: String)
        fun trackModuleUrl(url: String)

        fun enableUCService(enable: Boolean, service: String)
        fun isUCServiceEnabled(service: String): Boolean

        fun playVideo(videoMetadata: VideoMetadata, startingActivity: Activity?)

        fun startUC()

        fun isUseCellularData(): Boolean
    }
    /**
     * Stays null until the host assigns an implementation, so every call through it must handle
     * null.
     */
    var articleModuleInterface: ArticleModuleInterface? = null
}

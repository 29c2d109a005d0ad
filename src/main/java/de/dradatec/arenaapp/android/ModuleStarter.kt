/*
 * Wires the app into two embedded modules, the article/video module and the payment module, by
 * filling their global config objects with resource strings, app config values and callback
 * objects. The callbacks route the modules' requests back into the app: consent checks, error
 * handling, article and video launches, tracking and UI toggles on the main activity. Values from
 * the remote app config win where present, with literal fallbacks otherwise. For payment,
 * initPaymentModule runs initPaymentModuleCore first, then sets the online-only data, then
 * installs the two interfaces.
 */
package de.dradatec.arenaapp.android

import android.app.Activity
import android.content.Intent
import android.webkit.URLUtil
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.custom.UcJavascriptInterface
import de.dradatec.arenaapp.android.custom.helper.ArticleHelper
import de.dradatec.arenaapp.android.custom.isReleaseFlavor
import de.dradatec.arenaapp.android.custom.isStagingFlavor
import de.dradatec.arenaapp.android.tracking.TrackingInterfaceImplVideo
import de.dradatec.arenaapp.android.tracking.TrackingUtils
import de.dradatec.arenaapp.android.uc.UsercentricsHelper
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.kaltura.KalturaInitConfig
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

/**
 * Holds no state of its own; every call writes into the modules' singletons, so a second call
 * overwrites what the first one set.
 */
object ModuleStarter {

    /**
     * The activity passed in is captured by the callbacks below, so UI-thread work and article
     * launches keep going to this activity after the call returns.
     */
    fun initArticleModule(ctx: Activity) {
        // These flags come from the flavor helper functions, while the article config below
        // derives its own flags from the VAR_FLAVOR string; the Huawei flag here is fixed to
        // false.
        KalturaInitConfig.apply {
            isStagingFlavor = isStagingFlavor()
            isReleaseFlavor = isReleaseFlavor()
            isHuaweiFlavor = false
        }

        val baseUrlGraphQL = ARENAAPP.INSTANCE.resources.getString(R.string.BASEURL_GRAPHQL)
        ArticleModuleConfig.apply {
            // A malformed or empty resource value falls back to the literal production GraphQL URL
            // instead of being passed on.
            if (URLUtil.isValidUrl(baseUrlGraphQL))
                this.baseUrlGraphQL = baseUrlGraphQL
            else
                this.baseUrlGraphQL = "https://dradatec.com/graphql?os=android"
            appConfig = ARENAAPP.appConfig
            channelID = "allianz-arena-de-de"
            // The app config's article URL wins when present; otherwise the config's staging flag
            // picks the host, and the {locale} placeholder is left in for the module to fill.
            baseUrl = ARENAAPP.appConfig?.articleBaseUrl ?: if (isStagingFlavor) "https://q.dradatec.com/{locale}/"
                else "https://dradatec.com/{locale}/"
            application = ARENAAPP.INSTANCE
            ucWebviewInterface = UcJavascriptInterface()
            apiUser = ctx.resources.getString(R.string.APIUSER)
            apiPwd = ctx.resources.getString(R.string.APIPWD)
            // The same resource string is compared three times, so at most one of the three flags
            // is true, and any other value leaves all three false.
            isHuaweiFlavor = ctx.resources.getString(R.string.VAR_FLAVOR) == "huawei"
            isReleaseFlavor = ctx.resources.getString(R.string.VAR_FLAVOR) == "live"
            isStagingFlavor = ctx.resources.getString(R.string.VAR_FLAVOR) == "staging"
            videoTracker = TrackingInterfaceImplVideo()
            kalturaDomain = ARENAAPP.appConfig?.kaltura?.domain ?: "https://cdnapisec.kaltura.com"
            // The config value is a string that is parsed here, so "2090621" becomes the Int
            // 2090621; a missing config or kaltura block uses the literal default, and a
            // non-numeric value throws NumberFormatException and stops the rest of this block.
            kalturaPartnerID = ARENAAPP.appConfig?.kaltura?.partnerId?.let { Integer.parseInt(it) } ?: 2090621
            // An absent consent settings id or social embed library URL becomes an empty string,
            // not null.
            ucid = ARENAAPP.appConfig?.uc?.settingsId ?: ""
            jsScriptUrlSocial = ARENAAPP.appConfig?.socialEmbed?.libraryUrl ?: ""
            articleModuleInterface = object : ArticleModuleConfig.ArticleModuleInterface {

                override fun isUCServiceEnabled(service: String): Boolean {
                    // null when no service of that name exists
                    val ucService = UCAppService::class.java.enumConstants?.firstOrNull { it.name == service.uppercase() }
                    return UsercentricsHelper.isServiceEnabled(ucService)
                }

                override fun enableUCService(enable: Boolean, service: String) {
                    // Runs on the UI thread of the captured activity; a name with no matching
                    // constant is ignored, and the completion callback does nothing.
                    ctx.runOnUiThread {
                        val ucService = UCAppService::class.java.enumConstants?.firstOrNull { it.name == service.uppercase() }
                        ucService?.let {
                            UsercentricsHelper.enableService(enable, it) {
                            }
                        }
                    }
                }

                override fun isUseCellularData(): Boolean {
                    return false
                }

                override fun handleError(message: String) {
                    ARENAAPP.handleError(message)
                }

                override fun handleError(error: Throwable) {
                    ARENAAPP.handleError(error)
                }

                override fun callLegacyPayVideoArticle(id: String?, title: String?, from: String?) {
                }

                override fun callLegacyArticle(id: String?, from: String?) {
                }

                override fun openArticle(argName: String, id: String, from: String?) {
                    // argName and from are not used; the id is always passed under the key
                    // "teaserid".
                    ArticleHelper.launchArticle(ctx, "teaserid", id)
                }

                override fun trackModuleArticle(articleName: String, articleID: String, from: String) {
                    // Tracking is posted to the UI thread, and nothing is tracked while
                    // ARENAAPP.tracking is null.
                    ctx.runOnUiThread {
                        ARENAAPP.tracking?.trackArticle(articleName)
                    }
                }

                override fun trackModuleArenaInfo(type: String, trackID: String) {
                    ctx.runOnUiThread {
                        ARENAAPP.tracking?.trackArenaInfo(type, trackID)
                    }
                }

                override fun trackModuleUrl(url: String) {
                    ctx.runOnUiThread {
                        ARENAAPP.tracking?.trackUrl(url)
                    }
                }

                override fun callInAppLink(inAppLink: String?) {
                }

                override fun startUC() {
                }

                override fun exitAllArticles() {
                }

                override fun articleLoaded() {
                }

                // Only the activity handed in by the module starts the player; a null activity
                // means no video starts.
                override fun playVideo(videoMetadata: VideoMetadata, startingActivity: Activity?) {
                    startingActivity?.let {
                        Intent(it, VideoPlayerActivity::class.java).let { intent ->
                            intent.putExtra("SERVER_URL_ARG", ARENAAPP.appConfig?.kaltura?.domain ?: "https://cdnapisec.kaltura.com")
                            // Unlike the Int set on the config above, the partner id goes into the
                            // intent as the raw string, with a string default.
                            intent.putExtra("PARTNER_ID_ARG", ARENAAPP.appConfig?.kaltura?.partnerId ?: "2090621")
                            intent.putExtra("VIDEO_METADATA_ARG", videoMetadata)
                            // Each playback gets a new tracking object as an extra instead of the
                            // instance held by the config.
                            intent.putExtra("VIDEO_TRACKING_INTERFACE_ARG", TrackingInterfaceImplVideo())
                            it.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The core setup runs first in any mode, so init(ctx) and the credentials are in place before
     * the online data and interfaces are assigned.
     */
    fun initPaymentModule(ctx: MainActivity, offlineMode: Boolean, navigateHome: (String?) -> Unit) {
        initPaymentModuleCore(ctx)
        // In offline mode the app config and message bundles are not assigned and keep whatever
        // the singleton held before; with a null session the bundles are set to null.
        if(!offlineMode) {
            MiasanmiaPaymentSingleton.appConfigArenaApp = ARENAAPP.appConfig
            MiasanmiaPaymentSingleton.messageBundle = ARENAAPP.session?.messageBundle
            MiasanmiaPaymentSingleton.accessibilityBundle = ARENAAPP.session?.accessibilityBundle
        }
        val miasanmiaPaymentGenericAppInterface = object :
            MiasanmiaPaymentSingleton.GenericAppInterface {
            override fun navigateToHome(escapeWithMessage: String?) {
                navigateHome(escapeWithMessage)
            }

            override fun enableMainMenu(enable: Boolean) {
                // The flag is inverted: enabling the main menu turns the touch blocker off, and
                // disabling it turns the blocker on.
                ctx.enableTouchBlocker(!enable)
            }
            override fun showprogress(enable: Boolean) {
                ctx.enableProgressbar(enable)
            }
        }

        // The module's tracking requests are forwarded one to one; the error and crash-log calls
        // always reach ARENAAPP, while the tracking calls do nothing when ARENAAPP.tracking is
        // null.
        val miasanmiaTrackingInterface = object : MiasanmiaPaymentSingleton
        .TrackingInterface {

            override fun log2Crashlytics(error: String) {
                ARENAAPP.log2crashlytics(error)
            }

            override fun trackMOAction(itemName: String) {
                ARENAAPP.tracking?.trackMOAction(itemName)
            }

            override fun trackWalletAction(itemName: String) {
                ARENAAPP.tracking?.trackWalletAction(itemName)
            }

            override fun trackWallet(
                screenName: String,
                screenHierarchy: List<String>,
                screenId: String
            ) {
                ARENAAPP.tracking?.trackWallet(screenName, screenHierarchy, screenId)
            }

            override fun trackUrl(s: String) {
                ARENAAPP.tracking?.trackUrl(s)
            }

            override fun handleError(t: Throwable) {
                ARENAAPP.handleError(t)
            }

            override fun handleError(error: String) {
                ARENAAPP.handleError(error)
            }

            override fun handleError(e: Exception) {
                ARENAAPP.handleError(e)
            }

            override fun trackParkingPaymentLaunch() {
                // The launch and payment-step events are not tracked as their own events; each one
                // is sent as a bottom-menu item with its own screen type.
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_PARKTOOL
                )
            }

            override fun trackPickUpLaunch() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_PICKUP
                )
            }

            override fun trackMOLaunch() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_MOBILEORDER
                )
            }

            override fun trackMOPickUpAnonymousLaunch() {
                ARENAAPP.tracking?.trackMoPickUpAnonymousLaunch()
            }

            // The referrer is sent together with the fixed Logenkunden screen type.
            override fun trackLogenkunden(referrer: String) {
                ARENAAPP.tracking?.trackLogenkunden(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_LOGENKUNDEN, referrer
                )
            }

            override fun trackLoginSuccess() {
                ARENAAPP.tracking?.trackLoginSuccess()
            }

            override fun trackLoginStart() {
                ARENAAPP.tracking?.trackLoginStart()
            }

            override fun trackLogout() {
                ARENAAPP.tracking?.trackLogout()
            }

            override fun trackParkingPayment(s: String) {
                ARENAAPP.tracking?.trackParkingPayment(s)
            }

            override fun trackMOPickUpPaymentStart() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_PICKUP_PAYMENT
                )
            }

            override fun trackMOPickUpPaymentSuccess() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_PICKUP_PAYMENT_SUCCESS
                )
            }

            override fun trackMOPickUpPaymentFailure() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_PICKUP_PAYMENT_ERROR
                )
            }

            override fun trackMOMobileOrderPaymentFailure() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_MOBILEORDER_PAYMENT_ERROR
                )
            }

            override fun trackMOMobileOrderPaymentStart() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_MOBILEORDER_PAYMENT
                )
            }

            override fun trackMOMobileOrderPaymentSuccess() {
                ARENAAPP.tracking?.trackBottomMenuItem(
                    TrackingUtils.SCREENTYPE.SCREEN_INFO_MOBILEORDER_PAYMENT_SUCCESS
                )
            }

            override fun trackAudioGuide(
                title: String,
                lang: String,
                audioGuideId: String,
            ) {
                ARENAAPP.tracking?.trackAudioGuide(title, lang, audioGuideId)
            }

            override fun trackDeeplinking(itemName: String, referrer: String, linkType: MiasanmiaPaymentSingleton.DeeplinkType) {
                ARENAAPP.tracking?.trackDeeplinking(itemName, referrer, linkType)
            }
        }
        // The interfaces are installed only at the end, so the module reaches its callbacks only
        // after all fields above are set.
        MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface =
            miasanmiaPaymentGenericAppInterface
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface = miasanmiaTrackingInterface
    }

    /**
     * Sets the fields the payment module needs even when offline; it is called from
     * initPaymentModule but can also be run alone.
     */
    fun initPaymentModuleCore(ctx: MainActivity) {
        MiasanmiaPaymentSingleton.init(ctx)
        MiasanmiaPaymentSingleton.apiUser = ctx.resources.getString(R.string.APIUSER)
        MiasanmiaPaymentSingleton.apiPwd = ctx.resources.getString(R.string.APIPWD)
        // Unlike the article module, these base URLs are taken from resources without a validity
        // check or fallback.
        MiasanmiaPaymentSingleton.baseUrlGraphQL = ctx.getString(R.string.BASEURL_GRAPHQL)
        MiasanmiaPaymentSingleton.baseUrlPayment = ctx.getString(R.string.BASEURL_PAYMENT)
        // As in the article config, one VAR_FLAVOR string decides the three flags, so at most one
        // of them is true.
        MiasanmiaPaymentSingleton.isHuaweiFlavor =
            (ctx.resources.getString(R.string.VAR_FLAVOR) == "huawei")
        MiasanmiaPaymentSingleton.isReleaseFlavor =
            (ctx.resources.getString(R.string.VAR_FLAVOR) == "live")
        MiasanmiaPaymentSingleton.isStagingFlavor =
            (ctx.resources.getString(R.string.VAR_FLAVOR) == "staging")
        // The user agent and the two origin markers are fixed literals for this app.
        MiasanmiaPaymentSingleton.useragent =
            ("ArenaAppAndroid")
        MiasanmiaPaymentSingleton.requestOrigin =
            ("APP_ARENA_ANDROID")
        MiasanmiaPaymentSingleton.herkunft_app =
            ("APP_ARENA_ANDROID")
        // The singleton keeps a reference to this activity, so a later call with another activity
        // replaces it.
        MiasanmiaPaymentSingleton.viewModelContextActivity = ctx
        MiasanmiaPaymentSingleton.appPreferences = ARENAAPP.preferences
        MiasanmiaPaymentSingleton.application = ARENAAPP.INSTANCE
        // Deeplink regex patterns for the two payment return flows are read from resources as
        // strings.
        MiasanmiaPaymentSingleton.adyen =
            (ctx.resources.getString(R.string.regex_deeplink_pattern_adyen))
        MiasanmiaPaymentSingleton.adyenMO =
            (ctx.resources.getString(R.string.regex_deeplink_pattern_adyen_mo))
        MiasanmiaPaymentSingleton.unifiedLoginArenaAppActive = ARENAAPP.UNIFIEDLOGIN_ARENAAPP_ACTIVE
        MiasanmiaPaymentSingleton.parentApp = MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
        // The parent app's version name and code are literals set here, not read at run time.
        MiasanmiaPaymentSingleton.parentAppVersionName = "2.2.1"
        MiasanmiaPaymentSingleton.parentAppVersionCode = 1329
    }

}

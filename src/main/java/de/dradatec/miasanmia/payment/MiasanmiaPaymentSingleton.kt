package de.dradatec.miasanmia.payment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelStoreOwner

import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.areWeConnected
import de.dradatec.miasanmia.tools.showCarLinkoutDialog

object MiasanmiaPaymentSingleton {

    lateinit var appContext: Context

    lateinit var viewModelContextActivity: ViewModelStoreOwner

    var isDebugBuild : Boolean = false

    var isReleaseFlavor : Boolean = false
    var isStagingFlavor : Boolean = false
    var isHuaweiFlavor : Boolean = false

    var appPreferences: SharedPreferences? = null

    var application: Application? = null

    fun init( ctx: Context ) {
        // Only the application context is kept, so this long-lived object never holds on to an
        // Activity. Resource lookups above read appContext, so they throw if this has not been
        // called first.
        appContext = ctx.applicationContext
    }

    var messageBundle: MessageBundle? = null
    var accessibilityBundle: MessageBundle? = null

    fun viewModelContextIsInitialised(): Boolean {
        // Check this before reading viewModelContextActivity, since reading an unset lateinit
        // property throws.
        return this::viewModelContextActivity.isInitialized
    }

    fun getLocalizedAccessibilityBundleString(@StringRes key: Int ): String {

        // Returns an empty string when no accessibility bundle is set, with no fallback to
        // FcbLocalization.
        return accessibilityBundle?.getLocalizedString( appContext.resources?.getString(key) ) ?: ""
    }

    // offline the lookup still yields the translation or the resource text
    fun getLocalizedString( @StringRes key: Int ): String {
        val localizedStringDefault = appContext.resources?.getString( key )
        val locString = messageBundle?.getLocalizedString( localizedStringDefault )
        // The fallback also applies when the bundle is missing, or when it returns the key text
        // unchanged, which signals that it has no translation.
        val localizedString = if (!areWeConnected(appContext)) {
            locString?.takeIf { it.isNotEmpty() && it != localizedStringDefault } ?: FcbLocalization.localized(localizedStringDefault)
        } else if (locString.isNullOrEmpty() || locString == localizedStringDefault) {
            FcbLocalization.localized(localizedStringDefault)
        } else {
            locString
        }
        return localizedString
    }

    fun getLocalizedString( key: String ): String {
        val locString = messageBundle?.getLocalizedString( key )
        // This has no connectivity check, so it still translates offline.
        val localizedString = if (locString.isNullOrEmpty() || locString == key) FcbLocalization.localized(key) else locString
        return localizedString
    }

    var appName = ""

    var apiUser = ""
    var apiPwd = ""
    var adyen: String? = null
    var adyenMO: String? = null
    var baseUrlGraphQL: String = ""

    var baseUrlTicketCenter: String = ""
    var baseUrlPayment: String = ""

    var requestOrigin = "APP_XYZ_ANDROID"
    var herkunft_app = "APP_ARENA_ANDROID"
    var useragent = "FCBFanAppAndroid"

    var appLanguage: String? = null

    var unifiedLoginArenaAppActive : Boolean = true

    var moduleIsRunning : Boolean = false

    enum class DeeplinkType(val desc: String) {
        UNIVERSALLINK("universalLink"),
        DEEPLINK("deepLink"),
        DYNAMICLINK("dynamicLink")
    }

    enum class APPTYPE {
        FANAPP,
        ARENAAPP,
        UNKNOWN
    }

    var parentApp : APPTYPE? = null
    var parentAppVersionName: String? = null
    var parentAppVersionCode: Int? = null

    /**
     * Uses the configured ticketing url, falling back to the staging or production url by flavor,
     * e.g. ".../ticketing" becomes ".../ticketing/". Reading it never fails; a missing config only
     * changes which url is used.
     */
    val mobileTicketBaseUrl: String get() = (appConfigArenaApp?.services?.mobileTicketing?.baseUrl ?: if (isStagingFlavor) "https://api-staging.club.example/ticketing" else "https://api.club.example/ticketing")
        .let {
        // An empty url stays empty, because last() would throw on an empty string.
        if ( it.isNotEmpty() ) {
            if (it.last().toString() != "/") "$it/" else it
        } else {
            it
        }
    }.let {
        // the fan app uses its own ticket center url
        if ( parentApp == APPTYPE.FANAPP ) baseUrlTicketCenter else it
    }

    var appConfigArenaApp: AppConfigArenaApp? = null

    var fanAppHeaderDrawable: Drawable? = null

    // let the host app decide what to do
    interface GenericAppInterface {
        fun navigateToHome( escapeWithMessage: String? = null )
        fun enableMainMenu(enable: Boolean)
        fun showprogress(enable: Boolean)
    }


    /**
     * Set by the host; calls go through ?. so they do nothing while it is null.
     */
    var mMiasanmiaGenericAppInterface: GenericAppInterface? = null

    // inject media mapping interface
    interface MediaMappingInterface {
        fun linkMenuImageForID(id: String): Int

        fun overlayMenuImageForID(id: String): Int
    }

    var mMiasanmiaMediaInterface: MediaMappingInterface? = null

    // inject tracking interface
    interface TrackingInterface {
        fun trackWallet( screenName: String, screenHierarchy: List<String>, screenId: String )
        fun trackMOLaunch()
        fun trackPickUpLaunch()
        fun trackMOPickUpAnonymousLaunch()
        fun trackLogenkunden(referrer: String)
        // launch of the parking module
        fun trackParkingPaymentLaunch()

        fun trackWalletAction( itemName: String )

        fun trackParkingPayment( label: String )
        fun trackMOPickUpPaymentSuccess()
        fun trackMOPickUpPaymentStart()
        fun trackMOPickUpPaymentFailure()
        fun trackMOMobileOrderPaymentSuccess()
        fun trackMOMobileOrderPaymentStart()
        fun trackMOMobileOrderPaymentFailure()

        fun trackMOAction( itemName: String  )

        fun trackLoginStart()
        fun trackLoginSuccess()
        fun trackLogout()

        // track if any audioguide is launched
        fun trackAudioGuide(title: String, lang: String, audioGuideId: String)
        // track start of any deeplink
        fun trackDeeplinking( itemName: String, referrer: String, linkType: DeeplinkType )
        
        fun trackUrl(url: String)

        fun handleError(e: Exception)
        fun handleError(error: String)
        fun handleError(e: Throwable)
        fun log2Crashlytics(errorMessage: String)
    }

    var mMiasanmiaTrackingInterface: TrackingInterface? = null

    const val PARAM_LAUNCH_WALLET23 = "wallet23"
    const val PARAM_LAUNCH_PARKING = "parking"
    const val PARAM_LAUNCH_TICKETLANDING = "ticketlanding"
    const val PARAM_LAUNCH_MEMBERCARD = "membercardlanding"
    const val PARAM_LAUNCH_EMPLOYEECARD = "employeecardlanding"

    var disableExternalLinks = false

    /**
     * Token the host hands to the module when it starts a payment session. Without it the
     * module screens cannot reach the service, so back leaves the module at once.
     */
    var mAccessToken: String? = null

    /**
     * Toggle set by the host for the payment history; "NoHistoryPayment" makes back return to the
     * start of the module instead of asking to leave.
     */
    var mRetrieveMthToggleActive: String? = null

    const val MIASANMIA_SUCCESS_MSG = "success"

    enum class ACTIONRESULT {
        SUCCESS,
        BACK,
        ERROR
    }

    // inject result interface: tells the host how the module was left
    interface MiasanmiaPaymentInterface {
        fun onPaymentExecutionResult(result: ACTIONRESULT, message: String)
    }

    var iMiasanmiaPaymentInterface: MiasanmiaPaymentInterface? = null

    /**
     * Ends the payment session: forgets the session token and toggle and marks the module as no
     * longer running. The app setup (config, urls, interfaces) stays.
     */
    fun clear() {
        mAccessToken = null
        mRetrieveMthToggleActive = null
        moduleIsRunning = false
    }

    // opens the url externally, or shows a dialog instead when external links are disabled
    fun linkOut( act: Activity, url: String ) {
        if (disableExternalLinks) {
            showCarLinkoutDialog(act)
        } else {
            // Only links actually opened are tracked; the dialog path records nothing.
            mMiasanmiaTrackingInterface?.trackUrl(url)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            act.startActivity(intent)
        }
    }

    fun getPreferences(ctx: Context): SharedPreferences {
        // Without injected preferences, values go to a separate private file named "dummy" and are
        // not shared with the host app's preferences.
        return appPreferences ?: ctx.getSharedPreferences( "dummy", 0 )
    }

    var fanAppWalletConfig: FanAppWalletConfig? = null

    data class FanAppWalletConfig(
        val mobileTicketing: FanAppWalletMobileTicketing? = null
    )
    data class FanAppWalletMobileTicketing(
        val urlTicketCenter: String? = "",
        val urlMarketAdd:String? = "",
        val urlMarketRemove:String? = "",
        val urlShop:String? = "",
        val imageVersionParameter:String? = "",
        val fanAppWalletTicketTypes: List<String> = mutableListOf()
        )


}

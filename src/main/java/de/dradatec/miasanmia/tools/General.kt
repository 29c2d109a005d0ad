/*
 * Top-level helpers for an Android app cover connectivity checks, dp/pixel conversion, time
 * parsing and formatting, typed Bundle reads, keyboard hiding, dark-mode detection, link-outs,
 * status-bar styling and HTML-to-spannable conversion. Most shared state comes from
 * MiasanmiaPaymentSingleton, which supplies the application context, preferences, localized
 * strings, the external-link switch and the optional error-tracking hook. Every link-out first
 * asks for confirmation through showAppDefaultDialog. linkOutReg and linkOutAccountDeletion pick a
 * URL and then go through linkOutInApp. The Bundle helpers use the typed API on Android 13 and
 * later and fall back to the deprecated untyped calls on older versions.
 */
package de.dradatec.miasanmia.tools

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.JWT

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaWebActivity

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

const val BUTTONALPHAOFF = 0.4f
const val BUTTONALPHAON = 1.0f

/**
 * Decides by transport type alone. It returns false when there is no active network or no
 * capabilities for it, and true only for Wi-Fi, cellular or Ethernet; any other transport gives
 * false.
 */
fun areWeConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetwork ?: return false
    // Representation of the capabilities of an active network.
    val activeNetwork = connectivityManager.getNetworkCapabilities(activeNetworkInfo) ?: return false
    return when {
        // Indicates this network uses a Wi-Fi transport, or WiFi has network connectivity
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        // Indicates this network uses a Cellular transport. or Cellular has network connectivity
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        // Indicates this network uses an Ethernet transport
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * densityDpi divided by the 160 dpi baseline gives the scale factor. At 480 dpi the factor is 3,
 * so 10dp becomes 30px; convertPixelsToDp divides by the same factor.
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun convertPixelsToDp(px: Float, context: Context): Float {
    return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * The receiver is epoch milliseconds, formatted with the device's default locale and time zone.
 */
fun Long.convertToTime(): String {
    val timeInMilliSecLong: Long = this
    val format = "yyyy.MM.dd HH:mm"
    return SimpleDateFormat(format).format(Date(timeInMilliSecLong))
}

/**
 * applyDimension returns a float and toInt truncates it. At a density of 2.75, 3dp gives 8.25 and
 * becomes 8px.
 */
private fun Int.dpAsPixel(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Tries the six resource-defined patterns in order, all read as GMT, and the first one that parses
 * sets the time. A null input or the literal text "null" skips parsing and returns the current
 * time. If every pattern fails, the sixth pattern's exception reaches the outer catch and is
 * passed to the tracking hook, and the calendar still holds the current time.
 */
fun getCalendarFromGraphQLTime(ctx: Context, graphqlTime: String?) : Calendar {
    var cal_time: Calendar = Calendar.getInstance()
    var textSdf1 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql1))
    var textSdf2 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql2))
    var textSdf3 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql3))
    var textSdf4 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql4))
    var textSdf5 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql5))
    var textSdf6 = SimpleDateFormat(ctx.resources.getString(R.string.timeformat_graphql6))

    textSdf1.timeZone = TimeZone.getTimeZone("GMT")
    textSdf2.timeZone = TimeZone.getTimeZone("GMT")
    textSdf3.timeZone = TimeZone.getTimeZone("GMT")
    textSdf4.timeZone = TimeZone.getTimeZone("GMT")
    textSdf5.timeZone = TimeZone.getTimeZone("GMT")
    textSdf6.timeZone = TimeZone.getTimeZone("GMT")

    try {
        if (graphqlTime != null && graphqlTime != "null") {
            try {
                cal_time.time = textSdf1.parse(graphqlTime)
            } catch (e1: Exception) {
                try {
                    cal_time.time = textSdf2.parse(graphqlTime)
                } catch (e2: Exception) {
                    try {
                        cal_time.time = textSdf3.parse(graphqlTime)
                    } catch (e3: Exception) {
                        try {
                            cal_time.time = textSdf4.parse(graphqlTime)
                        } catch (e4: Exception) {
                            try {
                                cal_time.time = textSdf5.parse(graphqlTime)
                            } catch (e5: Exception) {
                                // last format to try, a failure here is reported below
                                cal_time.time = textSdf6.parse(graphqlTime)
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
    }
    return cal_time
}

fun getCalendarNow(): Calendar {
    return Calendar.getInstance()
}

/**
 * time is epoch seconds, not milliseconds. ZoneId.of throws for an unknown zone id. Example: 0
 * with zone "Europe/Berlin" and pattern "dd.MM.yyyy HH:mm" gives "01.01.1970 01:00", with month
 * and day names, if any, in German.
 */
fun getDateStringFromTimestampWithTimezone(time: Long, zone: String, format: String): String {
    val myZoneId: ZoneId = ZoneId.of(zone)
    val epochSeconds: Long = time
    val ins = Instant.ofEpochSecond(epochSeconds)
    val germanDateFormatter =
        DateTimeFormatter.ofPattern(format, Locale.GERMAN)
    val zonedDate: ZonedDateTime = ins.atZone(myZoneId)
    return zonedDate.format(germanDateFormatter)
}

/**
 * Returns 0 when no activity is given.
 */
fun getDeviceDisplayWidthInPixel(activity: Activity?): Int {
    return (activity?.resources?.displayMetrics?.widthPixels ?: 0)
}

/**
 * The trailing separator lets callers append a file name directly.
 */
fun getDownloadPathImages(): String {
    return MiasanmiaPaymentSingleton.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator
}

/**
 * On API 33 and later the class-checked lookup is used; older versions use the untyped call, with
 * A inferred as the return type.
 */
inline fun <reified A : Parcelable> Bundle.getParcelableAs(key: String?): A? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, A::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelable(key)
}

/**
 * queryParameterNames holds each name once, and getQueryParameter returns the first decoded value,
 * so repeated keys keep only their first value.
 */
fun getQueryKeyValueMap(uri: Uri): HashMap<String, String> {
    val keys = uri.queryParameterNames
    val map = HashMap<String, String>()
    for (key in keys) {
        val value = uri.getQueryParameter(key) as String
        map[key] = value
    }
    return map
}

inline fun <reified A : Serializable> Bundle.getSerializableAs(key: String?): A? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getSerializable(key, A::class.java)
} else {
    @Suppress("DEPRECATION")
    getSerializable(key) as? A
}

/**
 * Returns a new empty list on every call.
 */
fun getTestUserAccounts(): MutableList<Triple<String, String, String>> {
    return mutableListOf<Triple<String, String, String>>()
}

/**
 * Reads only the "email" claim and returns null when the token is null or empty or has no such
 * claim. Decoding does not verify the signature, and any decoding failure is logged and also
 * yields null.
 */
fun getUsernameFromAccessToken(token: String?) :String?{
    try {
        if (token != null && !token.isEmpty()) {
            val email: Claim? = JWT(token).claims["email"]
            return email?.asString()
        }
        else
            return null
    } catch (e: Exception) {
        LibLogHelper().handleError(e)
        return null
    }
}

/**
 * Reads the flag that setOfflineActClosedFirstTime writes; it stays false until that function has
 * run once.
 */
fun hasOfflineActClosedFirstTime(context: Context): Boolean {
    val pref = MiasanmiaPaymentSingleton.getPreferences(context)
    return pref.getBoolean(context.resources.getString(R.string.pref_key_offlineactivity_closed_first_time), false)
}

fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = activity.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(activity)
    }
    // Flags 0 requests hiding with no extra conditions.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Uses the given activity's configuration, otherwise the application context's, and returns false
 * if neither is available. Only the night bits of uiMode are compared.
 */
fun isDarkModeActive(act: Activity? = null): Boolean {
    val currentNightMode = (if (act != null) act.resources?.configuration?.uiMode
        else MiasanmiaPaymentSingleton.appContext.resources?.configuration?.uiMode) ?: return false

    return (currentNightMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun isNumeric(toCheck: Any): Boolean {
    val toCheckAsString = toCheck.toString()
    // all() is true for an empty string, so "" counts as numeric. "-5" and "1.5" do not, and
    // isDigit also accepts non-ASCII Unicode digits.
    return toCheckAsString.all { char -> char.isDigit() }
}

fun isSamsungDevice(): Boolean {
    // Lowercasing with Locale.ROOT keeps the comparison independent of the device language.
    return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("samsung")
}

fun linkOut(act: Activity, url: String) {
    // When external links are disabled, a dialog is shown instead and no confirmation or browser
    // launch happens.
    if (MiasanmiaPaymentSingleton.disableExternalLinks) {
        showCarLinkoutDialog(act)
        return
    }
    val msg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_common_linkout_notice)
    val title = act.resources.getString(R.string.app_name)
    val btnAccept = act.resources.getString(android.R.string.ok)
    val btnCancel = act.resources.getString(android.R.string.cancel)

    showAppDefaultDialog(act, msg, title, btnAccept, btnCancel, justConfirm = false,
        dismissOk = {
            try {
                // The URL is trimmed before parsing. NEW_TASK and the browsable category open it
                // in a separate browser task. If no app can handle it, a warning snackbar appears
                // and the error is logged.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                act.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                showWarningSnackBar(act, R.string.key_error_load_site)
                Timber.e(anfe.localizedMessage)
            }
        },
        dismissCancel = {}
    )
}

fun linkOutAccountDeletion(act: Activity, completion: (Boolean) -> Unit) {
    linkOutInApp(act, act.resources.getString(R.string.url_account_deletion), completion)
}

/**
 * completion receives true before the web activity starts, or false on cancel. A negative request
 * code means the web activity sends no result back to this activity. A null url is still put into
 * the "url" extra.
 */
fun linkOutInApp(act: Activity, url: String?, completion: (Boolean) -> Unit) {
    val msg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_common_linkout_notice)
    val title = act.resources.getString(R.string.app_name)
    val btnAccept = act.resources.getString(android.R.string.ok)
    val btnCancel = act.resources.getString(android.R.string.cancel)

    showAppDefaultDialog(act, msg, title, btnAccept, btnCancel, justConfirm = false,
        dismissOk = {
            completion(true)
            // open the url inside the app's web activity
            val intent = Intent(act, MiasanmiaWebActivity::class.java)
            intent.putExtra("url", url)
            act.startActivityForResult(intent, -1, null)
        },
        dismissCancel = {
            completion(false)
        })
}

/**
 * An empty URL is replaced with the default registration URL from resources.
 */
fun linkOutReg(act: Activity, url: String, completion: (Boolean) -> Unit) {
    var urlRegFinal: String = url
    if(urlRegFinal.isEmpty()) {
        urlRegFinal = act.resources.getString(R.string.url_reg_default)
    }
    linkOutInApp(act, urlRegFinal, completion)
}

/**
 * Matches the application class name against three fixed fragments in order, and the first match
 * wins. A missing class name or no match gives UNKNOWN.
 */
fun Context.offlineAppTypeSpecifier(): MiasanmiaPaymentSingleton.APPTYPE {
    val actName = this.applicationInfo?.className ?: return MiasanmiaPaymentSingleton.APPTYPE.UNKNOWN
    return when {
        actName.contains("de.dradatec.arenaapp.android") -> {
            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
        }
        actName.contains("de.dradatec.android") -> {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP
        }
        actName.contains("com.omnigon.fcb.FcbApplication") -> {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP
        }
        else -> {
            MiasanmiaPaymentSingleton.APPTYPE.UNKNOWN
        }
    }
}

/**
 * commit writes synchronously, so a later hasOfflineActClosedFirstTime call sees true at once.
 */
fun setOfflineActClosedFirstTime(context: Context) {
    val pref = MiasanmiaPaymentSingleton.getPreferences(context)
    val editor = pref.edit()
    editor.putBoolean(context.resources.getString(R.string.pref_key_offlineactivity_closed_first_time), true)
    editor.commit()
}

@TargetApi(21)
fun setStatusBarGradiant(activity: Activity, backgroundDrawable: Drawable) {
    val window: Window = activity.window
    // The status-bar colour only takes effect while the window draws the system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // A transparent status bar lets the window background drawable set below show through
        // behind it. API 23 and later use the theme-aware getColor overload.
        window.statusBarColor = Build.VERSION.SDK_INT.let {
            if (it >= Build.VERSION_CODES.M) {
                activity.resources.getColor(android.R.color.transparent, null)
            } else {
                activity.resources.getColor(android.R.color.transparent)
            }
        }
        window.setBackgroundDrawable(backgroundDrawable)
    }
}

fun String.toHtmlSpannable(context: Context): SpannableStringBuilder {
    // API 24 and later use the built-in legacy mode; older versions route list items through
    // LiTagHandler.
    val fromHtml = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this, null, LiTagHandler())
    }

    val ssbLiTags = SpannableStringBuilder(fromHtml)

    // Each BulletSpan is replaced by an ImprovedBulletSpan over the same range. At density 3 the
    // gap is 9px, and the radius is 24px divided by 2, so 12px.
    val bullets = ssbLiTags.getSpans(0, ssbLiTags.length, BulletSpan::class.java)
    for (span: BulletSpan in bullets) {
        val end = ssbLiTags.getSpanEnd(span)
        val start = ssbLiTags.getSpanStart(span)

        ssbLiTags.removeSpan(span)
        ssbLiTags.setSpan(
                ImprovedBulletSpan(
                        gapWidth = 3.dpAsPixel(context),
                        bulletRadius = 8.dpAsPixel(context) / 2
                ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return ssbLiTags
}

/**
 * Returns default when the bundle is null, the key is absent or, on API 33 and later, the stored
 * value is not an A.
 */
inline fun <reified A : Parcelable> Bundle?.getParcelableAs(key: String?, default: A): A = this?.let {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(key, A::class.java)
    } else {
        @Suppress("DEPRECATION")
        it.getParcelable(key)
    }
} ?: default

/**
 * Returns default when the bundle is null, the key is absent or the stored value is not an A.
 */
inline fun <reified A : Serializable> Bundle?.getSerializableAs(key: String?, default: A): A = this?.let {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable(key, A::class.java)
    } else {
        it.getSerializable(key) as? A
    }
} ?: default

/**
 * Uses this view's own window token, so it works from any view in the window whose keyboard should
 * close.
 */
fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

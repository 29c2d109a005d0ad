package de.dradatec.arenaapp.android.custom

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_SUBJECT
import android.content.Intent.EXTRA_TEXT
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.ARENAAPP.Companion.INSTANCE as instance
import de.dradatec.arenaapp.android.ARENAAPP.Companion.preferences
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.fragment.ArenaTeaser
import de.dradatec.arenaapp.android.web.WebActivity
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.calendarNow
import de.dradatec.miasanmia.tools.LanguageHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.Charset

import kotlin.collections.filterNotNull
import kotlin.system.exitProcess

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * Returns if it is a 'live' or release flavor or not.
 *
 */
fun isReleaseFlavor(): Boolean
    = instance.resources.getString(R.string.VAR_FLAVOR)
        .lowercase() == "live"

/**
 * Returns if it is a 'staging' flavor or not.
 *
 */
fun isStagingFlavor(): Boolean
    = instance.resources.getString(R.string.VAR_FLAVOR)
        .lowercase() == "staging"

/**
 * Returns if it is a device with huawei flavor running.
 */
@Keep
fun isHuaweiFlavor(): Boolean
    = instance.resources.getString(R.string.VAR_FLAVOR)
        .lowercase() == "huawei"

/**
 * Huawei HMS core is not used; always false.
 */
@get:Keep
val isHMSAvailable: Boolean
    get() = false

/**
 * Returns if it is a device with Google Play Services installed or not.
 */
val isGMSAvailable: Boolean
    get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(instance) == ConnectionResult.SUCCESS

/**
 * Handles errors if root is detected.
 *
 * @param act Activity from where the function shall be called
 */
fun exitAppAfterRootWasDetected(act: Activity) {
    MaterialDialog(act).show {
        title(R.string.app_name)
        icon(R.mipmap.ic_launcher)
        message(R.string.rootedwarning)
        positiveButton(android.R.string.ok) {
            // The dialog cannot be cancelled, so OK is the only way out, and it also removes the
            // task from the recents list.
            act.finishAndRemoveTask()
        }
        cancelable(false)
    }
}

/**
 * Silently handles errors if root is detected.
 */
@Suppress("DEPRECATION")
fun exitAppAfterRootWasDetectedSilently() {
    // exitProcess only runs if killProcess returns.
    android.os.Process.killProcess(android.os.Process.myPid())
    exitProcess(0)
}

/**
 * Converts Pixel to DP
 *
 * @param px to convert
 * @param context Application Context to get the display metrics
 * @return dp for the px given
 */
fun convertPixelsToDp(px: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // DENSITY_DEFAULT is 160 dpi, so on a 480 dpi screen the factor is 3 and 30 px give 10 dp.
    return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Converts DP to Pixels
 *
 * @param dp      to convert
 * @param context Application Context to get the display metrics
 * @return px for the dp given
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // On a 480 dpi screen the factor is 480 / 160 = 3, so 10 dp give 30 px.
    return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Sets the status bar including iccons transparent and removed the gradiant at the base.
 */
@TargetApi(21)
fun setStatusBarTransparent(activity: Activity) {
    val window = activity.window
    // This flag makes the window draw behind the status bar, so the transparent colour lets the
    // window background show through.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = activity.resources.getColor(android.R.color.transparent, null)
    // A null background removes the drawable that would otherwise show under the transparent bar.
    window.setBackgroundDrawable(null)
}

/**
 * Sets the status bar including icons transparent and places a gradient as background.
 */
@TargetApi(21)
fun setStatusBarGradiant(activity: Activity, backgroundDrawable: Drawable) {
    val window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = activity.resources.getColor(android.R.color.transparent, null)
    // The given drawable shows through the transparent status bar.
    window.setBackgroundDrawable(backgroundDrawable)
}

/**
 * @return device display size in pixel
 */
@Suppress("DEPRECATION")
fun getDeviceDisplayWidthInPixel(activity: Activity): Size {
    val metrics = DisplayMetrics()
    // Use the activity's display on devices with SDK version >= Build.VERSION_CODES.R,
    // while falling back to the window manager's default display on older devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On R and later the real metrics include the system bars, while the older path leaves out
        // window decorations, so heights can differ between versions. If the activity has no
        // display, the metrics stay at zero and Size(0, 0) is returned.
        activity.display?.getRealMetrics(metrics)
    } else {
        activity.windowManager.defaultDisplay.getMetrics(
            metrics
        )
    }

    return Size(metrics.widthPixels, metrics.heightPixels)
}

/**
 *
 * Guard a group of optionals. If any of them are nil, invoke the 'fail' code block.
 *
 * @param closure What to do if one of the optionals is nil
 */
fun <T> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
    // The closure returns Nothing, so it must throw rather than complete. The returned list keeps
    // the argument order. With no arguments the check passes, the result is an empty list and the
    // closure is not called.
    return if (elements.all { it != null }) {
        elements.filterNotNull()
    } else {
        closure()
    }
}

/**
 * Same as guardLet but exits silently.
 */
fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    // The closure gets the arguments in order. It runs with an empty list when there are no
    // arguments, and not at all if any argument is null.
    if (elements.all { it != null }) {
        closure(elements.filterNotNull())
    }
}

/**
 * @return the username of the locally stored user credentials, or null if there are none
 */
fun getUsernameFromAccessToken(): String? {
    val credentials = LoginManager.readUserCredentials()
    return if (credentials != null) {
        credentials.username
    } else {
        null
    }
}

/**
 * @return an mutable gradient color for backgrounds
 */
fun createHeaderDrawable(startColorHex: String, endColorHex: String): Drawable {
    val mutableColors = GradientDrawable()
    mutableColors.shape = GradientDrawable.RECTANGLE
    mutableColors.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    // Color.parseColor throws IllegalArgumentException on a malformed value. If only one colour is
    // given it is used at both ends, so the result is a solid fill. If both are empty, the header
    // colours from resources are used.
    if (startColorHex.isEmpty() && endColorHex.isEmpty()) {
        mutableColors.colors = intArrayOf(
            ContextCompat.getColor(
                instance.applicationContext,
                R.color.colorBackgroundHeaderDark
            ),
            ContextCompat.getColor(
                instance.applicationContext,
                R.color.colorBackgroundHeaderLight
            )
        )
    } else if (startColorHex.isEmpty() && endColorHex.isNotEmpty()) {
        mutableColors.colors = intArrayOf(
            Color.parseColor(endColorHex),
            Color.parseColor(endColorHex)
        )
    } else if (startColorHex.isNotEmpty() && endColorHex.isEmpty()) {
        mutableColors.colors = intArrayOf(
            Color.parseColor(startColorHex),
            Color.parseColor(startColorHex)
        )
    } else {
        mutableColors.colors = intArrayOf(
            Color.parseColor(startColorHex),
            Color.parseColor(endColorHex)
        )
    }
    mutableColors.gradientType = GradientDrawable.LINEAR_GRADIENT

    return mutableColors
}

/**
 * @return the correct channelid
 */
fun getCurrentChannelID(): String {
    return if (ARENAAPP.appSessionIsInitialised()) {
        // Every device language other than "de" gets the en_GB channel. A missing config or
        // language entry yields an empty string.
        if (LanguageHelper.getDeviceLanguage() != "de") {
            ARENAAPP.appConfig?.languages?.en_GB ?: ""
        } else {
            ARENAAPP.appConfig?.languages?.de_DE ?: ""
        }
    } else {
        // This fixed channel is used until the app session is initialised.
        return "allianz-arena-de-de"
    }
}

/**
 * @return arena link if teaser type is InternalLink
 */
fun getLinkFromTeaser(teaserLink: ArenaTeaser.TeaserLink): String {
    return when {
        // The type name is matched ignoring case. The !! throws if the matching link data is null.
        // Any other type yields an empty string.
        teaserLink.arenaLink.target.__typename.lowercase() == "internallink" ->
            teaserLink.arenaLink.target.onInternalLink!!.id
        teaserLink.arenaLink.target.__typename.lowercase() == "externallink" ->
            teaserLink.arenaLink.target.onExternalLink!!.url.toString()
        else -> ""
    }
}

/**
 * @return arena link if teaser type is InternalLink
 */
fun getLinkFromSingleTeaser(teaserLink: ArenaTeaser.TeaserLink): String {
    return when {
        // Same rules as getLinkFromTeaser: case-insensitive type match, a throw on null link data,
        // and an empty string for other types.
        teaserLink.arenaLink.target.__typename.lowercase() == "internallink" ->
            teaserLink.arenaLink.target.onInternalLink!!.id
        teaserLink.arenaLink.target.__typename.lowercase() == "externallink" ->
            teaserLink.arenaLink.target.onExternalLink!!.url.toString()
        else -> ""
    }
}

/**
 * @param value
 *
 * @return the index of a given spinner item by comparing the string value
 */
fun getSpinnerIndexByValue(spinner: Spinner, value: String): Int {
    var index = 0

    // The match ignores case and stops at the first hit. If nothing matches, 0 is returned, the
    // same as a match on the first item.
    for (i in 0 until spinner.count) {
        if (spinner.getItemAtPosition(i).toString().lowercase() == value.lowercase()) {
            index = i
            break // terminate loop
        }
    }
    return index
}

/**
 *
 * @return true if the dark theme is active
 */
fun isDarkModeActive(): Boolean {
    // Example: a uiMode of 0x21 masks to 0x20, which is UI_MODE_NIGHT_YES.
    return (instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 *
 * Hides the virtual keyboard.
 *
 * @param activity Activity
 */
fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    val view = activity.currentFocus ?: View(activity)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 *
 * Hides the virtual keyboard.
 *
 * @param context Context
 * @param view Vie
 */
fun hideKeyboardFrom(context: Context, view: View) {
    val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Lets the content draw behind the system bars, on older devices by switching to immersive fullscreen.
 *
 * @param act Activity
 */
fun hideSystemUI(act: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        act.window.setDecorFitsSystemWindows(false)
    } else {
        @Suppress("DEPRECATION")
        act.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}

/**
 * Load json data from asset folder
 *
 * @param name File name
 * @return string json as string
 */
fun loadJSONFromAsset(name: String): String? {
    val json: String
    try {
        val inputStream: InputStream = instance.assets.open(name)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        // The platform default charset is used to decode the bytes, which is UTF-8 on Android.
        json = String(buffer, Charset.defaultCharset())
    } catch (ex: IOException) {
        ex.printStackTrace()
        // A missing or unreadable asset yields null instead of an exception.
        return null
    }
    return json
}

/**
 * Load json data from input stream
 * @param is Input stream
 * @return string json as string
 */
fun readInputStream(`is`: InputStream?): String {
    // Reads chunks of up to INITIAL_READ_BUFFER_SIZE chars until read returns -1. The stream is
    // not closed here.
    val reader: Reader = BufferedReader(InputStreamReader(`is`))
    val buffer = CharArray(INITIAL_READ_BUFFER_SIZE)
    val sb = StringBuilder()
    var read: Int
    while (reader.read(buffer).also { read = it } != -1) {
        sb.append(buffer, 0, read)
    }
    return  sb.toString()
}

/**
 * Normal animation to show a view again after mbn hide animation
 * @param v View to animate
 */
fun showIn(v: View) {
    v.visibility = View.VISIBLE
    v.alpha = 0f
    // Starts one view height below its place and fully transparent, then slides up and fades in
    // over 200 ms.
    v.translationY = v.height.toFloat()
    v.animate().setDuration(200).translationY(0F).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }
    }).alpha(1F).start()
}
/**
 * Normal animation to hide the mbn items
 * @param v View to animate
 */
fun showOut(v: View) {
    v.visibility = View.VISIBLE
    v.alpha = 1f
    v.translationY = 0F
    v.animate().setDuration(200).translationY(v.height.toFloat())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only after the slide ends so the view stays visible while it moves
                // out.
                v.visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        }).alpha(0F).start()
}

/**
 * Rotate the fab pluy animation when status <> ispressed
 * @param v View to animate
 * @param rotate ispressed true or false
 */
fun rotateFab(v: View, rotate: Boolean): Boolean {
    v.animate().setDuration(200).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }
    }).rotation(if (rotate) 135f else 0f)
    // The flag is returned unchanged so the caller can store it as the new pressed state.
    return rotate
}

/**
 * Init the fab item animation
 * @param v View to animate
 */
fun initFabAnimation(v: View) {
    v.visibility = View.GONE
    // Leaves the view in the same hidden, shifted and transparent state that showIn starts from.
    v.translationY = v.height.toFloat()
    v.alpha = 0f
}

@Suppress("DEPRECATION")
fun closeQuietly(stream: InputStream?) {
    try {
        stream?.close()
    } catch (e: IOException) {
        // Consume
    }
}

/**
 * Formats a numbers string to the spaced creditcard format [0000 0000 0000 0000]
 * @param cardNumber creditcard numbers as string
 * @return spaced creditcard numbers as string
 */
fun formatStringToCreditCardFormat(cardNumber: String?): String? {
    if (cardNumber == null) return null
    // a space after every group of four characters, except at the end
    return Regex(".{4}(?!$)").replace(cardNumber, "$0" + ' ')
}

/**
 * Stores the last time when the consent layer was shown to the user.
 */
fun setUsercentricLastShown() {
    val point = calendarNow.timeInMillis
    val prefs = preferences
    val editor = prefs.edit()
    editor.putLong(instance.resources.getString(R.string.pref_key_uclastshown), point)
    // commit writes synchronously and blocks the calling thread until the value is stored, unlike
    // apply.
    editor.commit()
}

/**
 * Returns the last time when the consent layer was shown to the user.
 */
fun getUsercentricsLastShown(): Long {
    val prefs = preferences
    return prefs.getLong(instance.resources.getString(R.string.pref_key_uclastshown), 0)
}

/**
 * Check if the Usercentrics Onboarding was initially set to the users permissions
 */
fun hasUCinitiallyBeenSet(): Boolean {
    val prefs = preferences
    return prefs.getBoolean(instance.resources.getString(R.string.pref_key_uc_initially), false)
}

/**
 * Set the Usercentrics Onboarding initially set to true
 */
fun setUCinitiallySet() {
    val prefs = preferences
    val editor = prefs.edit()
    editor.putBoolean(instance.resources.getString(R.string.pref_key_uc_initially), true)
    editor.commit()
}

/**
 * Returns true if the Piwik2023Consent was shown to the user
 */
@Keep
fun hasPiwik2023ConsentBeenShown(): Boolean {
    val prefs = preferences
    return prefs.getBoolean(instance.resources.getString(R.string.pref_key_piwik2023), false)
}

/**
 * Store the Piwik2023Consent is shown at the first time to the user
 */
@Keep
fun setPiwik2023ConsentShown() {
    val prefs = preferences
    val editor = prefs.edit()
    editor.putBoolean(instance.resources.getString(R.string.pref_key_piwik2023), true)
    editor.commit()
}

/**
 * Returns true if the onboarding was shown to the user
 */
fun hasOnboardingBeenShown(): Boolean {
    val prefs = preferences
    return prefs.getBoolean(instance.resources.getString(R.string.pref_key_onboarding), false)
}

/**
 * Store the onboarding shown state
 */
fun setOnboardingShown() {
    // Finishing onboarding also marks the consent as shown and stamps the consent time, so both
    // count as seen.
    setPiwik2023ConsentShown()
    setUsercentricLastShown()
    val prefs = preferences
    val editor = prefs.edit()
    editor.putBoolean(instance.resources.getString(R.string.pref_key_onboarding), true)
    editor.commit()
}

/**
 * Returns true if the onboarding map was shown to the user
 */
fun hasOnboardingMapBeenShown(): Boolean {
    val prefs = preferences
    return prefs.getBoolean(instance.resources.getString(R.string.pref_key_onboardingmap), false)
}

/**
 * Store the onboarding map shown state
 */
fun setOnboardingMapShown() {
    val prefs = preferences
    val editor = prefs.edit()
    editor.putBoolean(instance.resources.getString(R.string.pref_key_onboardingmap), true)
    editor.commit()
}

/**
 * Returns true if the first visit was shown to the user
 */
fun hasFirstVisitBeenShown(): Boolean {
    val prefs = preferences
    return prefs.getBoolean(instance.resources.getString(R.string.pref_key_firstvisit), false)
}

fun setFirstVisitShown() {
    val prefs = preferences
    val editor = prefs.edit()
    editor.putBoolean(instance.resources.getString(R.string.pref_key_firstvisit), true)
    editor.commit()
}

/**
 * Check the user has accepted location permission
 */
fun hasLocationAccess(act: Activity): Boolean {
    return ContextCompat.checkSelfPermission(
        act,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Check the permanent flag when the user open the app for the first time
 */
@Keep
fun hasAppBeenOpenend(): Boolean {
    val prefs = preferences
    return prefs.getBoolean(instance.resources.getString(R.string.pref_key_tracking_app_open_first_time), false)
}

/**
 * Is set permanently once a user ever open the app
 */
@Keep
fun setAppFirstOpenend() {
    val prefs = preferences
    val editor = prefs.edit()
    editor.putBoolean(instance.resources.getString(R.string.pref_key_tracking_app_open_first_time), true)
    editor.commit()
}

/**
 * Parses the json string into an object of type T, null if the json is invalid
 */
inline fun <reified T> gsonMap(rawData: String?): T? {
    return try {
        val gson = Gson()
        // Gson returns null for a null input. Only syntax errors are caught here; other exceptions
        // from Gson propagate.
        gson.fromJson(rawData, T::class.java)
    } catch (ex: JsonSyntaxException) {
        null
    }
}

fun restartApp(sourceActivity: Activity) {
    val mStartActivity = Intent(sourceActivity, MainActivity::class.java)
    // exit(0) ends this process after the start request has been sent, so MainActivity comes up in
    // a fresh process with all in-memory state rebuilt.
    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    sourceActivity.startActivity(mStartActivity)
    sourceActivity.finish()
    Runtime.getRuntime().exit(0)
}

fun triggerHapticFeedback() {
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = instance.applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        instance.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    val vibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
    vibrator.vibrate(vibrationEffect)
}

/**
 * Calculates if an interstitial should be shown as a fullscreen advertisment to the user.
 *
 * @return true if interstitial should be shown
 */
@Keep
fun showInterstitial(): Boolean {
    // True whenever the current time is later than the stored time. With nothing stored the
    // default is 0, so it is true from the first call, e.g. 5000 − 0 > 0.
    return ((calendarNow.timeInMillis - getInterstitialLastShown()) > 0L)
}

/**
 * Returns the last time when an interstitial was shown as a fullscreen advertisment to the user.
 */
@Keep
fun getInterstitialLastShown(): Long {
    val prefs = preferences
    return prefs.getLong(instance.resources.getString(R.string.pref_key_interstitial), 0)
}

/**
 * Stores the current point of time as the last time an interstitial was shown.
 */
@Keep
fun setInterstitialLastShown() {
    val nextTriggerTime = calendarNow.timeInMillis
    val prefs = preferences
    val editor = prefs.edit()
    editor.putLong(instance.resources.getString(R.string.pref_key_interstitial), nextTriggerTime)
    editor.commit()
}

@Keep
fun shareText(activity: Activity, subject: String?, body: String?) {
    val sharingIntent = Intent(ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(EXTRA_SUBJECT, subject)
    sharingIntent.putExtra(EXTRA_TEXT, body)
    // The chooser is always shown, even when only one app can handle the text.
    activity.startActivity(Intent.createChooser(sharingIntent,"Share"))
}

@Keep
fun linkOut(act: Activity, url: String, targetName: String = "", completion: (Boolean) -> Unit) {
    ARENAAPP.tracking?.trackUrl(url, targetName)
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // CATEGORY_BROWSABLE limits the targets to activities that accept links opened from a
        // browser.
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        act.startActivity(browserIntent)
        completion(true)
    } catch (exception: ActivityNotFoundException) {
        // With no app able to open the URL, the user sees a warning and the completion gets false.
        showWarningSnackBar(act, R.string.key_error_load_site)
        Timber.e(exception.localizedMessage)
        completion(false)
    }
}

/**
 * Same as [linkOut] with the activity as receiver.
 */
@JvmName("linkOutFrom")
fun Activity.linkOut(url: String, targetName: String = "", completion: (Boolean) -> Unit) =
    linkOut(this, url, targetName, completion)

@Keep
fun linkOutInApp(act: Activity, url: String?, keycloakCookieToken: String? = null, targetName: String = "", completion: (Boolean) -> Unit) {
    // A null URL is still passed to WebActivity; only the tracking call is skipped.
    if (url != null) {
        ARENAAPP.tracking?.trackUrl(url, targetName)
    }
    val browserIntent = Intent(act, WebActivity::class.java).apply{
        putExtra("url", url)
        putExtra("keycloakCookieToken", keycloakCookieToken)
    }
    act.startActivity(browserIntent)
    // The completion always gets true once the activity start is requested.
    completion(true)
}

@Keep
fun linkOutReg(act: Activity, url: String, completion: (Boolean) -> Unit) {
    var regLink = url
    if(regLink.isEmpty()) {
        // An empty URL falls back to the default registration page.
        regLink = act.resources.getString(R.string.url_reg_default)
    }
    linkOutInApp(act, regLink, null, "REGISTRATION") {
        completion(it)
    }
}

/**
 * Same as [linkOutReg] with the activity as receiver.
 */
@JvmName("linkOutRegFrom")
fun Activity.linkOutReg(url: String, completion: (Boolean) -> Unit) = linkOutReg(this, url, completion)

fun openIframe(act: Activity, iFrameContent: String?, completion: (Boolean) -> Unit){

        val browserIntent = Intent(act, WebActivity::class.java).apply{
            putExtra("iFrame", iFrameContent)
        }
        act.startActivity(browserIntent)
        completion(true)
}

fun hasInternetConnection(): Single<Boolean> {
    return Single.fromCallable {
        try {
            val socket = Socket()
            // Opens a TCP connection to a public DNS resolver on port 53 with a 1.5 second
            // timeout. True means that host was reachable, and the result is delivered on the main
            // thread.
            val socketAddress = InetSocketAddress("8.8.8.8", 53)

            socket.connect(socketAddress, 1500)
            socket.close()

            true
        } catch (e: IOException) {
            false
        }
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}

suspend fun String.toDrawable(context: android.content.Context) = suspendCancellableCoroutine<Drawable?> { continuation ->
    val request = ImageRequest.Builder(context)
        .data(this)
        .addHeader("User-Agent", instance.resources.getString(R.string.useragent))
        .decoderFactory(SvgDecoder.Factory())
        .target(
            onSuccess = { result ->
                continuation.resume(result, {})
            },
            onError = { error ->
                Timber.e("Failed to decode SVG")
                continuation.resume(error, {})
            }
        )
        .build()

    val imageLoader = ImageLoader(context)
    imageLoader.enqueue(request)
}

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int, tintColor: Int): BitmapDescriptor? {
    val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)
    vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    // The !! throws if the resource cannot be loaded. The drawable needs a positive intrinsic
    // size, or createBitmap throws.
    val bitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@Keep
fun fillWithTestCredentials(tvUser: TextInputEditText, tvPasswd: TextInputEditText) {
}

/**
 * Number of chars to read per call to [Reader.read] in [readInputStream].
 **/
private const val INITIAL_READ_BUFFER_SIZE = 1024

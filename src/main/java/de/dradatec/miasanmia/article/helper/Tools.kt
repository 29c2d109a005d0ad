/*
 * Groups the article module's standalone helpers: dp and pixel conversion, status bar and window
 * styling, gradient header drawables, snackbars, asset loading, GraphQL time parsing, teaser link
 * extraction, display measurement, process exit and restart, sharing, outbound links and a
 * repeating ticker flow. Several helpers read the global ArticleModuleConfig (its application or
 * articleModuleInterface), and when those are null they quietly skip that step instead of failing.
 * The functions do not call each other except the two linkOutArticleModule overloads, so none
 * needs a call order.
 */
package de.dradatec.miasanmia.article.helper

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import de.dradatec.miasanmia.article.ArticleActivity
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.tools.linkOut

import java.util.TimeZone

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.system.exitProcess

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

//region >> Layout Helper

internal fun convertDpToPixel(dp: Float, context: Context): Float {
    // Scales by densityDpi relative to the 160 dpi baseline, e.g. 10 dp at 480 dpi gives 10 * 3 =
    // 30 px.
    return dp * (context.resources.displayMetrics.densityDpi / 160f)
}

internal fun convertPixelsToDp(px: Float, context: Context): Float {
    // Inverse of convertDpToPixel: 30 px at 480 dpi gives 30 / 3 = 10 dp.
    return px / (context.resources.displayMetrics.densityDpi / 160f)
}

internal fun Activity.getStatusBarHeight(activity: Activity = this): Int {
    val resources: Resources = activity.resources
    var result = 0
    val resourceId: Int =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the platform dimen is missing, so the fallback uses the top
    // edge of the decor view's visible display frame as the status bar height.
    if (resourceId > 0) {
        result = activity.resources.getDimensionPixelSize(resourceId)
    } else {
        val r = Rect()
        val view: View = activity.window.decorView
        view.getWindowVisibleDisplayFrame(r)
        result = r.top
    }
    return result
}

internal fun isDarkModeActive(): Boolean {
    // Masking uiMode leaves only the night bits; if the application is not set, the safe-call
    // chain yields null, which never equals UI_MODE_NIGHT_YES, so the result is false.
    val currentNightMode = ArticleModuleConfig.application?.resources?.configuration?.uiMode?.and(
        Configuration.UI_MODE_NIGHT_MASK
    )
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RequiresApi
internal fun Activity.setStatusBarGradiant(backgroundDrawable: Drawable, activity: Activity = this) {
    val window: Window = activity.window
    // This flag is required for statusBarColor to take effect; the transparent status bar then
    // lets the window background drawable show behind it.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = activity.resources.getColor(
        android.R.color.transparent,
        null
    )
    window.setBackgroundDrawable(backgroundDrawable)
}

internal fun createHeaderDrawable(startColorHex: String, endColorHex: String): Drawable {
    val gd: GradientDrawable = GradientDrawable()
    gd.shape = GradientDrawable.RECTANGLE
    gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT

    // With both hex strings empty the theme's dark-to-light header colors are used, but only when
    // ArticleModuleConfig.application is set; otherwise the drawable keeps no colors.
    if (startColorHex.isEmpty() && endColorHex.isEmpty()) {
        ArticleModuleConfig.application?.applicationContext?.let {
            gd.colors = intArrayOf(
                ContextCompat.getColor(it, R.color.colorArticleBackgroundHeaderDark),
                ContextCompat.getColor(it, R.color.colorArticleBackgroundHeaderLight)
            )
        }
    } else if (startColorHex.isEmpty() && endColorHex.isNotEmpty()) {
        // When only one color is given it is repeated, so the gradient renders as a solid color;
        // Color.parseColor throws IllegalArgumentException for a malformed hex string.
        gd.colors = intArrayOf(Color.parseColor(endColorHex), Color.parseColor(endColorHex))
    } else if (startColorHex.isNotEmpty() && endColorHex.isEmpty()) {
        gd.colors =
            intArrayOf(Color.parseColor(startColorHex), Color.parseColor(startColorHex))
    } else {
        gd.colors = intArrayOf(Color.parseColor(startColorHex), Color.parseColor(endColorHex))
    }
    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
    return gd
}

internal fun hideSystemUI(act: Activity) {
    act.window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                // IMMERSIVE keeps the status and navigation bars hidden until the user swipes them
                // in, while the LAYOUT flags keep content laid out as if they were hidden.
                View.SYSTEM_UI_FLAG_IMMERSIVE
}

internal fun Activity.showWarningSnackBar(message: Int, withBottomOffset: Boolean = false, activity: Activity = this) {
    // The !! throws if the window has no android.R.id.content view yet; message is a string
    // resource id shown for 3000 ms on a red background.
    val contentView: View =
        activity.window.decorView.findViewById<View>(android.R.id.content)!!
    val snackBar: Snackbar =
        Snackbar.make(contentView, message, 3000)
    snackBar.setBackgroundTint(ContextCompat.getColor(activity, android.R.color.holo_red_dark))

    snackBar.show()
}

internal fun Activity.showWarningSnackBar(entity: String, message: String, withBottomOffset: Boolean = false, activity: Activity = this) {
    val contentView: View =
        activity.window.decorView.findViewById<View>(android.R.id.content)!!
    val snackBar: Snackbar =
        Snackbar.make(contentView, message, 3000)
    // Unlike the resource-id overload, this variant uses the module accent color with always-white
    // text.
    snackBar.setBackgroundTint(
        ContextCompat.getColor(
            activity,
            R.color.colorArticleAccentDark
        )
    )
    snackBar.setTextColor(
        ContextCompat.getColor(
            activity,
            R.color.colorArticleFontAlwaysWhite
        )
    )

    snackBar.show()
}
//endregion

//region >> Data Helper

internal fun Context.loadJSONFromAsset(name: String, context: Context = this): String? {
    var json: String? = null
    // Reads the whole asset into one buffer sized by available() and decodes it with the platform
    // default charset; any IOException is printed and yields null.
    json = try {
        val fis: InputStream = context.assets.open(name)
        val size: Int = fis.available()
        val buffer = ByteArray(size)
        fis.read(buffer)
        fis.close()
        buffer.toString(Charset.defaultCharset())
    } catch (ex: IOException) {
        ex.printStackTrace()
        return null
    }
    return json
}

internal fun getCalendarFromGraphQLTime(context: Context, graphqlTime: String?): Calendar {
    // The calendar starts at the current time, so a missing or unparsable input returns "now"
    // rather than failing.
    val calendar = Calendar.getInstance()
    val simpleDateFormatArenaTime_0 =
        SimpleDateFormat(context.resources.getString(R.string.timeformat_graphql1))
    val simpleDateFormatArenaTime_1 =
        SimpleDateFormat(context.resources.getString(R.string.timeformat_graphql2))
    val simpleDateFormatArenaTime_2 =
        SimpleDateFormat(context.resources.getString(R.string.timeformat_graphql3))
    val simpleDateFormatArenaTime_3 =
        SimpleDateFormat(context.resources.getString(R.string.timeformat_graphql4))

    // All four patterns are parsed as GMT, so strings without a zone designator are read as UTC
    // times.
    val timeZoneGMT = TimeZone.getTimeZone("GMT")
    simpleDateFormatArenaTime_0.timeZone = timeZoneGMT
    simpleDateFormatArenaTime_1.timeZone = timeZoneGMT
    simpleDateFormatArenaTime_2.timeZone = timeZoneGMT
    simpleDateFormatArenaTime_3.timeZone = timeZoneGMT

    // Both a real null and the literal text "null" count as no time and leave the calendar at now.
    if ((graphqlTime == "null") || (graphqlTime == null)) {
    } else {
        // Try each of the four time formats in turn
        try {
            calendar.time = simpleDateFormatArenaTime_0.parse(graphqlTime)
        } catch (e1: Exception) {
            try {
                calendar.time = simpleDateFormatArenaTime_1.parse(graphqlTime)
            } catch (e2: Exception) {
                try {
                    calendar.time = simpleDateFormatArenaTime_2.parse(graphqlTime)
                } catch (e3: Exception) {
                    try {
                        calendar.time = simpleDateFormatArenaTime_3.parse(graphqlTime)
                    } catch (e4: Exception) {
                        // Only when all four formats fail is the last exception passed to the
                        // module interface, and the calendar still holds the current time.
                        ArticleModuleConfig.articleModuleInterface?.handleError(e4)
                    }
                }
            }
        }
    }
    return calendar
}

internal fun getLinkFromTeaser(teaserLink: ArenaTeaser.TeaserLink): String {
    // The GraphQL __typename is compared in lowercase: internal links yield their id, external
    // links their URL string, any other type an empty string; the !! throws if the matching inline
    // fragment is absent.
    when (teaserLink.arenaLink.target.__typename.lowercase()) {
        "internallink" -> {
            return teaserLink.arenaLink.target.onInternalLink!!.id
        }
        "externallink" -> {
            return teaserLink.arenaLink.target.onExternalLink!!.url.toString()
        }
    }
    return ""
}

internal fun ArenaTeaser.TeaserLink.getLinkFromSingleTeaser(teaserLink: ArenaTeaser.TeaserLink = this): String {
    // Same lookup as getLinkFromTeaser, callable on the teaser link itself.
    when (teaserLink.arenaLink.target.__typename.lowercase()) {
        "internallink" -> {
            return teaserLink.arenaLink.target.onInternalLink!!.id
        }
        "externallink" -> {
            return teaserLink.arenaLink.target.onExternalLink!!.url.toString()
        }
    }
    return ""
}
/**
 * Return dimensions of device in pixels
 */
@RequiresApi
internal fun getDeviceDisplayWidthInPixel(activity: Activity): Size {
    val metrics = DisplayMetrics()
    // From API 30 the real metrics include system bar areas; if activity.display is null the
    // metrics stay zero and Size(0, 0) is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display?.getRealMetrics(metrics)
    } else {
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
    }
    return Size(metrics.widthPixels, metrics.heightPixels)
}

internal inline fun getDeviceLocale(): String {
    // Returns only the language code, e.g. "de" for a German locale, without the country.
    return Locale.getDefault().language
}

internal fun getDeviceScreenAspectRatio_isLongDevice(activity: Activity): Boolean {
    val dm: DisplayMetrics = activity.resources.displayMetrics
    val width = dm.widthPixels
    val height = dm.heightPixels
    val aspectRatio =
        if (width > height) width.toFloat() / height else height.toFloat() / width
    return (aspectRatio > 1.67)
}

internal fun exitAppAfterRootWasDetectedSilently() {
    // Kills this app's own process; exitProcess follows in case execution continues.
    android.os.Process.killProcess(android.os.Process.myPid())
    exitProcess(0)
}

internal fun restartApp(sourceActivity: Activity)
{
    // Restart Activity
    val intent = Intent(sourceActivity, ArticleActivity::class.java)

    // NEW_TASK lets the activity be started from any context; the source is then finished and the
    // process terminated with status 0.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    sourceActivity.startActivity(intent)

    sourceActivity.finish()
    Runtime.getRuntime().exit(0)
}

internal fun shareText(activity: Activity, subject: String?, body: String?) {
    // Subject and body are put as extras even when null; the chooser is titled "Share".
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    activity.startActivity(Intent.createChooser(intent, "Share"))
}

internal fun Activity.shareLink(link: String, activity: Activity = this) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, link)
        type = "text/plain"
    }

    // The chooser has no title, so the system default heading is used.
    activity.startActivity(Intent.createChooser(intent, null))
}

/**
 * Tracks the URL, opens it and reports success to completion
 */
internal fun linkOutArticleModule(act: Activity, url: String?, completion: (success: Boolean) -> Unit) {
    // A null URL returns at once without calling completion.
    if (url == null) return

    try {
        // Tracking happens before opening; an exception from either step is logged and reported as
        // false.
        ArticleModuleConfig.articleModuleInterface?.trackModuleUrl(url)

        linkOut(act, url)
        completion(true)
    } catch (e: Exception) {
        Timber.e(e.message)
        completion(false)
    }
}

/**
 * Same as linkOutArticleModule(act, url, completion) with this activity; data is the link, a
 * String or a URL scalar.
 */
internal fun Activity.linkOutArticleModule(data: Any?, completion: (success: Boolean) -> Unit) =
    linkOutArticleModule(this, data?.toString(), completion)

/**
 * FLOW Ticker
 */
internal fun tickerFlow(period: Long, initialDelay: Long = 0): Flow<Unit> = flow<Unit> {
    // A cold flow: each collector waits initialDelay, then gets Unit immediately and again after
    // every period, endlessly until its coroutine is cancelled.
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}
//endregion Data Helper

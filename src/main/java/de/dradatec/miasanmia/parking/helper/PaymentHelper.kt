/*
 * Gathers browser details for a payment request by briefly embedding a WebView in the given
 * layout. The WebView reports its user agent, and a script reports the screen color depth. Its
 * first request with an Accept header over 50 characters supplies that header. The external IP is
 * then fetched, and a BrowserInfo is built with the view's size and the time zone offset. The
 * callback receives it, or null if the IP lookup fails, and the WebView is removed. The enum maps
 * payment keys to numeric order values.
 */
package de.dradatec.miasanmia.parking.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.data.ArenaAppApi
import de.dradatec.miasanmia.payment.modelpayment.BrowserInfo
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.tools.getCalendarNow
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import timber.log.Timber
import java.util.Locale

object PaymentHelper {

    /**
     * Each constant pairs an order number, which does not follow declaration order, with a key;
     * the four KREDITKARTE_ADYEN constants share one key.
     */
    enum class PAYMENTTYPETYPE(val orderNo: Int, val key: String) {
        KREDITKARTE(0, "creditcard-concardis"),
        KREDITKARTE_ADYEN(6, "creditcard-adyen"),
        KREDITKARTE_ADYEN_STORED(7, "creditcard-adyen"),
        KREDITKARTE_ADYEN_LEGACY(8, "creditcard-adyen"),
        KREDITKARTE_ADYEN_LEGACY_STORED(9, "creditcard-adyen"),
        PAYPAL_ADYEN(10, "paypal-adyen"),
        SEPA(2, "sepa"),
        NACHNAHME(3, "N"),
        RECHNUNG(4, "R"),
        NOTSELECTED(5, ""),
        UNKNOWN(999, "");

        companion object {
            /**
             * Matching is exact and case-sensitive, so the shared adyen key always resolves to
             * KREDITKARTE_ADYEN, the first one declared; unmatched input gives UNKNOWN.
             */
            fun safeValueOf(rawValue: String) = values().firstOrNull { it.key == rawValue }
                ?: UNKNOWN
        }

        /**
         * Compares both sides lowercased in the default locale and returns the first match in
         * declaration order, or null; it is an instance member, so a constant is needed to call
         * it.
         */
        fun getTypeForKey(key: String): PAYMENTTYPETYPE? {
            PAYMENTTYPETYPE.values().forEach {
                if (it.key.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault())) {
                    return it
                }
            }
            return null
        }

        /**
         * A null key yields false; otherwise it scans every constant with the same
         * case-insensitive comparison.
         */
        fun isValidPaymentType(key: String?): Boolean {
            var isKnownKey = false
            PAYMENTTYPETYPE.values().forEach {
                if (key != null && it.key.lowercase(Locale.getDefault()) == key.lowercase(Locale.getDefault())) {
                    isKnownKey = true
                }
            }
            return isKnownKey
        }
    }

    // Collects browser data for the payment through a temporary WebView
    @SuppressLint("SetJavaScriptEnabled")
    fun getBrowserInfoForDevice(view:View, rootLayout:ConstraintLayout, completion:(browserInfo:BrowserInfo?) -> Unit) {
        val dummyWebView = WebView(view.context)
        // Stays 24 when the script result cannot be parsed as an integer.
        var screenColorDepth = 24
        val userAgent: String = dummyWebView.settings.userAgentString
        dummyWebView.settings.javaScriptEnabled = true
        dummyWebView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        dummyWebView.webChromeClient = WebChromeClient()
        rootLayout.addView(dummyWebView)
        // Runs on a later UI-thread pass, after the WebView was added, where the view's width and
        // height are read.
        rootLayout.post() {
            val screenWidth = view.width
            val screenHeight = view.height
            // Several qualifying requests can each start an IP lookup; this flag lets only the
            // first result reach the callback.
            var hasFired = false
            dummyWebView.webViewClient = object : WebViewClient() {
                // WebView calls this off the UI thread, which is why the view work below goes
                // through runOnUiThread.
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    var acceptHeader = ""
                    if (request?.requestHeaders?.get("Accept") != null) {
                        acceptHeader = request.requestHeaders?.get("Accept").toString()
                    }
                    // Only requests whose Accept header is longer than 50 characters start the
                    // collection.
                    if (acceptHeader.length > 50) {
                        getMyExternalIP(rootLayout.context) {
                            // The raw offset is in milliseconds and excludes daylight saving, so
                            // 3600000 / 60000 gives 60 minutes.
                            val timeZoneOffset: Int = (getCalendarNow().timeZone.rawOffset*1.0f / (1000*60)).toInt()
                            if (it != null) {
                                val browserInfoData = BrowserInfo(acceptHeader, screenColorDepth, it.string(), false, LanguageHelper.getDeviceLocale(), screenHeight, screenWidth, timeZoneOffset,
                                                              userAgent, "05")
                                (view?.context as Activity).runOnUiThread{
                                    rootLayout.layoutTransition = null
                                    rootLayout.removeView(dummyWebView)
                                    rootLayout.invalidate()
                                }
                                Timber.d("browserinfo created: %s", browserInfoData.toString())
                                (view?.context as Activity).runOnUiThread{
                                    dummyWebView.stopLoading()
                                    if (hasFired == false) {
                                        completion(browserInfoData)
                                    }
                                    hasFired = true
                                }
                            }
                            else {
                                (view?.context as Activity).runOnUiThread{
                                    dummyWebView.stopLoading()
                                    if (hasFired == false) {
                                        rootLayout.layoutTransition = null
                                        rootLayout.removeView(dummyWebView)
                                        rootLayout.invalidate()
                                        dummyWebView.destroy()
                                        completion(null)
                                    }
                                    hasFired = true
                                }
                            }
                        }
                    }
                    // Returning the default response lets the request load unchanged.
                    return super.shouldInterceptRequest(view, request)
                }
            }
            // The script returns the color depth as a string, for example "24".
            dummyWebView.evaluateJavascript("(function(){return (screen.colorDepth);})();") {
                try {
                    screenColorDepth = it.toInt()
                }
                catch (e: Exception) {
                    LibLogHelper().handleError(e)
                }
            }
            // Loading this blank page produces the requests intercepted above.
            dummyWebView.loadDataWithBaseURL("https://www.venue.example", "", "text/html", "utf-8", null)
        }
    }

    /**
     * The callback gets the response body on success; on error it gets null and the error is then
     * logged.
     */
    fun getMyExternalIP(ctx: Context, completion: (externalIP: ResponseBody?) -> Unit) {
        val disposableFilter = CompositeDisposable()
        val service = ArenaAppApi.getFreshInstance(ctx = ctx)
        service?.getExternalIP("https://api.example/de/api/whatsmyip")
            ?.applyIO()
            ?.subscribe({
                completion.invoke(it)
            }, {
                completion.invoke(null)
                LibLogHelper().handleError(it)
            })?.addTo(disposableFilter)
    }

}

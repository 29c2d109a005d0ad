/*
 * Gathers browser and device details for a payment request, plus a case-insensitive table of
 * payment types. getBrowserInfoForDevice adds a WebView to the given layout, reads its user agent
 * and screen colour depth, and watches outgoing requests for a long Accept header. When one
 * appears, it fetches the external IP through getMyExternalIP, builds a BrowserInfo, removes the
 * WebView and calls completion on the UI thread.
 */
package de.dradatec.arenaapp.android.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import d.b.m.a

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.extensions.applyIO
import de.dradatec.arenaapp.android.custom.getDeviceLocale
import de.dradatec.arenaapp.android.data.ArenaAppApi
import de.dradatec.arenaapp.android.data.modelpayment.BrowserInfo

import okhttp3.ResponseBody

import java.util.Calendar
import java.util.Locale

object PaymentHelper {
    /**
     * Calls completion only when the request succeeds; failures go to ARENAAPP.handleError, and
     * nothing runs if ArenaAppApi.freshInstance is null.
     */
    fun getMyExternalIP(completion: (ipResponse: ResponseBody) -> Unit) {
        val disposables = a()
        ArenaAppApi.freshInstance?.let {
            disposables.add(
                it.getExternalIP("https://api.example/de/api/whatsmyip")
                .applyIO()
                .h(
                    {
                    completion(it)
                }, {
                    ARENAAPP.handleError(it)
                })
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun getBrowserInfoForDevice(view: View, rootLayout: ConstraintLayout, completion: (browserInfo: BrowserInfo) -> Unit) {
        // Starts at 24 and is replaced by the JavaScript result below; the closure reads it only
        // when BrowserInfo is built.
        var colorDepth: Int = 24
        val webView = WebView(view.context)
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        val userAgent: String = settings.userAgentString
        webView.layoutParams = ConstraintLayout.b(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.webChromeClient = WebChromeClient()
        rootLayout.addView(webView)

        // Runs after the next layout pass, so view.width and view.height hold measured sizes
        // rather than 0.
        rootLayout.post {
            val wvWidth = view.width
            val wvHeight = view.height
            // Request interception can fire several times and each starts an IP lookup, so this
            // flag makes sure completion runs only once.
            var hasFired = false

            webView.webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    // A missing header becomes the string "null" (4 characters), which fails the
                    // length check.
                    val acceptHeader: String = request?.requestHeaders?.get("Accept").toString()
                    // Only requests whose Accept header is longer than 50 characters trigger
                    // collection; all others pass through unchanged.
                    if (acceptHeader.length > 50) {
                        // shouldInterceptRequest runs off the main thread, so changing the view
                        // tree has to be posted.
                        rootLayout.post {
                            rootLayout.layoutTransition = null
                            rootLayout.removeView(webView)
                            rootLayout.invalidate()
                        }
                        getMyExternalIP { ipResponse: ResponseBody? ->
                            val timeZoneOffset: Int = ((Calendar.getInstance().timeZone.rawOffset * 1.0f) / (60 * 1000).toFloat()).toInt()

                            // If the body or its value is null, no BrowserInfo is built and
                            // completion is never called.
                            ipResponse?.m()?.let { ipAddress ->
                                val browserInfo = BrowserInfo(
                                    acceptHeader,
                                    colorDepth,
                                    ipAddress,
                                    false,
                                    getDeviceLocale(),
                                    wvHeight,
                                    wvWidth,
                                    timeZoneOffset,
                                    userAgent,
                                    "05"
                                )

                                (view?.context as Activity).runOnUiThread {
                                    rootLayout.layoutTransition = null
                                    rootLayout.removeView(webView)
                                    rootLayout.invalidate()
                                }

                                h.a.a.a("browserinfo created: %s", browserInfo.toString())
                                (view?.context as Activity).runOnUiThread {
                                    webView.stopLoading()
                                    // Both this check and the flag update run on the UI thread, so
                                    // they don't race each other.
                                    if (!hasFired) {
                                        completion(browserInfo)
                                    }
                                    hasFired = true
                                }
                            }
                        }
                    }
                    // Returns the default response, so the WebView loads normally.
                    return super.shouldInterceptRequest(view, request)
                }
            }

            // The result arrives as a string; if it can't be parsed as an Int, the error is
            // reported and colorDepth stays 24.
            webView.evaluateJavascript("(function(){return (screen.colorDepth);})();") { value ->
                try {
                    colorDepth = value.toInt()
                } catch (e: Exception) {
                    ARENAAPP.handleError(e)
                }
            }
            webView.loadDataWithBaseURL("https://www.venue.example", "", "text/html", "utf-8", null)
        }
    }

    /**
     * orderNo gives each type's position, and key is the string that the lookups below compare
     * against.
     */
    enum class PAYMENTTYPETYPE(val orderNo: Int, val key: String) {
        KREDITKARTE(0, "creditcard-concardis"),
        PAYPAL(1, "paypal-braintree"),
        SEPA(2, "sepa"),
        NACHNAHME(3, "N"),
        RECHNUNG(4, "R"),
        NOTSELECTED(5, "");

        /**
         * Compares keys after lowercasing both with Locale.ROOT and returns the first match, or
         * null if none matches. Because this is an instance method, it has to be called on one of
         * the constants.
         */
        fun getTypeForKey(key: String): PAYMENTTYPETYPE? {
            for (type in values()) {
                if (type.key.lowercase(Locale.ROOT) == key.lowercase(Locale.ROOT)) {
                    return type
                }
            }
            return null
        }

        /**
         * Uses the same case-insensitive comparison as getTypeForKey; a null key never matches any
         * type, so it returns false.
         */
        fun isValidPaymentType(key: String?): Boolean {
            for (type in values()) {
                if (key?.lowercase(Locale.ROOT) == type.key.lowercase(Locale.ROOT)) {
                    return true
                }
            }
            return false
        }

    }
}

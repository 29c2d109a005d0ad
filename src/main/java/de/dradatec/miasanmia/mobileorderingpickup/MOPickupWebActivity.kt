/*
 * Shows a pickup ordering web page in a WebView and returns its outcome to the calling screen
 * through the activity result. onCreate starts a ten-second load timeout and calls setupWV, which
 * reads the URL and the anonymous flag from the intent extras, clears cookies and web storage, and
 * loads the page. Every navigation goes through checkOnResult, which parses a token and an order
 * id from a "/payment/" URL and finishes. For anonymous customers, each finished page refreshes
 * anonymousSession from cookies, and that session is attached to the result. Close, home, timeout
 * or a missing URL finish with an empty token and order id.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityWebMoBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.WebHelper
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.wallet.model.AnonymousSession

@AndroidEntryPoint(AppCompatActivity::class)
class MOPickupWebActivity : Hilt_MOPickupWebActivity() {

    companion object {
        const val KEY_PARAM_URL = "pickup_url"
        const val KEY_PARAM_ANONYMOUS = "pickup_anonymous"
        const val KEY_PARAM_ORDERID = "orderid"
        const val KEY_PARAM_PPTOKEN = "pptoken"
        const val KEY_PARAM_SESSION = "session"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebMoBinding.inflate(layoutInflater) }

    /**
     * Starts false and is set only by onPageFinished; the timeout reads it to decide whether to
     * cancel.
     */
    private var siteLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Replaced after every finished page when the customer is anonymous, so the redirect result
     * carries the session from the most recently finished page.
     */
    private var anonymousSession: AnonymousSession? = null
    private var customerAnonymous: Boolean = false
    /**
     * Navigations whose URL contains any of these substrings are stopped inside the WebView, after
     * checkOnResult has already inspected them.
     */
    private var unallowedUrlParts: Array<String> = arrayOf("payment.dradatec.com")

    private fun cancelActivity(msg: String) {
        finishActivityWithResult("", "")
    }

    /**
     * Only URLs containing "/payment/" are acted on and all others pass untouched; a "/payment/"
     * URL without "?orderId=" ends the activity as cancelled.
     */
    private fun checkOnResult(url: String) {
        // Token and order id follow "/payment/" in the redirect URL
        if (url.contains("/payment/")) {
            // Both offsets of 9 skip the marker lengths, and lastIndexOf uses the last occurrence
            // of each marker. For example, ".../payment/tok123?orderId=77" gives workPart
            // "tok123?orderId=77", token "tok123" and order id "77".
            val workPart = url.substring(url.lastIndexOf("/payment/") + 9)
            if (workPart.contains("?orderId=")) {
                val idxOrder = workPart.lastIndexOf("?orderId=")
                val ppToken = workPart.substring(0, idxOrder)
                val ppOrderId = workPart.substring(idxOrder + 9)
                finishActivityWithResult(ppToken, ppOrderId, anonymousSession)
            } else {
                cancelActivity("")
            }
        }
    }

    /**
     * Reads the cookies for the page host joined with the API path chosen by the build flavor; a
     * missing JSESSIONID or X-Subject-Id cookie becomes an empty field in the session.
     */
    private fun extractSessionData(url: String): AnonymousSession {
        val uri = Uri.parse(url)
        val envMode = if (MiasanmiaPaymentSingleton.isStagingFlavor) "/ccos_test_hs/api" else "/ccos/api"
        val cookies = WebHelper().getCookieMap(uri?.host + envMode)
        val jsessionid = cookies["JSESSIONID"] ?: ""
        val xSubjectId = cookies["X-Subject-Id"] ?: ""

        return AnonymousSession(jsessionid, xSubjectId, uri?.host ?: "")
    }

    /**
     * An empty token and order id tell the caller the flow was cancelled. The result code depends
     * only on whether a session is passed: with one, the session extra is added and
     * PICKUPANONRESULT is used; without one, MORESULT is used.
     */
    private fun finishActivityWithResult(ppToken: String, orderid: String, session: AnonymousSession? = null) {
        val result = Intent()
        result.putExtra(KEY_PARAM_PPTOKEN, ppToken)
        result.putExtra(KEY_PARAM_ORDERID, orderid)
        if (session != null) {
            result.putExtra(KEY_PARAM_SESSION, session)
            setResult(FragmentMOPickupStart().PICKUPANONRESULT, result)
        } else {
            setResult(FragmentMOPickupStart().MORESULT, result)
        }
        finish()
    }

    private fun setupWV() {
        // SiteUrl bereitstellen
        customerAnonymous = intent?.extras?.getBoolean(KEY_PARAM_ANONYMOUS) ?: false
        // siteUrl only marks whether a URL extra existed: the let block does all setup and
        // loading, and siteUrl is null only when that extra is absent.
        val siteUrl = intent?.extras?.getString(KEY_PARAM_URL)
            ?.let { url ->
                // WebView einrichten
                binding.webview.webChromeClient = WebChromeClient()
                binding.webview.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                        val url = request.url
                        // Runs before the block check, so a payment redirect is still evaluated
                        // even when its URL is then blocked.
                        checkOnResult(url.toString())

                        var stopUrl = false
                        // return@forEach only moves on to the next entry, but the outcome is
                        // unchanged because stopUrl is never reset; returning true cancels the
                        // navigation.
                        unallowedUrlParts.forEach {
                            if (url.toString().contains(it)) {
                                stopUrl = true
                                return@forEach
                            }
                        }
                        return stopUrl
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // postValue sets the value asynchronously on the main thread, so the
                        // timeout can still read false for a short time after the page finishes.
                        siteLoaded.postValue(true)
                        // For a non-anonymous customer this is null, and that later selects the
                        // MORESULT code.
                        anonymousSession = if (customerAnonymous) extractSessionData(url.toString()) else null
                    }
                }
                with(binding.webview) {
                    settings.run {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        setSupportZoom(true)
                    }
                    // Clearing all cookies and web storage before loading means the session
                    // cookies read in extractSessionData come from this load and not from an
                    // earlier one.
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    WebStorage.getInstance().deleteAllData()
                    loadUrl(url)
                }
            }
        // No URL extra was given, so the activity finishes at once as cancelled.
        if (siteUrl == null) {
            finishActivityWithResult("", "")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarGradiant(this, resources.getDrawable(R.drawable.bg_miasanmia_head, null))
        binding.ivClose.setOnClickListener {
            finishActivityWithResult("", "")
        }

        // A ten-second load timeout whose ticks do nothing; if no page has finished by then, the
        // activity is cancelled.
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (siteLoaded.value == false)
                    cancelActivity("")
            }
        }.start()

        setupWV()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home cancels the flow, and every item returns true, so all menu selections are
            // treated as handled.
            android.R.id.home -> cancelActivity("")
        }
        return true
    }
}

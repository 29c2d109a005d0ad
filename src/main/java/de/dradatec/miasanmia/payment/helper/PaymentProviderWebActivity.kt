/*
 * Hosts a payment provider's page in a WebView and hands the outcome back to the caller through
 * setResult before finishing. onCreate loads the given url, as a POST when postdata is given. When
 * a pptoken extra is present, initPolling starts a PollingTask that asks PaymentViewModel to check
 * the payment every pollingDelayMs, and an observer on paymentProcess ends the activity on
 * success, error or redirect. Each finish path first removes pending polling from handler. A
 * status query parameter between 400 and 599 in a navigated URL also ends the activity, with that
 * code.
 */
package de.dradatec.miasanmia.payment.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.PaymentProviderWebBinding
import de.dradatec.miasanmia.payment.FragmentParkingPay
import de.dradatec.miasanmia.payment.model.PaymentStatusResult
import de.dradatec.miasanmia.payment.parking.viewmodel.PaymentViewModel

class PaymentProviderWebActivity: AppCompatActivity() {

    companion object {
        /**
         * Sent as the errorcode extra when a polled result reports an error; other code can read
         * it, but only this class can set it.
         */
        var timeoutErrorCode = 101010
            private set
    }

    /**
     * Bound to the looper of the thread that constructs the activity; polling runs on it, and
     * onDestroy clears it.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    private val pollingDelayMs: Long = 3000 // milli seconds

    private lateinit var pollingR: Runnable
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var binding: PaymentProviderWebBinding

    /**
     * Checks the payment once per run and then reposts itself after pollingDelayMs, so checks
     * repeat until the callback is removed; with an empty token it does nothing and the chain
     * stops.
     */
    class PollingTask(private val token: String, private val activity: PaymentProviderWebActivity): Runnable {
        override fun run() {
            if (token.isNotEmpty()) {
                activity.paymentViewModel.checkPayment(token)
                // Re-run it after specified delay
                activity.handler.postDelayed(this, activity.pollingDelayMs)
            }
        }
    }

    private fun finishActivityWithPaymentResult(result: PaymentStatusResult) {
        handler.removeCallbacks(pollingR)
        val resultIntent =  Intent()
        resultIntent.putExtra("result", result)
        // The request code of a new FragmentParkingPay instance serves as the result code, and the
        // caller reads the PaymentStatusResult from the result extra.
        setResult(FragmentParkingPay().REQUESTCODEPAYMENT, resultIntent)
        finish()
    }

    private fun finishActivityWithResult(result: String) {
        if (::pollingR.isInitialized) handler.removeCallbacks(pollingR)
        val resultIntent =  Intent()
        resultIntent.putExtra("result", result)
        setResult(FragmentParkingPay().REQUESTCODEPAYMENT, resultIntent)
        finish()
    }

    private fun finishActivityWithErrorCode(errorcode: Int) {
        if (::pollingR.isInitialized) handler.removeCallbacks(pollingR)
        val resultIntent = Intent()
        resultIntent.putExtra("result", "")
        resultIntent.putExtra("errorcode", errorcode)
        // The error path uses REQUESTCODECREDITCARDERROR as the result code, with an empty result
        // string and the code in errorcode.
        setResult(FragmentParkingPay().REQUESTCODECREDITCARDERROR, resultIntent)
        finish()
    }

    private fun initPolling(token: String) {
        pollingR = PollingTask(token, this)
        paymentViewModel =
            ViewModelProvider(this)[PaymentViewModel::class.java]
        // Results are checked in order: a successful one finishes with that result; otherwise one
        // with an error finishes with timeoutErrorCode; otherwise a non-empty redirectUrl is
        // loaded in the WebView, and the activity finishes 3000 ms later. A result that matches
        // none of these leaves polling running.
        paymentViewModel.paymentProcess.observe(this) { result ->
            result?.let {
                it.takeIf { it.isSuccessful() }?.also {
                    handler.removeCallbacks(pollingR)
                    finishActivityWithPaymentResult(it)
                } ?: if (!it.isSuccessful() && it.hasError()) {
                    handler.removeCallbacks(pollingR)
                    finishActivityWithErrorCode(timeoutErrorCode)
                } else {
                    it.takeIf { it.redirectUrl().isNotEmpty() }?.also {
                        binding.webview.loadUrl(it.redirectUrl())
                        Looper.myLooper()?.let { looper ->
                            Handler(looper).postDelayed({
                                finish()
                            }, 3000)
                        }
                    }
                }
            }
        }
        // The first check runs one delay after setup, that is 3000 ms, not immediately.
        handler.postDelayed(pollingR, pollingDelayMs)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentProviderWebBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val url = this.intent.extras?.get("url") as String
        /*
         * If no URL is specified close activity directly
         */
        if (url.isEmpty()) finish()
        // Without postdata the url is loaded by GET; a pptoken extra turns on polling before the
        // page starts loading.
        val postData = this.intent.extras?.get("postdata") as String?
        (this.intent.extras?.get("pptoken") as String?)?.let { initPolling(it) }

        binding.webview.settings.javaScriptEnabled = true

        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : android.webkit.WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.run {
                    this.url?.run {
                        // For example, a navigation to a URL with status=402 finishes with error
                        // code 402, while status=200 or a non-numeric status lets loading go on.
                        getQueryParameter("status")?.toIntOrNull()?.also { errorCode ->
                            if (errorCode in 400..599) {
                                finishActivityWithErrorCode(errorCode)
                            }
                        }
                    }
                }
                // Returns the default decision, so the WebView handles the navigation as usual.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        postData?.also {
            // The body is sent as the string's bytes in UTF-8, the Kotlin default for toByteArray.
            binding.webview.postUrl(url, it.toByteArray())
        } ?: binding.webview.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (::pollingR.isInitialized) handler.removeCallbacks(pollingR)
            finishActivityWithResult("")
        }
        // Every menu item is reported as handled, but only Up ends the activity, with an empty
        // result string.
        return true
    }

    override fun onDestroy() {
        // Drops every pending post on handler, including a PollingTask that would otherwise reach
        // the activity after it is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

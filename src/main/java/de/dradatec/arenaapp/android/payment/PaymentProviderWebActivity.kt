/*
 * Shows a payment provider page in a WebView and reports the outcome to the caller with setResult
 * before finishing. onCreate loads the given url, as a POST when postdata is present. When a
 * pptoken extra exists, initPolling asks PaymentViewModel to check the payment every three seconds
 * and observes paymentProcess. A successful check, a paid-but-no-ticket check, a navigation
 * carrying a status from 400 to 599, or the home button each stop polling and end the activity
 * with a request code taken from FragmentParkingPay.
 */
package de.dradatec.arenaapp.android.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.d_2
import androidx.lifecycle.ViewModelProvider

import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.data.modelpayment.PaymentCheck
import de.dradatec.arenaapp.android.databinding.ActivityPaymentproviderBinding
import de.dradatec.arenaapp.android.parking.viewmodel.PaymentViewModel

class PaymentProviderWebActivity: d_2() {

    /**
     * Set to true once a check reports that money was taken, whether or not a ticket was issued.
     */
    private var paymentDone = false
    private lateinit var binding: ActivityPaymentproviderBinding
    companion object {
        /**
         * Sent in the errorcode extra when a check has transactionSuccess true but success false.
         */
        var ERRORCODE_PAID_NO_TICKET: Int = 101010
    }

    internal lateinit var paymentViewModel: PaymentViewModel
    private lateinit var pollingR: Runnable
    /**
     * Delay in milliseconds before the first check and between later checks.
     */
    internal val POLLINGINTERVAL = 3000L
    /**
     * Bound to the looper of the thread that constructs the activity, so the polling runnable runs
     * on that thread.
     */
    internal val pollingHandler = Handler(Looper.myLooper()!!)

    /**
     * Calls one of two methods on the wait view depending on visible, then shows or hides it;
     * runOnUiThread lets WebViewClient callbacks call this too.
     */
    fun enableProgressbar(visible: Boolean) = runOnUiThread {
        if (visible) {
            binding.vLottieWait.p()
        } else {
            binding.vLottieWait.o()
        }
        binding.vLottieWait.visibleOrGone(visible, false)
    }

    /**
     * Returns REQUESTCODECREDITCARDERROR with an empty result and the given errorcode extra; the
     * isInitialized check is needed because pollingR exists only when a pptoken was passed.
     */
    private fun finishActivityWithErrorCode(errorcode: Int) {
        if (this::pollingR.isInitialized) pollingHandler.removeCallbacks(pollingR)
        val returnIntent = Intent()
        returnIntent.putExtra("result", "")
        returnIntent.putExtra("errorcode", errorcode)
        setResult(FragmentParkingPay().REQUESTCODECREDITCARDERROR, returnIntent)
        finish()
    }

    /**
     * The home button passes an empty string here, returned under REQUESTCODEPAYMENT.
     */
    private fun finishActivityWithResult(result: String) {
        if (this::pollingR.isInitialized) pollingHandler.removeCallbacks(pollingR)
        val returnIntent = Intent()
        returnIntent.putExtra("result", result)
        setResult(FragmentParkingPay().REQUESTCODEPAYMENT, returnIntent)
        finish()
    }
    /**
     * Puts the whole PaymentCheck in the result extra; called only from the success branch, after
     * initPolling has set pollingR.
     */
    private fun finishActivityWithResult(result: PaymentCheck) {
        pollingHandler.removeCallbacks(pollingR)
        val returnIntent = Intent()
        returnIntent.putExtra("result", result)
        setResult(FragmentParkingPay().REQUESTCODEPAYMENT, returnIntent)
        finish()
    }

    /**
     * With an empty token the runnable neither checks nor re-posts itself, so polling ends after
     * its first run.
     */
    private fun initPolling(ppToken: String) {
        this.pollingR = object : Runnable {
            override fun run() {
                if (ppToken.isNotEmpty()) {
                    // Each run requests a check and then re-posts itself, so checks repeat every
                    // 3000 ms until removeCallbacks is called.
                    paymentViewModel.checkPayment(ppToken)
                    pollingHandler.postDelayed(this, POLLINGINTERVAL)
                }
            }
        }
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        paymentViewModel.paymentProcess.observe(this) {
            if (it != null) {
                // Results are tested in order: success, then paid without ticket, then a url to
                // follow; a result matching none of these leaves polling running.
                if (it.success) {
                    // if we get a SUCCESS -> close activity -> exit
                    paymentDone = true
                    pollingHandler.removeCallbacks(pollingR)
                    finishActivityWithResult(it)
                } else if (!it.success && it.transactionSuccess) {
                    // this will happen, if we have payment BUT no ticket
                    paymentDone = true
                    pollingHandler.removeCallbacks(pollingR)
                    finishActivityWithErrorCode(ERRORCODE_PAID_NO_TICKET)

                } else if (it.url.isNotEmpty()) {
                    // A returned url stops polling, opens that url in the WebView and closes the
                    // activity three seconds later without setting a result here.
                    pollingHandler.removeCallbacks(pollingR)
                    binding.webview.loadUrl(it.url)
                    Looper.myLooper()?.let { it1 ->
                        Handler(it1).postDelayed({
                            finish()
                        }, 3000)
                    }
                }
            }
        }
        pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentproviderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableProgressbar(true)

        val url = this.intent.extras?.get("url") as String
        if (url.isEmpty()) finish()
        val postdata = intent.extras?.get("postdata") as String?
        val pptoken = intent.extras?.get("pptoken") as String?
        if (pptoken != null) {
            // Without a pptoken no polling is set up and pollingR stays uninitialized.
            initPolling(pptoken)
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                enableProgressbar(false)
            }
            // Every navigation shows the wait view again; a status parameter such as status=402
            // ends the activity with code 402, while a non-numeric status becomes 0 and is
            // ignored.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                enableProgressbar(true)
                // url abfangen, Statuscode steht im Parameter "status"
                val uri = request?.url
                if (uri != null) {
                    val queryParam = uri.getQueryParameter("status")
                    if (queryParam != null) {
                        val code = queryParam.toIntOrNull() ?: 0

                        if ((code >= 400) && (code <= 599)) {
                            this@PaymentProviderWebActivity.finishActivityWithErrorCode(code)
                        }
                    }
                }
                // Returning the default lets the WebView keep loading the page itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // With postdata the url is opened as a POST whose body is the string's bytes; otherwise it
        // is a plain GET.
        if (postdata != null) {
            binding.webview.postUrl(url, postdata.toByteArray())
        } else {
            binding.webview.loadUrl(url)
        }
    }

    /**
     * Every menu item is reported as handled, but only home ends the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (this::pollingR.isInitialized) pollingHandler.removeCallbacks(pollingR)
                finishActivityWithResult("")
            }
        }
        return true
    }

    /**
     * Not calling super means the back key never closes this screen.
     */
    override fun onBackPressed() {
        // bewusst gelockt
    }
}

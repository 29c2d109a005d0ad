/*
 * Hosts a payment provider page in a WebView and turns its outcome into an activity result for the
 * caller. onCreate reads the url, optional post data, token and flags from the intent. A success
 * redirect url is checked once through the view model, an error redirect finishes at once, and any
 * other url is loaded while polling starts. Polling posts a Runnable every 3000 ms that asks the
 * view model to check the payment, and each observed result goes to processPaymentCheck, which
 * finishes, loads a returned url or reschedules the Runnable.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.databinding.ActivityPaymentproviderBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.viewmodel.PaymentViewModel
import timber.log.Timber
import java.net.HttpURLConnection

@AndroidEntryPoint(AppCompatActivity::class)
class PaymentProviderWebActivity : Hilt_PaymentProviderWebActivity()
{
    /**
     * Only assigned in initPolling, so code that reschedules or removes it must not run before
     * that.
     */
    private lateinit var pollingR: Runnable
    private val POLLINGINTERVAL: Long = 3000
    /**
     * Bound to the looper of the thread that creates the activity; the !! throws if that thread
     * has none.
     */
    private val pollingHandler: Handler = Handler(Looper.myLooper()!!)
    private var siteLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    private var paymentDone: Boolean = false
    /**
     * Chooses, for a failed check with no url, between finishing with that check and polling
     * again.
     */
    private var adyenActive: Boolean = true
    private lateinit var binding: ActivityPaymentproviderBinding
    private lateinit var paymentViewModel: PaymentViewModel
    companion object
    {
        const val RESULT_ARG_RESULT = "result"
        const val RESULT_ARG_ERRORCODE = "errorcode"
        const val RESULT_ARG_ERRORCODE_REDIRECT = "errorcoderedirect"

        // Sent when the money was taken but no ticket could be created.
        var ERRORCODE_PAID_NO_TICKET = 101010
    }

    private fun cleanupCallback()
    {
        // On the redirect and early-finish paths initPolling never runs, so pollingR may be unset
        // here.
        if (this::pollingR.isInitialized) {
            this.pollingHandler.removeCallbacks(pollingR)
        }
    }

    fun enableProgressbar(visible: Boolean)
    {
        // Called from onCreate and from WebViewClient callbacks; the views are only touched on the
        // UI thread.
        this.runOnUiThread {
            // The indicator depends on the parent app type; any other type shows nothing.
            when (MiasanmiaPaymentSingleton.parentApp)
            {
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP ->
                    with(ViewVisibilityExtensions) {
                        binding.vWait.visibleOrGone(visible, true)
                    }
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP ->
                {
                    // The Lottie animation is started and stopped together with its visibility, so
                    // it does not keep running while hidden.
                    if (visible)
                        binding.vLottieWaitPaymentProvider.playAnimation()
                    else
                        binding.vLottieWaitPaymentProvider.cancelAnimation()

                    with(ViewVisibilityExtensions) {
                        binding.vLottieWaitPaymentProvider.visibleOrGone(visible, false)
                    }
                }
                else -> {}
            }

        }
    }

    private fun finishActivityWithErrorCode(errorCode: Int)
    {
        this.cleanupCallback()
        val intentData = Intent()
        intentData.putExtra(RESULT_ARG_RESULT, "")
        intentData.putExtra(RESULT_ARG_ERRORCODE, errorCode)
        // All error outcomes share REQUESTCODECREDITCARDERROR as the result code; the result extra
        // is empty, so the caller reads the numeric error code.
        setResult(FragmentPay().REQUESTCODECREDITCARDERROR, intentData)
        finish()
    }
    private fun finishActivityWithRedirectErrorCode(url: String)
    {
        this.cleanupCallback()
        val intentData = Intent()
        intentData.putExtra(RESULT_ARG_RESULT, url)
        // The redirect url is put under both the result and the redirect-error keys.
        intentData.putExtra(RESULT_ARG_ERRORCODE_REDIRECT, url)
        setResult(FragmentPay().REQUESTCODECREDITCARDERROR, intentData)
        finish()
    }
    private fun finishActivityWithResult(paymentCheck: PaymentCheck?)
    {
        this.cleanupCallback()
        val intentData = Intent()
        // The PaymentCheck goes into the Intent as an extra, so it must be Parcelable or
        // Serializable for putExtra to accept it.
        intentData.putExtra(RESULT_ARG_RESULT, paymentCheck)
        setResult(FragmentPay().REQUESTCODEPAYMENT, intentData)
        finish()
    }

    private fun finishActivityWithResult(result: String)
    {
        this.cleanupCallback()
        val intentData = Intent()
        intentData.putExtra(RESULT_ARG_RESULT, result)
        setResult(FragmentPay().REQUESTCODEPAYMENT, intentData)
        finish()
    }

    private fun initPolling(ppToken: String)
    {


                // With an empty token no check is requested, so no result arrives to reschedule
                // the Runnable, and polling ends after the first tick.
                pollingR = Runnable {
                    if (ppToken.isNotEmpty()) {
                        this.paymentViewModel.checkPayment(ppToken)
                    }

                }

                // Observe pollingResult
                this.paymentViewModel.getPaymentProcess().observe(this) {
                    // Each result either finishes or posts the Runnable again, so at most one
                    // check is pending and the 3 s delay counts from the previous answer.
                    this.processPaymentCheck(it, true)
                }

                // start polling
                pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)


    }

    /**
     * The cases are tried in order: success, paid without ticket, a url to show, then no url.
     * pollingActive decides whether a dead end reschedules the check.
     */
    private fun processPaymentCheck(paymentCheck: PaymentCheck?, pollingActive: Boolean)
    {
        paymentCheck?.let { paymentCheckObj ->
            if (paymentCheckObj.success)
            {
                // A success whose url carries status=400 is still reported as HTTP 400.
                if (paymentCheckObj.url.contains("status=400"))
                {
                    finishActivityWithErrorCode(HttpURLConnection.HTTP_BAD_REQUEST)
                }
                else
                {
                    this.paymentDone = true

                    // finish activity
                    this.finishActivityWithResult(paymentCheckObj)
                }

            }
            else if (paymentCheckObj.transactionSuccess) // transaction successful, but something bad happend. no ticket transaction could be generated!
            {
                this.paymentDone = true

                // finish activity with error code for PAID! but no ticket
                this.finishActivityWithErrorCode(ERRORCODE_PAID_NO_TICKET)
            }
            else if (paymentCheckObj.url.isNotEmpty())
            {
                // The returned url is shown and the activity closes after 3000 ms without
                // setResult, so the caller gets RESULT_CANCELED.
                binding.webview.loadUrl(paymentCheckObj.url)

                Looper.myLooper()?.let {
                    Handler(it).postDelayed({
                        finish()
                    }, 3000)
                }
            }
            else if (paymentCheckObj.url.isEmpty())
            {
                if (adyenActive)
                {

                    // The caller receives the unsuccessful check and decides what to do with it.
                    finishActivityWithResult(paymentCheckObj)
                }
                else if (pollingActive)
                {
                    // start payment process again
                    pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
                }
                else
                {
                    // callback returned, but no redirect url available? shouldnt happen here! hope, adyen polling will overtake now.
                }
            }
            else
            {
                // keep polling
                if (pollingActive)
                    pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
            }
        }
            ?: run {
            // something hapened that the pollingresult is null. just continue polling.
            if (pollingActive)
                // A null result keeps polling only when polling is active; on the one-shot
                // redirect path the activity just stays open.
                pollingHandler.postDelayed(pollingR, POLLINGINTERVAL)
        }
    }
    override fun onBackPressed()
    {

        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        this.binding = ActivityPaymentproviderBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        // The progress indicator stays visible until onPageFinished hides it.
        this.enableProgressbar(true)

        this.paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        val extras = intent.extras
        var nologo = false
        if (extras != null)
        {
            nologo = extras.getBoolean("nologo")
        }
        if (nologo)
        {
           // The !! throws if the layout has no toolbar view.
           val toolbar: Toolbar = findViewById<Toolbar>(de.dradatec.miasanmia.R.id.toolbar)!!
           val toolbarLogo = toolbar.findViewById<ImageView>(de.dradatec.miasanmia.R.id.ivLogo) as ImageView
            toolbarLogo.visibility = View.GONE
        }

        // Get bundle
        var url = intent.extras?.getString("url") ?: ""

        if (url.isEmpty())
        {
            // Without a url there is nothing to show; finishing without setResult leaves the
            // caller with RESULT_CANCELED.
            finish()
        }

        val postData: String? = intent.extras?.getString("postdata")
        val ppToken: String? = intent.extras?.getString("pptoken")
        // Bundle.getBoolean returns false for a missing key, so the default of true applies only
        // when the intent has no extras at all.
        adyenActive = intent.extras?.getBoolean("adyenActive") ?: true

        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled=true
        webSettings.userAgentString = "ArenaAppAndroid"
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?)
            {
                super.onPageFinished(view, url)
                // This runs for every page the WebView finishes, redirects included.
                enableProgressbar(false)
                siteLoaded.postValue(true)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            )
            {
                Timber.e(error?.toString())
                Timber.e(request?.url.toString())
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean
            {
                val uri = request?.url
                uri?.let {
                    uri.getQueryParameter("status")?.let {
                        // Example: status=402 gives 402, which is in range, so the activity
                        // finishes with 402. status=abc gives null and is skipped, and status=200
                        // is ignored.
                        val status = it.toIntOrNull() ?: return@let
                        if (status in 400..599) {
                            finishActivityWithErrorCode(it.toInt())
                        }
                    }
                }

                // Success and error redirect urls are not loaded by the WebView; the outcome comes
                // from the payment check instead. A null uri is tested as the text "null".
                if (PaymentHelper.run { uri.toString().isPaymentRedirectSuccessUrl() } ||
                    PaymentHelper.run { uri.toString().isPaymentRedirectErrorUrl() }) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // If url is a redirect, check the payment status without displaying the url
        if (PaymentHelper.run { url.isPaymentRedirectSuccessUrl() }) {
            // A single check is made with pollingActive false, so a dead-end result does not
            // reschedule anything.
            if (ppToken != null) {
                this.paymentViewModel.getPaymentProcess().observe(this) {
                    this.processPaymentCheck(it, false)
                }
                this.paymentViewModel.checkPayment(ppToken)
            } else {
                // A success redirect without a token cannot be verified, so it is reported like an
                // error redirect.
                finishActivityWithRedirectErrorCode(url)
            }
        } else if (PaymentHelper.run { url.isPaymentRedirectErrorUrl() }) {
            finishActivityWithRedirectErrorCode(url)
        }
        else
        {

            // If postData is filled, use postUrl else loadUrl
            if (postData != null)
            {
                // postUrl sends the post data as the POST body; toByteArray encodes it as UTF-8.
                binding.webview.postUrl(url, postData.toByteArray())
            }
            else
            {
                binding.webview.loadUrl(url)
            }

            if (ppToken != null)
            {
                // initialise and start polling using given pptoken
                initPolling(ppToken)
            }
            else
            {
                // Without a token the payment result cannot be checked, so the activity closes at
                // once.
                finish()
            }
        }
    }
}

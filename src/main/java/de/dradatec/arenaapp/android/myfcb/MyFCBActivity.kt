package de.dradatec.arenaapp.android.myfcb

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.helper.TransitionHelper
import de.dradatec.arenaapp.android.databinding.ActivityMyfcbBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.WebHelper
import de.dradatec.miasanmia.tools.setStatusBarGradiant

import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class MyFCBActivity: Hilt_MyFCBActivity() {

    /**
     * Inflated on first access in onCreate's setContentView; the unsynchronized lazy assumes every
     * access happens on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyfcbBinding.inflate(layoutInflater)
    }

    private var mMyFCBUrl: String? = null
    /**
     * Host of the start URL, or empty when it cannot be parsed; the WebView callbacks read it to
     * decide token injection and external linking.
     */
    private var mMyFCBHost: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears all WebView cookies and flushes the removal before anything loads, so each
        // opening of this screen starts without cookies from earlier web sessions.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        TransitionHelper.setDefaultTransitionAnimation(window)
        setContentView(binding.root)
        showLoading(true)

        setStatusBarGradiant(this, resources.getDrawable(R.drawable.bg_head, null))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.tvMyfcbTitle.text = "myFCB"

        // Set Url
        mMyFCBUrl = if(LanguageHelper.getValidLocaleForArenaApp().take(2) == "de") {
            // A locale whose first two letters are "de" (for example "de_DE") picks the German
            // page, any other the English one; a missing config or page falls through to the fixed
            // default URL.
            MiasanmiaPaymentSingleton.appConfigArenaApp?.pageMyFcb?.de
        } else {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.pageMyFcb?.en
        } ?: "https://portal.example/?embedded=true&language=DE"
        // The URL is non-null here because of the elvis fallback; the appended parameter makes
        // getShortcutFromLink return "#" for this URL.
        mMyFCBUrl += "&shortcut=#"

        // Set Host
        mMyFCBHost = Uri.parse(mMyFCBUrl).host ?: ""

        // Clients and settings are installed before the load queued below, so the first page
        // already gets the user agent, JavaScript and the callbacks.
        initWebView()

        // Posting defers header styling and the load until after onCreate has returned and the
        // view can run queued work.
        binding.wVMyFCB.post {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.let { appConfig ->
                appConfig.headerColorCodes?.let { headerColor ->
                    val headerDrawable = if (isDarkModeActive()) {
                        LayoutHelper.createHeaderDrawable(headerColor.darkMode.color1, headerColor.darkMode.color2)
                    } else {
                        LayoutHelper.createHeaderDrawable(headerColor.liteMode.color1, headerColor.liteMode.color2)
                    }
                    setStatusBarGradiant(this, headerDrawable)
                    supportActionBar?.setBackgroundDrawable(headerDrawable)
                }
            }
            mMyFCBUrl?.apply {
                binding.wVMyFCB.loadUrl(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back and the toolbar home item both end the screen the same way, through
        // finishAfterTransition.
        finishMyFCB()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishMyFCB()
        }
        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true
    }

    private fun finishMyFCB() {
        finishAfterTransition()
    }

    /**
     * Works on the raw string rather than parsed query parameters, so any "&"-separated piece
     * containing "shortcut" counts. Example: "...&language=DE&shortcut=#" yields "#"; a piece
     * "shortcut" without "=" yields "".
     */
    private fun getShortcutFromLink(uri: Uri) : String {
        // Just search shortcut in parameters
        uri.toString().split("&").forEach {
            if(it.contains("shortcut")) {
                return it.split("=").getOrElse(1) { "" }
            }
        }
        return ""
    }

    private fun initWebView() {
        binding.wVMyFCB.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Timber.d("MyFCB Console: ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
        binding.wVMyFCB.webViewClient = object : WebViewClient() {

            // Hides the loader after every finished page. The token is injected only when the page
            // host equals the configured host, ignoring case ("PORTAL.example" matches
            // "portal.example"). A null url gives a null host, which never matches.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoading(false)
                val pageHost = url?.let { Uri.parse(it).host }
                if (mMyFCBHost.isNotEmpty() && pageHost.equals(mMyFCBHost, ignoreCase = true)) {
                    injectToken()
                }
                readCookies()
            }
            // Links with a shortcut stay in the WebView. Other URLs that do not contain the host
            // as a substring open externally, and true cancels the in-app load. With an empty
            // host, contains("") is always true, so nothing is sent out.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                request.url?.let { uri ->
                    val shortcut = getShortcutFromLink(uri)
                    val url = uri.toString()
                    // Not redirects with shortcuts
                    if(shortcut.isNotEmpty()) return false
                    // Redirect when new host
                    if(!url.contains(mMyFCBHost)) {
                        linkOut(this@MyFCBActivity, url) {
                            Timber.d("-- linked out")
                        }
                        return true
                    }
                }
                return false
            }
        }

        binding.wVMyFCB.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            userAgentString = MiasanmiaPaymentSingleton.useragent
        }
    }

    /**
     * LoginManager -> LoginManager.getAccessToken()
     */
    private fun injectToken() {
        val token = LoginManager.getAccessToken()
        // Stores the token in localStorage of the page currently shown, under the key
        // 'keycloak-token'; it is rewritten after each finished load of the configured host.
        binding.wVMyFCB.evaluateJavascript("window.localStorage.setItem('keycloak-token', '$token');", null)
    }

    /**
     * Wrapped in runOnUiThread so callers need not be on the main thread before touching the view.
     */
    private fun showLoading(inShow: Boolean) = runOnUiThread {
        with(ViewVisibilityExtensions) {
            binding.vLottieWaitMyFCBActivity.visibleOrGone(inShow, true)
        }
    }

    private fun readCookies() {
        // Looks up cookies for the configured host only; cookies of other hosts visited in the
        // WebView are not listed.
        val cookies = WebHelper().getCookieMap(mMyFCBHost)
        // Only cookie names are logged, values may hold session secrets
        for ((key, _) in cookies) {
            Timber.d("Cookie: $key")
        }
    }
}

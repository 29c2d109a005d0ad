/*
 * An in-app browser: onCreate sets up the toolbar with an up arrow and configures one WebView with
 * JavaScript and DOM storage. It then either loads the "url" extra or renders the "iFrame" extra
 * as HTML. A token that comes with a url is written to the cookie store under both the full url
 * and its host, and flushed, before the page request starts. The up arrow finishes the activity.
 */
package de.dradatec.arenaapp.android.web

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.setStatusBarGradiant
import de.dradatec.arenaapp.android.databinding.ActivityWebBinding
import kotlin.LazyThreadSafetyMode

/**
 * Shows a web page inside the App (see linkOutInApp / openIframe): the extra "url" is loaded,
 * with the extra "keycloakCookieToken" set as Keycloak identity cookie first; the extra "iFrame"
 * is shown as HTML content. Without either the activity finishes.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WebActivity : Hilt_WebActivity() {

    /**
     * NONE skips synchronization; all shown accesses happen in onCreate on the main thread, and
     * the first one inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebBinding.inflate(layoutInflater) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setStatusBarGradiant(this, resources.getDrawable(R.drawable.bg_head, null))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = ""

        // url wins when both extras are present; iFrame is used only when url is null.
        val url = intent?.extras?.getString("url")
        val iFrame = intent?.extras?.getString("iFrame")
        if (url == null && iFrame == null) {
            finish()
            return
        }

        binding.webview.webChromeClient = object : WebChromeClient() {}
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                // every navigation stays inside this WebView
                return false
            }
        }
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        if (url != null) {
            intent?.extras?.getString("keycloakCookieToken")?.let { token ->
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setCookie(url, "KEYCLOAK_IDENTITY=$token; path=/; secure")
                // A second entry under the bare host covers cookie lookups keyed by host;
                // Uri.parse yields a null host for a url without one, which skips this call.
                Uri.parse(url).host?.let { host -> cookieManager.setCookie(host, "KEYCLOAK_IDENTITY=$token; path=/; secure") }
                // flush writes the cookies to persistent storage right away instead of waiting for
                // the periodic sync.
                cookieManager.flush()
            }
            binding.webview.loadUrl(url)
        } else {
            // A null base URL loads the HTML without an origin of its own. iFrame is non-null here
            // because url is null and the early return handled both being null, so the elvis
            // default never applies.
            binding.webview.loadDataWithBaseURL(null, iFrame ?: "", "text/html", "utf-8", null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so no selection reaches the superclass.
        return true
    }
}

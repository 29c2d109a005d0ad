/*
 * Shows the web page named by the "url" intent extra in a WebView under a toolbar with an up
 * arrow, and closes at once if that extra is missing. onCreate sets the content view, styles the
 * status bar and installs the toolbar, then configures the WebView and finally calls loadUrl.
 * Tapping the up arrow finishes the activity.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityWebMiaBinding
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(AppCompatActivity::class)
@OptionalInject
class MiasanmiaWebActivity : Hilt_MiasanmiaWebActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking because the binding is only read in onCreate on the
     * main thread. Its first use in setContentView inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebMiaBinding.inflate(layoutInflater) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setStatusBarGradiant(this, resources.getDrawable(R.drawable.bg_miasanmia_head, null))

        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // An empty title keeps the action bar from showing the activity label.
        title = ""

        // A null intent, null extras or a missing "url" all fall to the run branch below, which
        // finishes the activity without loading anything.
        intent?.extras?.getString("url")?.let { it ->
            binding.webview.webChromeClient = object : WebChromeClient() {}

            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false lets the WebView load every followed link and redirect
                    // itself instead of handing it to another app.
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            binding.webview.settings?.apply {
                javaScriptEnabled = true
                // Wide viewport plus overview mode make the page follow its viewport meta tag and
                // open zoomed out to the screen width.
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            binding.webview.loadUrl(it)

        } ?: run {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true
    }
}

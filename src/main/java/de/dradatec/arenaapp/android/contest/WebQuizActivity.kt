/*
 * Shows a contest page in a WebView and reports back to its caller through a result intent.
 * onCreate reads the "url" extra and installs a client that sends HTTP auth credentials only to
 * the start URL's host. That client also routes navigation: two arenaapp URLs end the activity,
 * links containing the start URL stay inside, and other https links open outside the app. When an
 * app session exists, the access token is appended as a session query parameter. finishQuiz is the
 * only place that sets RESULT_OK; in-page exit links and the toolbar up button both go through it.
 */
package de.dradatec.arenaapp.android.contest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.setStatusBarGradiant
import de.dradatec.arenaapp.android.databinding.ActivityWebquizBinding
import de.dradatec.miasanmia.sso.LoginManager
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(AppCompatActivity::class)
class WebQuizActivity : Hilt_WebQuizActivity() {
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityWebquizBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Stays empty when no app session is initialised, so the loaded URL then ends in "?session=".
     */
    private var accessToken = ""

    /**
     * A true refreshRestart makes FragmentContestLaunch relaunch the same URL, while the default
     * false sends it home.
     */
    private fun finishQuiz(refreshRestart: Boolean? = false) {
        Intent().also {
            it.putExtra("refresh", refreshRestart)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.binding.root)
        setStatusBarGradiant(this, resources.getDrawable(R.drawable.bg_head, null))
        setSupportActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Without a "url" extra, the run block below finishes without setting a result, so the
        // caller receives RESULT_CANCELED.
        val url: String? = (intent?.extras?.getString("url"))
        url?.let { it ->
            val quizHost = Uri.parse(it).host
            binding.webview.webChromeClient = WebChromeClient()
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {

                    super.onPageFinished(view, url)


                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?

                ) {
                    // The host match ignores case. If either host is null, no credentials are
                    // given.
                    if (host != null && quizHost != null && host.equals(quizHost, ignoreCase = true)) {
                        handler?.proceed(resources.getString(R.string.APIUSER),resources.getString(R.string.APIPWD))
                    }
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    return when {
                        url.contains("https://arenaapp/matchday") -> {
                            finishQuiz()
                            true
                        }
                        url.contains("https://arenaapp/refresh") -> {
                            finishQuiz(true)
                            true
                        }
                        url.contains(it) -> false
                        url.contains("https://") -> {
                            // Any other https link is handed to the system with ACTION_VIEW. Links
                            // that are not https fall to the else branch and load in place.
                            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            true
                        }
                        else -> false
                    }

                }
            }


            with(binding.webview.settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            if (ARENAAPP.appSessionIsInitialised()) {
                accessToken = LoginManager.getAccessToken()
            }
            binding.webview.loadUrl("$it?session=$accessToken")
        } ?: kotlin.run {
            finish()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishQuiz()
        }

        // Every menu item is reported as handled, but only the up button closes the quiz,
        // returning refresh false.
        return true
    }
}

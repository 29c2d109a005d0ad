/*
 * The annotated method is the only one the page script can call, and the WebView runs it off the
 * main thread. The initialized check keeps it from touching Usercentrics.instance before setup has
 * finished.
 */
package de.dradatec.arenaapp.android.custom

import android.webkit.JavascriptInterface
import com.usercentrics.sdk.Usercentrics
import de.dradatec.arenaapp.android.uc.UsercentricsHelper

/**
 * Bridge added to the social embed WebViews as "ucMobileSdk": the embedded Usercentrics browser
 * script reads the consent session of the App from it, so the user is not asked again.
 */
class UcJavascriptInterface {

    /**
     * @return the Usercentrics user session data as JSON, or null while Usercentrics is not initialized
     */
    @JavascriptInterface
    fun getUserSessionData(): String? {
        return if (UsercentricsHelper.initialized) Usercentrics.instance.getUserSessionData() else null
    }
}

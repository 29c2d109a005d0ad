/*
 * Turns an app deeplink into a dynamic link by URL-encoding it into a link query parameter on a
 * host chosen by build flavor.
 */
package de.dradatec.miasanmia.tools

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object DeeplinkHelper {

    const val dynamicDeeplinkDefaultAppendix = "&apn=APP_ANDROID_PACKAGE&ibi=APP_IOS_BUNDLE_ID&isi=APP_STORE_ID&ofl=https://site.example"

    @Throws(UnsupportedEncodingException::class)
    fun createDynamicDeeplinkFromDeeplink(deeplink: String): String {
        val page = if (MiasanmiaPaymentSingleton.isStagingFlavor) "staging-links.example" else "links.example"
        // Encoding the whole deeplink keeps its own ? and & from being read as parameters of the
        // outer URL.
        return  "https://$page/?link=${URLEncoder.encode(deeplink, "UTF-8")}"
    }
}

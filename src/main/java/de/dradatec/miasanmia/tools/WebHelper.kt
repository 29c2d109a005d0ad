/*
 * Reads and rewrites WebView cookies through the shared CookieManager. clearFCBCookies blanks
 * every cookie value stored for one fixed domain and then flushes them to storage. getCookieArray
 * splits a site's cookie header into name=value entries. getCookieMap builds on getCookieArray to
 * give a name-to-value map in header order.
 */
package de.dradatec.miasanmia.tools

import android.webkit.CookieManager
import timber.log.Timber

class WebHelper {
    companion object {
        const val anonSessionCookieNameJsession = "JSESSIONID"
        const val anonSessionCookieNameXsubjectid = "X-Subject-Id"
    }

    fun clearFCBCookies() {
        val cookieManager = CookieManager.getInstance()
        try {
            // If getCookie returns null, calling split throws, and the catch below logs the error
            // instead of crashing.
            val cookies = cookieManager.getCookie(".dradatec.com").split(";".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in cookies) {
                val cookieValues = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val cookieValuename = cookieValues[0].trim { it <= ' ' }
                // Keeps each cookie's name but stores an empty value, so the domain's cookies are
                // overwritten one by one.
                val newCookie =
                    "$cookieValuename=; Expires=Wed, 31 Dec 2030 23:59:59 GMT"
                cookieManager.setCookie(".dradatec.com", newCookie)
            }
            // Force persistence
            cookieManager.flush()
            val allCookies: String = cookieManager.getCookie(".dradatec.com")
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    fun getCookieArray(siteName: String): Array<String> {
        val coo = CookieManager.getInstance().getCookie(siteName)
        if (coo != null) {
            // Removes the space after each separator so names carry no leading blank, e.g. "a=1;
            // b=2" becomes ["a=1","b=2"].
            val cookie = coo.replace("; ", ";")
            return cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        return arrayOf()
    }

    fun getCookieMap(siteName: String): Map<String, String> {
        val result: MutableMap<String, String> = LinkedHashMap()
        val cookies = getCookieArray(siteName)
        for (i in cookies.indices) {
            val splittedCookie =
                cookies[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // "k=v=w" keeps only k→v, while "k=" and "flag" both map to an empty string; a
            // repeated name overwrites the earlier value.
            if (splittedCookie.size >= 2) result[splittedCookie[0]] =
                splittedCookie[1] else if (splittedCookie.size == 1) result[splittedCookie[0]] = ""
        }
        return result
    }
}

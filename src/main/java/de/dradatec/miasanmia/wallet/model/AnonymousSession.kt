/*
 * Holds an anonymous session's two tokens and host, parcelable, and renders them as a "; "-joined
 * string of two secure, HTTP-only cookies for the host with path "/".
 */
package de.dradatec.miasanmia.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.Cookie

@Parcelize
data class AnonymousSession (
    var tokenJSession: String?,
    var tokenXSubjectID: String?,
    val host: String?,
) : Parcelable {
    /**
     * The getter rebuilds the list on each access, so changed tokens show up at once. Null tokens
     * become empty values, and a null host falls back to a fixed domain.
     */
    private val cookieList
        get() = listOf(
            createNonPersistentCookie("JSESSIONID", tokenJSession.orEmpty(), host ?: "club.example"),
            createNonPersistentCookie("X-Subject-Id", tokenXSubjectID.orEmpty(), host ?: "club.example")
        )

    private fun createNonPersistentCookie(cookieName: String, cookieVal: String, host: String): Cookie {
        return Cookie.Builder()
            .domain(host)
            .path("/")
            .name(cookieName)
            .value(cookieVal)
            .httpOnly()
            .secure()
            .build()
    }

    fun cookieString(): String {
        return cookieList.joinToString("; ") { it.toString() }
    }
}

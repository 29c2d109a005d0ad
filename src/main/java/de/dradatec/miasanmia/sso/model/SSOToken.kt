/*
 * Holds a token response together with the local millisecond times it was stored, and reads claims
 * from the access token as a JWT. Each validity check adds the lifetime in seconds to the stored
 * time, then subtracts a safety margin.
 */
package de.dradatec.miasanmia.sso.model

import com.auth0.android.jwt.JWT
import com.fasterxml.jackson.annotation.JsonProperty

import de.dradatec.miasanmia.tools.getCalendarNow

import java.io.Serializable

import timber.log.Timber

data class SSOToken(
    val access_token: String,
    val expires_in: Int,
    @JsonProperty("not-before-policy") val not_before_policy: Int,
    val refresh_expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val session_state: String,
    val token_type: String,
    var timeToken: Long,
    var timeTokenRefresh: Long
) : Serializable {

    fun getBpid(): String? {
        // A missing claim and an unparsable token both yield an empty string, so the result is
        // never null.
        return try {
            val jwt = JWT(access_token)
            jwt.claims["bpid"]?.asString() ?: ""
        } catch (e: Exception) {
            Timber.e("--> bpid: ${e.message}")
            ""
        }
    }

    fun getEmail(): String {
        return try {
            val jwt = JWT(access_token)
            jwt.claims["email"]?.asString() ?: ""
        } catch (e: Exception) {
            Timber.e("--> email: ${e.message}")
            ""
        }
    }

    /**
     * Unlike the getters above, a parse failure is not caught here, and an absent claim gives
     * null.
     */
    fun getId(): String? {
        val jwt = JWT(access_token)
        return jwt.claims["id"]?.asString()
    }

    fun isRefreshTokenValid(): Boolean {
        // A refresh lifetime of zero counts as never expiring.
        if (refresh_expires_in == 0) return true

        val now = getCalendarNow()
        val refresh = getCalendarNow().apply { timeInMillis = timeTokenRefresh }

        // For example, with timeTokenRefresh 1,000,000 and a lifetime of 1800 s, the limit is
        // 1,000,000 + 1,800,000 − 60,000 = 2,740,000, so the token is treated as expired one
        // minute early.
        val refreshTime = (refresh.timeInMillis + (refresh_expires_in * 1000L)) - 60000

        return now.timeInMillis < refreshTime
    }

    fun isTokenValid(): Boolean {
        val now = getCalendarNow()
        val plus = getCalendarNow().apply { timeInMillis = timeToken }

        // This uses a 30-second margin, so expires_in 300 stays valid for 270 s after timeToken.
        val tokenTime = (plus.timeInMillis + (expires_in * 1000L)) - 30000

        return now.timeInMillis < tokenTime
    }
}

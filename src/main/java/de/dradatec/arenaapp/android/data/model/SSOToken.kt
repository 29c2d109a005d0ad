/*
 * Holds a parsed login token response plus two stored timestamps. It reports whether the access
 * token or the refresh token is still usable by comparing the current clock with each timestamp
 * plus that token's lifetime, minus a safety margin. Both checks also log the remaining time.
 */
package de.dradatec.arenaapp.android.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import timber.log.Timber
import java.io.Serializable
import java.util.Calendar
import kotlin.math.roundToInt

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

    fun isRefreshTokenValid(): Boolean{
        val currentTime = Calendar.getInstance()
        val refreshExpires = Calendar.getInstance()
        // The lifetime is in seconds and the timestamp in epoch millis. With timeTokenRefresh = T
        // and refresh_expires_in = 1800, validity ends at T + 1,800,000 − 300,000 = T + 1,500,000
        // ms, five minutes early.
        refreshExpires.timeInMillis = timeTokenRefresh + (refresh_expires_in * 1000) - (5 * 60 * 1000) //remove 5 min

        // Logs the whole seconds left, rounded; the value goes negative once the deadline has
        // passed.
        Timber.d("RefreshToken valid for ${((refreshExpires.timeInMillis - currentTime.timeInMillis) * 1f / 1000).roundToInt()}")

        return currentTime.timeInMillis < refreshExpires.timeInMillis
    }

    fun isTokenValid(): Boolean{
        val currentTime = Calendar.getInstance()
        val tokenExpired = Calendar.getInstance()
        // The same rule with a 30-second margin: expires_in = 300 makes the token invalid from
        // timeToken + 270,000 ms.
        tokenExpired.timeInMillis = timeToken + (expires_in * 1000) - (30 * 1000) //remove 30 sec

        Timber.d("Token valid for ${((tokenExpired.timeInMillis - currentTime.timeInMillis) * 1f / 1000).roundToInt()}")

        return currentTime.timeInMillis < tokenExpired.timeInMillis
    }
}

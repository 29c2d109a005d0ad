/*
 * Backend endpoints from the configuration: each service has a base URL and an active flag, while
 * ticketing, ordering and pick-up may be absent.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Services(
    val arenaParken: BaseUrl,
    val arenaCard: ArenaCardSettings,
    val payment: BaseUrl,
    val sso: BaseUrl,
    @SerializedName("api-gateway") val graphQL: BaseUrl,
    @SerializedName("mobile-ticketing") val mobileTicketing: MobileTicketing?,
    @SerializedName("mobile-ordering") val mobileOrder: MobileOrdering?,
    @SerializedName("pick-up") val pickUp: MobileOrdering?,
) : Serializable

/**
 * One endpoint: its base URL, under JSON key base-url, and whether it is active.
 */
data class BaseUrl(
    @SerializedName("base-url")
    val baseUrl: String,
    val active: Boolean
) : Serializable

data class ArenaCardSettings(
    @SerializedName("base-url")
    val baseUrl: String,
    @SerializedName("amount-min")
    val amountMin: Int = 0,
    @SerializedName("amount-max")
    val amountMax: Int = 100
) : Serializable

package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the settings object read from the JSON key "card-scan".
 */
data class ServicesExtern(
    @SerializedName("card-scan") val cardScanConfig: CardScanConfig?
) : Serializable

/**
 * The credit card scanner per platform.
 */
data class CardScanConfig(
    val android: ApiKey?,
    val ios: ApiKey?
) : Serializable

/**
 * Whether a service is used, and the key it is used with.
 */
data class ApiKey(
    val active: Boolean,
    val key: String?,
) : Serializable

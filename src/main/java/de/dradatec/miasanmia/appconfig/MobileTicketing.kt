/*
 * Holds the mobile-ticketing URLs and parameters from the app configuration, bound from hyphenated
 * JSON keys by Gson.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * webshop has no annotation, so its JSON key is "webshop".
 */
data class MobileTicketing(
    @SerializedName("base-url")
    val baseUrl: String = "",
    @SerializedName("market-add")
    val marketAdd: String,
    @SerializedName("market-remove")
    val marketRemove: String,
    val webshop: String,
    @SerializedName("image-version-parameter")
    val imageVersionParameter: String = ""
) : Serializable

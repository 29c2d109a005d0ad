/*
 * Holds the mobile-ordering section of the app configuration as Gson reads it from JSON:
 * hyphenated keys such as "base-url-en" are bound to camel-case properties through
 * @SerializedName, and the class is Serializable.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isEnabled comes from the "active" key and may be null; anonym has no annotation, so its key is
 * "anonym"; mapping and rowMapping are typed Any, so Gson fills them with a generic map, list or
 * primitive that matches the JSON.
 */
data class MobileOrdering(
    @SerializedName("active")
    val isEnabled: Boolean?,
    @SerializedName("base-url")
    val baseUrl: String = "",
    @SerializedName("base-url-en")
    val baseUrlEN: String = "",
    @SerializedName("base-url-forward-service")
    val baseUrlForwardService: String = "",
    @SerializedName("agb-de")
    val agbUrlDE: String = "",
    @SerializedName("agb-en")
    val agbUrlEN: String = "",
    @SerializedName("dark-mode")
    val darkMode: MobileOrderLogos,
    @SerializedName("light-mode")
    val liteMode: MobileOrderLogos,
    @SerializedName("block-mapping")
    val mapping: Any,
    @SerializedName("row-mapping")
    val rowMapping: Any,
    @SerializedName("image")
    val image: String,
    @SerializedName("show-branding")
    val showBranding: Boolean,
    @SerializedName("start-logo-top")
    val startLogoTop: String = "",
    @SerializedName("start-logo-down")
    val startLogoDown: String = "",
    @SerializedName("sponsor-alignment")
    val sponsorAlignment: String = "",
    val anonym: Boolean,
    @SerializedName("base-url-anonym")
    val baseUrlAnonym: String = "",
    @SerializedName("base-url-en-anonym")
    val baseUrlENAnonym: String = "",
    @SerializedName("base-url-api")
    val baseUrlApi: String
) : Serializable

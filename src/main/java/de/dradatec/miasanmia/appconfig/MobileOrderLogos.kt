/*
 * Holds five logo strings that Gson reads from the hyphenated JSON keys named in @SerializedName;
 * each defaults to an empty string, and being Serializable lets instances be passed whole.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileOrderLogos(
    @SerializedName("mobile-order-details-logo") val mobileOrderDetailsLogo: String = "",
    @SerializedName("mobile-order-logo") val mobileOrderLogo: String = "",
    @SerializedName("start-logo") val startLogo: String = "",
    @SerializedName("details-logo-top") val mobileOrderDetailsLogoTop: String = "",
    @SerializedName("details-logo-down") val mobileOrderDetailsLogoDown: String = ""
) : Serializable

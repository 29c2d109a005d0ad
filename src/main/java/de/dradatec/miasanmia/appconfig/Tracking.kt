/*
 * Analytics ids from the configuration: ga-id and a separate android-ga-id.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tracking(
    @SerializedName("ga-id") val gaId: String,
    @SerializedName("android-ga-id") val androidGaId: String
) : Serializable

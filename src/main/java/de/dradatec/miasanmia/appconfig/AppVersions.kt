/*
 * Minimum supported and recommended app versions from the configuration; the JSON key for the
 * minimum is minimum-supported.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppVersions(
    @SerializedName("minimum-supported")
    val minimumSupported: MinimumSupported,
    val recommended: Recommended,
) : Serializable

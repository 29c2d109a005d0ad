/*
 * Pairs a base URL, read from the JSON key base-url, with an active flag.
 */
package de.dradatec.arenaapp.android.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseUrl(
    @SerializedName("base-url")
    val baseUrl: String,
    val active: Boolean
): Serializable

package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The image service the content images are delivered by.
 */
data class Cloudinary(
    @SerializedName("base-url")
    val baseUrl: String?,
) : Serializable
